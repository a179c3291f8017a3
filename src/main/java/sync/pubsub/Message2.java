package sync.pubsub;

/** A realtime message as HandleMessageAction takes it (EventMapper makes it from the parsed one). */
public abstract class Message2 {
}
