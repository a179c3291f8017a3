/*
 * Wraps one list of analyses and delegates equality and hashing to the list's own equals and
 * hashCode.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisArgs {
    public final List analyses;

    public AnalysisArgs(List analyses) {
        this.analyses = analyses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalysisArgs)) {
            return false;
        }
        AnalysisArgs analysisArgs = (AnalysisArgs) obj;
        if (!Intrinsics.areEqual(this.analyses, analysisArgs.analyses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // analyses is read without a null guard, so the list must be non-null to hash. An empty
        // list hashes to 1.
        return this.analyses.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the label Args( rather than the class name.
        return "Args(analyses=" + this.analyses + ")";
    }
}
