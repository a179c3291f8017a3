package presence;

import app.logging.LoggerFacade;
import io.ably.lib.realtime.ConnectionState;
import io.ably.lib.realtime.ConnectionStateListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The realtime connection's listener. Kind 1 (the presence controller's): logs each change and,
 * once connected, runs a sync, since messages sent while the phone was away are not delivered.
 */
public final class ConnectionListener implements ConnectionStateListener {
    public final int kind;
    public final Object target;

    public ConnectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConnectionStateChanged(ConnectionStateListener.ConnectionStateChange change) {
        LoggerFacade.logger.info(null, () -> "realtime connection " + change.previous + " -> " + change.current);
        if (change.current == ConnectionState.connected) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new PresenceCoroutine((PresenceController) target, null));
        }
    }
}
