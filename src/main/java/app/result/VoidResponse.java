/*
 * Immutable wrapper around a non-null PairResult with equality on that code; unlike
 * FailureResponse, it does not extend LoginResult.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;



public final class VoidResponse {
    public final PairResult resultCode;

    public VoidResponse(PairResult resultCode) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoidResponse)) {
            return false;
        }
        VoidResponse other = (VoidResponse) o;
        // == compares identity, so equality needs the same PairResult instance; hashCode delegates
        // to that code and stays consistent with this.
        return this.resultCode == other.resultCode;
    }

    @Override
    public final int hashCode() {
        return this.resultCode.hashCode();
    }

    @Override
    public final String toString() {
        return "VoidResponse(resultCode=" + this.resultCode + ")";
    }
}
