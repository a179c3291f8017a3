/*
 * Fixed log texts held as static zero-arity Kotlin lambdas, so the logger builds a text only when
 * it is needed. Each constant carries an id, and invoke maps that id to one string.
 */
package presence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenceStatusMessage extends Lambda implements Function0 {
    public static final PresenceStatusMessage ATTACH_CHANNELS;
    public static final PresenceStatusMessage ATTACH_FAILED;
    public static final PresenceStatusMessage CONNECT;
    public static final PresenceStatusMessage ALREADY_CONNECTED;
    public static final PresenceStatusMessage REQUESTING_TOKEN;
    public static final PresenceStatusMessage DETACH_CHANNELS;
    public static final PresenceStatusMessage DISCONNECT;
    public static final PresenceStatusMessage ALREADY_CLOSED;
    public static final PresenceStatusMessage ENTER_SKIPPED;
    public static final PresenceStatusMessage ENTER_FAILED;
    public static final PresenceStatusMessage LEAVE_SKIPPED_NO_CHANNELS;
    public static final PresenceStatusMessage LEAVE_SKIPPED_CLOSING;
    public static final PresenceStatusMessage LEAVE_FAILED;
    public static final PresenceStatusMessage SUBSCRIBE_PRESENCE;
    public static final PresenceStatusMessage SUBSCRIBE_FAILED;
    /**
     * Selects the text in invoke: ids 0 to 13 each have their own case, while 14 and any other
     * value fall to the failed-to-subscribe text.
     */
    public final int messageId;

    static {
        // The first argument is the Lambda arity, 0 for every constant, which matches Function0.
        ATTACH_CHANNELS = new PresenceStatusMessage(0, 0);
        ATTACH_FAILED = new PresenceStatusMessage(0, 1);
        CONNECT = new PresenceStatusMessage(0, 2);
        ALREADY_CONNECTED = new PresenceStatusMessage(0, 3);
        REQUESTING_TOKEN = new PresenceStatusMessage(0, 4);
        DETACH_CHANNELS = new PresenceStatusMessage(0, 5);
        DISCONNECT = new PresenceStatusMessage(0, 6);
        ALREADY_CLOSED = new PresenceStatusMessage(0, 7);
        ENTER_SKIPPED = new PresenceStatusMessage(0, 8);
        ENTER_FAILED = new PresenceStatusMessage(0, 9);
        LEAVE_SKIPPED_NO_CHANNELS = new PresenceStatusMessage(0, 10);
        LEAVE_SKIPPED_CLOSING = new PresenceStatusMessage(0, 11);
        LEAVE_FAILED = new PresenceStatusMessage(0, 12);
        SUBSCRIBE_PRESENCE = new PresenceStatusMessage(0, 13);
        SUBSCRIBE_FAILED = new PresenceStatusMessage(0, 14);
    }

    /**
     * Public, so more instances can be made with any id; the constants already reach every case of
     * invoke.
     */
    public PresenceStatusMessage(int arity, int messageId) {
        super(arity);
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        // The ENTER texts come from PresenceTask, the LEAVE, DETACH and close texts from
        // PresenceHandler.close, and the CONNECT texts from PresenceController.connect.
        switch (this.messageId) {
            case 0:
                return "attach channels";
            case 1:
                return "failed to attach channels";
            case 2:
                // The leading colon in :connect and :disconnect is part of the logged text.
                return ":connect";
            case 3:
                return "already connecting or connected";
            case 4:
                return "requesting new token credentials";
            case 5:
                return "detach channels";
            case 6:
                return ":disconnect";
            case 7:
                return "Connection already closing or closed.";
            case 8:
                // Ids 8 and 10 are logged at debug level when the client's channels map is null.
                return "not entering because AblyRealtime channels are null";
            case 9:
                return "failed to enter channel";
            case 10:
                return "not leaving because AblyRealtime channels are null";
            case 11:
                return "not leaving because AblyRealtime connection is closed or closing";
            case 12:
                return "failed to leave channel";
            case 13:
                return "subscribe to presence";
            default:
                return "failed to subscribe to presence";
        }
    }
}
