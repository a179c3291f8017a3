/*
 * Builds the fixed-text warning notification. It uses the same layout and builder settings as the
 * countdown variant, but shows a title and body string instead of a chronometer. The argument
 * passed to buildNotification is ignored, so any value, including null, produces the same
 * notification. Its id 2000 keeps it apart from the countdown's 1000.
 */
package app.warning;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;
import com.calsato.ourpactjr.R;

public final class StaticNotification extends WarningNotifier {
    public final Context context;
    public final int notificationId = 2000;

    public StaticNotification(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final Notification buildNotification(Object obj) {
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), (int) R.layout.time_left_notification_layout);
        remoteViews.setTextViewText(R.id.title_text, context.getString(R.string.time_left_title));
        // Both views are set explicitly because the layout is shared with the countdown: the
        // chronometer is GONE (8) and the body is VISIBLE (0), the reverse of the countdown.
        remoteViews.setViewVisibility(R.id.chronometer, 8);
        remoteViews.setViewVisibility(R.id.body_text, 0);
        remoteViews.setTextViewText(R.id.body_text, context.getString(R.string.time_left_body));
        remoteViews.setImageViewResource(R.id.notification_icon, R.drawable.hourglass);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(""), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.calsato.ourpactjr.warning.notification");
        builder.setShowWhen(true);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.setCategory("reminder");
        builder.setSmallIcon(R.drawable.pause_16);
        // Visibility 1 is NotificationCompat.VISIBILITY_PUBLIC, showing the full text on the lock
        // screen.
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

    @Override
    public final int getNotificationId() {
        return this.notificationId;
    }
}
