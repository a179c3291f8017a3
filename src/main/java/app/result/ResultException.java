/*
 * Abstract unchecked exception that pairs a message with a PairResult code and reports the code
 * through ResultCodeProvider; the constructor does not check the code, so it may be null.
 */
package app.result;



public abstract class ResultException extends RuntimeException implements ResultCodeProvider {
    public final PairResult resultCode;

    public ResultException(String str, PairResult pairResult) {
        super(str);
        this.resultCode = pairResult;
    }

    @Override // app.result.ResultCodeProvider
    public final PairResult getResultCode() {
        return this.resultCode;
    }
}
