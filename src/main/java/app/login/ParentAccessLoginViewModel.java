/*
 * View model for the parent login screen. It starts from an empty state and turns each incoming UI
 * event into one of three things: a reducer run on the main thread, an event on the primary
 * channel, or a coroutine launched in GlobalScope. A login with both fields filled either starts
 * device unenrollment or hands off to the normal login check. Unenrollment happens when the
 * password matches a value derived from the stored child identity or from the unenroll manager.
 * Retry and forgot-password each launch their own effect.
 */
package app.login;

import java.util.Locale;

import app.account.AccountRepository;
import app.account.ChildIdentity;
import app.account.Credentials;
import app.account.Identity;
import app.account.ScopedCredentials;
import channel.EventChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import app.data.store.AccountStore;
import app.device.ManagementUnenrollTask;
import app.device.UnenrollManager;
import state.ValueStateUpdate;
import app.util2.CommonUtils;
import app.util2.TextTransforms;
import users.AvatarProcessor;
import vision.text.SyncScheduler;

public final class ParentAccessLoginViewModel extends SyncScheduler {

    public final AvatarProcessor getUsers;

    public final AccountRepository getCredentials;

    public final AccountRepository requestPasswordReset;

    public final AccountRepository requestCode;

    public final AccountStore identityProvider;

    /**
     * Supplies the unlock code that is compared against the password, and is passed to the
     * unenroll task when a match occurs.
     */
    public final UnenrollManager selfDestruct;

    public ParentAccessLoginViewModel(AvatarProcessor avatarProcessor, AccountRepository accountRepository, AccountRepository accountRepository2, AccountRepository accountRepository3, AccountStore accountStore, UnenrollManager unenrollManager) {
        super(5);
        Intrinsics.checkNotNullParameter(avatarProcessor, "getUsers");
        Intrinsics.checkNotNullParameter(accountRepository, "getCredentials");
        Intrinsics.checkNotNullParameter(accountRepository2, "requestPasswordReset");
        Intrinsics.checkNotNullParameter(accountRepository3, "requestCode");
        Intrinsics.checkNotNullParameter(accountStore, "identityProvider");
        Intrinsics.checkNotNullParameter(unenrollManager, "selfDestruct");
        this.getUsers = avatarProcessor;
        this.getCredentials = accountRepository;
        this.requestPasswordReset = accountRepository2;
        this.requestCode = accountRepository3;
        this.identityProvider = accountStore;
        this.selfDestruct = unenrollManager;
    }

    /**
     * Returns a new initial state on every call: no message, nothing in progress, empty email,
     * password and code, and no code sent.
     */
    @Override
    public final Object getState() {
        return new ParentAccessLoginViewState(null, false, false, "", "", "", false);
    }

    /**
     * Dispatches on the event's runtime type. An event of any other type is ignored without error.
     */
    @Override
    public final void setCallback(CommonUtils commonUtils) {
        if (commonUtils instanceof EmailSubmitted) {
            // Email and password edits go to state through ValueStateUpdate and differ only in the
            // integer tag passed with the value.
            runOnMainThread(new ValueStateUpdate(((EmailSubmitted) commonUtils).email, 9));
        } else if (commonUtils instanceof PasswordSubmitted) {
            runOnMainThread(new ValueStateUpdate(((PasswordSubmitted) commonUtils).password, 11));
        } else {
            if (commonUtils instanceof LoginRequested) {
                LoginRequested loginRequested = (LoginRequested) commonUtils;
                String email = loginRequested.email;
                boolean emailEmpty = email.length() == 0;
                String password = loginRequested.password;
                boolean passwordEmpty = password.length() == 0;
                // If either field is empty, nothing happens: no progress state is shown and no
                // coroutine is launched.
                if (!emailEmpty && !passwordEmpty) {
                    // The in-progress state is requested before either branch launches, so
                    // unenrollment and normal login both start from it.
                    runOnMainThread(LoginStateReducer.loginInProgress);
                    UnenrollManager unenrollManager = this.selfDestruct;
                    Locale locale = Locale.ROOT;
                    // The match is case-insensitive. Both password and token are lowered with
                    // Locale.ROOT, so the device locale cannot change the result.
                    String lowerPassword = password.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerPassword, "toLowerCase(...)");
                    Identity identity = this.identityProvider.getIdentity();
                    String token;
                    // A token exists only when the stored identity is a ChildIdentity whose
                    // credentials are ScopedCredentials. Any other combination leaves the token
                    // null and skips the token check.
                    if (identity instanceof ChildIdentity) {
                        Credentials credentials = ((ChildIdentity) identity).credentials;
                        ScopedCredentials scopedCredentials;
                        if (credentials instanceof ScopedCredentials) {
                            scopedCredentials = (ScopedCredentials) credentials;
                        } else {
                            scopedCredentials = null;
                        }
                        if (scopedCredentials != null) {
                            token = scopedCredentials.secret;
                        } else {
                            token = null;
                        }
                    } else {
                        token = null;
                    }
                    String lowerToken;
                    if (token != null) {
                        lowerToken = token.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerToken, "toLowerCase(...)");
                    } else {
                        lowerToken = null;
                    }
                    // The password unenrolls the device when it matches the token's first six characters or the unlock code
                    boolean matched = false;
                    if (lowerToken != null) {
                        // Needs a token of at least six characters, or substring throws. Example:
                        // the token "AbCdEf123" lowers to "abcdef123", its prefix is "abcdef", and
                        // the password "ABCDEF" lowers to match it.
                        String prefix = lowerToken.substring(0, 6);
                        Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                        if (prefix.equals(lowerPassword)) {
                            matched = true;
                        }
                    }
                    // The unlock code is tried only when the token did not match. It passes
                    // through TextTransforms.convert before being compared with the lowered
                    // password, and a null code never matches.
                    if (!matched) {
                        String unlockCode = unenrollManager.code;
                        if (unlockCode != null ? TextTransforms.convert(unlockCode).equals(lowerPassword) : false) {
                            matched = true;
                        }
                    }
                    if (matched) {
                        // On a match, the unenroll task runs in GlobalScope and the normal login
                        // check is skipped.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManagementUnenrollTask(unenrollManager, null));
                    } else {
                        // The login check gets the email and password as entered, not the lowered
                        // copies.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ParentAccessLoginCheckKt.parentAccessLoginCheck((CoroutineScope) scope, this, email, password, (Continuation) continuation));
                    }
                }
            } else if (commonUtils instanceof RetryClicked) {
                // Retry shows the general progress state and runs the parents check again in the
                // background.
                runOnMainThread(LoginStateReducer.stateInProgress);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckParentsEffect(this, null));
            } else if (commonUtils instanceof ResendClicked) {
                ((EventChannel) this.primary).emit(new ErrorDismissed());
            } else if (commonUtils instanceof ForgotClicked) {
                // Forgot-password shows the reset progress state, then runs the parent access
                // lookup in the background.
                runOnMainThread(LoginStateReducer.resetInProgress);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ParentAccessLookupKt.parentAccessLookup(this, (Continuation) continuation));
            }
        }
    }
}
