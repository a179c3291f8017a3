/*
 * Immutable value holding everything the login screen shows, compared by content in equals and
 * hashCode. New states are derived from old ones with copy$default rather than by mutation.
 */
package app.login;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ParentAccessLoginViewState {
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts a null as 0.
     */
    public final Integer message;
    public final boolean inProgress;
    public final boolean inSsoProgress;
    public final String email;
    public final String password;
    public final String code;
    public final boolean isCodeSent;

    public ParentAccessLoginViewState(Integer message, boolean inProgress, boolean inSsoProgress, String email, String password, String code, boolean isCodeSent) {
        this.message = message;
        this.inProgress = inProgress;
        this.inSsoProgress = inSsoProgress;
        this.email = email;
        this.password = password;
        this.code = code;
        this.isCodeSent = isCodeSent;
    }

    /**
     * Copy in the Kotlin data-class style: a set bit in mask keeps the old field and a clear bit
     * takes the argument. The bits are 1 message, 2 inProgress, 4 inSsoProgress, 8 email, 16
     * password and 64 isCodeSent. Bit 32 is never read and code is always taken from the old
     * state. Example: mask 94 (64+16+8+4+2) keeps everything except message, so only message
     * changes.
     */
    public static ParentAccessLoginViewState copy$default(ParentAccessLoginViewState parentAccessLoginViewState, Integer message, boolean inProgress, boolean inSsoProgress, String email, String password, boolean isCodeSent, int mask) {
        Integer num = (mask & 1) != 0 ? parentAccessLoginViewState.message : message;
        boolean inProgress2 = (mask & 2) != 0 ? parentAccessLoginViewState.inProgress : inProgress;
        boolean inSsoProgress2 = (mask & 4) != 0 ? parentAccessLoginViewState.inSsoProgress : inSsoProgress;
        String email2 = (mask & 8) != 0 ? parentAccessLoginViewState.email : email;
        String password2 = (mask & 16) != 0 ? parentAccessLoginViewState.password : password;
        String code = parentAccessLoginViewState.code;
        boolean isCodeSent2 = (mask & 64) != 0 ? parentAccessLoginViewState.isCodeSent : isCodeSent;
        parentAccessLoginViewState.getClass();
        // A null email or password passed with a clear mask bit is rejected here instead of being
        // stored.
        Intrinsics.checkNotNullParameter(email2, "email");
        Intrinsics.checkNotNullParameter(password2, "password");
        Intrinsics.checkNotNullParameter(code, "code");
        return new ParentAccessLoginViewState(num, inProgress2, inSsoProgress2, email2, password2, code, isCodeSent2);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParentAccessLoginViewState)) {
            return false;
        }
        ParentAccessLoginViewState parentAccessLoginViewState = (ParentAccessLoginViewState) o;
        Integer message = parentAccessLoginViewState.message;
        if (!Intrinsics.areEqual(this.message, message)) {
            return false;
        }
        if (this.inProgress != parentAccessLoginViewState.inProgress) {
            return false;
        }
        if (this.inSsoProgress != parentAccessLoginViewState.inSsoProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, parentAccessLoginViewState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, parentAccessLoginViewState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, parentAccessLoginViewState.code)) {
            return false;
        }
        return this.isCodeSent == parentAccessLoginViewState.isCodeSent;
    }

    @Override
    public final int hashCode() {
        Integer message = this.message;
        // Starts from the message hash (0 when null) times 31, then folds in the fields in
        // declaration order through the LogFormatter helpers, and adds isCodeSent's hash last.
        return Boolean.hashCode(this.isCodeSent) + LogFormatter.combineHash(LogFormatter.combineHash(LogFormatter.combineHash(LogFormatter.combineFlag(LogFormatter.combineFlag((message == null ? 0 : message.hashCode()) * 31, 31, this.inProgress), 31, this.inSsoProgress), 31, this.email), 31, this.password), 31, this.code);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ParentAccessLoginViewState(message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", inProgress=");
        stringBuilder.append(this.inProgress);
        stringBuilder.append(", inSsoProgress=");
        stringBuilder.append(this.inSsoProgress);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", password=");
        stringBuilder.append(this.password);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", isCodeSent=");
        // Passes the last flag and the closing parenthesis to LogFormatter.finish, whose result is
        // the returned string.
        return LogFormatter.finish(stringBuilder, this.isCodeSent, ")");
    }
}
