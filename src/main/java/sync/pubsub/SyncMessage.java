/*
 * Abstract base for the sync-scoped messages that HandleMessageAction dispatches on.
 */
package sync.pubsub;

public abstract class SyncMessage extends Message2 {

}
