package common;

import io.ably.lib.realtime.ChannelStateListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import presence.ChannelAttachCallback;

/** Log texts. Kind 19: a channel's state change (ChannelAttachCallback). */
public final class SharedLambda extends Lambda implements Function0 {
    public final Object target;
    public final int kind;
    public final Object arg;

    public SharedLambda(Object target, int kind, Object arg) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        ChannelStateListener.ChannelStateChange change = (ChannelStateListener.ChannelStateChange) arg;
        return "channel " + ((ChannelAttachCallback) target).channelName + ": " + change.previous + " -> " + change.current;
    }
}
