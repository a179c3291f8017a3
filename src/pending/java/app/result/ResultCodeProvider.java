package app.result;

import o5.PairResult;

/**
 * Implemented by result exceptions to expose the code they carry.
 */
public interface ResultCodeProvider {
    PairResult getResultCode();
}
