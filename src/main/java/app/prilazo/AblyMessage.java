package app.prilazo;

/** A message of the realtime channels as MessageParser reads it from a message's JSON data. */
public abstract class AblyMessage {
}
