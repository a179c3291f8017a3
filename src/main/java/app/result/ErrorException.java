/*
 * Unchecked ResultException carrying a message and a PairResult code; it adds nothing to its
 * parent.
 */
package app.result;



public final class ErrorException extends ResultException {
    public ErrorException(String str, PairResult pairResult) {
        super(str, pairResult);
    }
}
