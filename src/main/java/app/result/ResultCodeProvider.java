/*
 * Implemented by types that report a PairResult, such as ResultException and MissingDataException.
 */
package app.result;



public interface ResultCodeProvider {
    PairResult getResultCode();
}
