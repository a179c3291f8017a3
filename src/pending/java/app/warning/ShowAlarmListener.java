package app.warning;

import android.app.AlarmManager;

import H9.j_2;

public final class ShowAlarmListener implements AlarmManager.OnAlarmListener {
    public final WarningNotifier notifier;

    public ShowAlarmListener(WarningNotifier warningNotifier) {
        this.notifier = warningNotifier;
    }

    @Override
    public final void onAlarm() {
        WarningNotifier warningNotifier = this.notifier;
        j_2.e(warningNotifier, "this$0");
        // The field is cleared first, so onShowAlarm sees no pending show alarm.
        warningNotifier.showAlarm = null;
        warningNotifier.onShowAlarm();
    }
}
