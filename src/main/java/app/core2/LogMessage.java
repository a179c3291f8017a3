/*
 * Fixed log texts as no-argument functions. A logger receives a shared constant and calls invoke,
 * which picks the text by messageId.
 */
package app.core2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogMessage extends Lambda implements Function0 {
  public final int messageId;

  public static final LogMessage REMOVED_OBSERVER = new LogMessage(0, 0);

  public static final LogMessage RESTART_BLOCKED = new LogMessage(0, 1);

  public static final LogMessage PAIR_DUPLICATE = new LogMessage(0, 2);

  public static final LogMessage PAIR_NO_OWNER = new LogMessage(0, 3);

  /**
   * The arity only goes to Lambda; every shared constant passes 0.
   */
  public LogMessage(int arity, int messageId) {
    super(arity);

    this.messageId = messageId;
  }

  @Override // Function0
  public final Object invoke() {
    switch (messageId) {
      case 0: {
        return "removed observer for MainActivity";
      }
      case 1: {
        return "Not restarting activity because activity is locked.";
      }
      case 2: {
        return "Attempting to pair a device that is already paired";
      }
      // Covers id 3 and any other id, so an unknown id still yields the device-owner text.
      default: {
        return "Attempting to pair a device without device owner set";
      }
    }
  }
}
