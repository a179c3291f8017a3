/*
 * LoginResult variant for a failed outcome that holds a non-null PairResult code, with equality
 * and hashing based only on that code.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;



public final class FailureResponse extends LoginResult {
    public final PairResult resultCode;

    public FailureResponse(PairResult resultCode) {
        super();
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureResponse)) {
            return false;
        }
        FailureResponse other = (FailureResponse) o;
        // Codes are compared with ==, so two responses are equal only when they hold the very same
        // PairResult instance.
        return this.resultCode == other.resultCode;
    }

    @Override
    public final int hashCode() {
        // This stays consistent with equals, because equal responses hold the same code object.
        return this.resultCode.hashCode();
    }

    @Override
    public final String toString() {
        return "FailureDataResponse(resultCode=" + this.resultCode + ")";
    }
}
