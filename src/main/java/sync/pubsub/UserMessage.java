/*
 * Abstract Message2 base for messages that name a user through getUserId.
 */
package sync.pubsub;

public abstract class UserMessage extends Message2 {
   public abstract String getUserId();
}
