/*
 * Unchecked exception with no message whose result code is always PairResult.MISSING_RAW_DATA,
 * reported through ResultCodeProvider.
 */
package app.result;



public final class MissingDataException extends RuntimeException implements ResultCodeProvider {
    public final PairResult resultCode;

    public MissingDataException() {
        super();
        PairResult code = PairResult.MISSING_RAW_DATA;
        this.resultCode = code;
    }

    @Override // app.result.ResultCodeProvider
    public final PairResult getResultCode() {
        return this.resultCode;
    }
}
