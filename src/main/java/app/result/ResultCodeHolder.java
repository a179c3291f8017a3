/*
 * Mutable holder for one PairResult that stays null until a caller assigns it.
 */
package app.result;



public final class ResultCodeHolder {
    public PairResult resultCode;
}
