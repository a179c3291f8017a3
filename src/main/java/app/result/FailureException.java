/*
 * Unchecked ResultException carrying a message and a PairResult code; it adds nothing to its
 * parent.
 */
package app.result;



public final class FailureException extends ResultException {
    public FailureException(String str, PairResult pairResult) {
        super(str, pairResult);
    }
}
