/*
 * Single-method callback that receives a LogMessage.
 */
package listener;

public interface Callback2 {
    void accept(LogMessage logMessage);
}
