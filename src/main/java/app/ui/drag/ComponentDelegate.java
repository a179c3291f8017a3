package app.ui.drag;

import android.content.Intent;

import app.core2.DeviceOwnerLogMessage;
import app.core2.LogMessage;
import app.logging.LoggerFacade;
import app.optional.OptionalValue;

import com.calsato.ourpactjr.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many roles. kind picks the role and target holds the one object each method
 * casts to the type it needs. The build holds the default kind (MainActivity's restart on a
 * device-owner change); the whole merged class waits in src/pending/java/app/ui/drag.
 */
public class ComponentDelegate implements Consumer {
    public final int kind;

    /**
     * May be null only where a method checks for it: the chained logger and the focus host.
     */
    public final Object target;

    public ComponentDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Every kind reads a triple of flag, optional value and restart-blocked.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            default:
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                boolean flag = ((Boolean) triple.getFirst()).booleanValue();
                OptionalValue optionalValue = (OptionalValue) triple.getSecond();
                boolean restartBlocked = ((Boolean) triple.getThird()).booleanValue();
                int defaultValue = MainActivity.DEFAULT_VALUE;
                MainActivity activity = (MainActivity) this.target;
                int statusTextRes = activity.selectStatusTextRes();
                DeviceOwnerLogMessage deviceOwnerLogMessage = new DeviceOwnerLogMessage(flag, optionalValue, statusTextRes, activity);
                LoggerFacade.logger.debug(null, deviceOwnerLogMessage);
                Integer currentStatus = activity.statusTextRes;
                // Restarts only when the chosen status text differs from the one recorded.
                if (currentStatus == null || currentStatus.intValue() != statusTextRes) {
                    if (!restartBlocked) {
                        // Recorded before starting the activity so a repeated emission with the
                        // same value does not restart again. When restart is blocked nothing is
                        // recorded, so a later unblocked emission still restarts.
                        activity.statusTextRes = Integer.valueOf(statusTextRes);
                        Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
                        intent.setFlags(268468224);
                        activity.startActivity(intent);
                        break;
                    } else {
                        LoggerFacade.logger.debug(null, LogMessage.RESTART_BLOCKED);
                        break;
                    }
                }
                break;
        }
    }
}
