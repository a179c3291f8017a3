package app.warning;

import android.app.AlarmManager;

import H9.j_2;

public final class RemoveAlarmListener implements AlarmManager.OnAlarmListener {
    public final WarningNotifier notifier;
    public final Object args;
    public final long time;

    public RemoveAlarmListener(WarningNotifier warningNotifier, Object args, long time) {
        this.notifier = warningNotifier;
        this.args = args;
        this.time = time;
    }

    @Override
    public final void onAlarm() {
        WarningNotifier warningNotifier = this.notifier;
        j_2.e(warningNotifier, "this$0");
        // The field is cleared before the callback, so onRemoveAlarm sees no pending remove alarm
        // while it handles this one.
        warningNotifier.removeAlarm = null;
        warningNotifier.onRemoveAlarm(this.time, this.args);
    }
}
