/*
 * Alarm callback that clears the notifier's alarm field and then calls dismiss on the same
 * notifier. The order matters, because dismiss runs while the field is already null.
 */
package app.warning;

import android.app.AlarmManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAlarmListener implements AlarmManager.OnAlarmListener {
    public final WarningNotifier notifier;

    public ShowAlarmListener(WarningNotifier warningNotifier) {
        this.notifier = warningNotifier;
    }

    @Override
    public final void onAlarm() {
        WarningNotifier warningNotifier = this.notifier;
        Intrinsics.checkNotNullParameter(warningNotifier, "this$0");
        // The field is cleared first, so dismiss sees no pending removal alarm.
        warningNotifier.alarm = null;
        warningNotifier.dismiss();
    }
}
