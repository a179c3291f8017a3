/*
 * Builds the warning notification that counts down to the next block. buildNotification casts its
 * argument to AllowanceArgs and asks timeUntilBlock for the remaining millis. It then fills a
 * custom layout whose chronometer ticks down to that moment. When no target time exists, building
 * throws IllegalArgumentException instead of returning a notification. The id 1000 differs from
 * StaticNotification's 2000, which keeps the two warnings apart.
 */
package app.warning;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import androidx.core.app.NotificationCompat;
import com.calsato.ourpactjr.R;
import access.AccessState;
import schedule.access.AccessState2;

import java.util.Iterator;

public final class CountdownNotification extends WarningNotifier {
    public Instant deadline;
    public final Context context;
    public final int notificationId = 1000;

    public CountdownNotification(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final Notification buildNotification(Object obj) {
        AllowanceArgs allowanceArgs = (AllowanceArgs) obj;
        AccessState2 accessState2 = allowanceArgs.accessState;
        Long remaining = timeUntilBlock(accessState2, allowanceArgs.allowanceEnabled);
        if (remaining != null) {
            long longValue = remaining.longValue();
            Context context = this.context;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), (int) R.layout.time_left_notification_layout);
            // The chronometer base must be on the boot-relative elapsedRealtime clock, not wall
            // time, so the remaining millis are added to it; for example, 90,000 ms left at
            // elapsedRealtime 5,000,000 gives a base of 5,090,000.
            long elapsedRealtime = SystemClock.elapsedRealtime() + longValue;
            String string = context.getString(R.string.countdown_notification_format);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            remoteViews.setTextViewText(R.id.title_text, context.getString(R.string.block_starting_in));
            // Visibility 8 is View.GONE and 0 is View.VISIBLE: the body text is hidden so the
            // chronometer takes its place in the shared layout.
            remoteViews.setViewVisibility(R.id.body_text, 8);
            remoteViews.setViewVisibility(R.id.chronometer, 0);
            // The format resource wraps the ticking time, and true starts the chronometer running
            // immediately.
            remoteViews.setChronometer(R.id.chronometer, elapsedRealtime, string, true);
            // Without count-down mode the chronometer would show time elapsed since the base
            // instead of time left until it.
            remoteViews.setChronometerCountDown(R.id.chronometer, true);
            remoteViews.setImageViewResource(R.id.notification_icon, R.drawable.countdown_timer);
            remoteViews.setViewVisibility(R.id.notification_icon, 0);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(""), PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.calsato.ourpactjr.warning.notification");
            builder.setShowWhen(true);
            builder.setAutoCancel(true);
            builder.setCategory("reminder");
            builder.setSmallIcon(R.drawable.pause_16);
            // Visibility 1 is NotificationCompat.VISIBILITY_PUBLIC, so the full content shows on
            // the lock screen.
            builder.setVisibility(1);
            builder.setSubText(context.getString(R.string.app_name));
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setCustomContentView(remoteViews);
            builder.setContentIntent(broadcast);
            builder.setColor(context.getColor(R.color.red));
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            return notification;
        }
        // Reached only when timeUntilBlock returns null, that is, when there is neither a next
        // block start nor an allowance-backed manual-open end.
        throw new IllegalArgumentException("Invalid access state, must have an upcoming block: " + accessState2);
    }

    @Override
    public final int getNotificationId() {
        return this.notificationId;
    }

    // Millis from now until the earlier of the next block and, with the allowance on,
    // the end of a manual open; null when neither is known.
    public static Long timeUntilBlock(AccessState2 accessState2, boolean allowanceEnabled) {
        Long nextBlockMillis;
        Instant instant;
        Instant instant2;
        // A null state and a missing nextBlockStart both leave the block candidate null.
        if (!(accessState2 == null || (instant2 = accessState2.nextBlockStart) == null)) {
            nextBlockMillis = Long.valueOf(instant2.toEpochMilli());
        } else {
            nextBlockMillis = null;
        }
        // A null state compares unequal to MANUAL_OPEN, so accessState2.end is only read when the
        // state is present.
        if ((accessState2 == null ? null : accessState2.state) == AccessState.MANUAL_OPEN && allowanceEnabled) {
            instant = accessState2.end;
        } else {
            instant = null;
        }
        // Nulls are dropped and the smallest value is kept; for example, a next block at 10,000
        // and an open end at 7,000 give 7,000.
        Iterator it = kotlin.collections.ArraysKt.filterNotNull(new Long[]{nextBlockMillis, instant != null ? Long.valueOf(instant.toEpochMilli()) : null}).iterator();
        Long earliest = null;
        while (it.hasNext()) {
            long longValue = ((Number) it.next()).longValue();
            if (earliest == null || longValue < earliest.longValue()) {
                earliest = Long.valueOf(longValue);
            }
        }
        if (earliest != null) {
            long longValue2 = earliest.longValue();
            Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
            Intrinsics.checkNotNullExpressionValue(now, "ofEpochMilli(...)");
            // The result goes negative once the chosen time has passed; for example, a target of
            // 7,000 at now 8,000 yields -1,000.
            return Long.valueOf(longValue2 - now.toEpochMilli());
        }
        return null;
    }
}
