package app.warning;

import android.app.AlarmManager;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(warningNotifier, "this$0");
        // The field is cleared before the callback, so show sees no pending show alarm
        // while it handles this one.
        warningNotifier.state = null;
        warningNotifier.show(this.time, this.args);
    }
}
