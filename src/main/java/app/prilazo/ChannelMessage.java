/*
 * Abstract AblyMessage subtype that declares no members of its own.
 */
package app.prilazo;

public abstract class ChannelMessage extends AblyMessage {
}
