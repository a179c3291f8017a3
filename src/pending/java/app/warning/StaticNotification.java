package app.warning;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import H9.j_2;
import g1.q_2;
import g1.s_2;

/**
 * Warning with a fixed title and body and no live timer. It is posted under id 2000, apart from
 * the countdown's 1000.
 */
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
        // The same layout serves the countdown, so this warning sets chronometer and body
        // visibility itself rather than relying on the layout's defaults.
        remoteViews.setViewVisibility(R.id.chronometer, 8);
        remoteViews.setViewVisibility(R.id.body_text, 0);
        remoteViews.setTextViewText(R.id.body_text, context.getString(R.string.time_left_body));
        remoteViews.setImageViewResource(R.id.notification_icon, R.drawable.hourglass);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(""), 67108864);
        // This builder setup matches CountdownNotification line for line, so change both together
        // to keep the two warnings alike.
        q_2 builder = new q_2(context, "com.calsato.ourpactjr.warning.notification");
        builder.k = true;
        builder.c(16, true);
        builder.o = "reminder";
        builder.w.icon = R.drawable.pause_16;
        builder.r = 1;
        builder.m = q_2.b(context.getString(R.string.app_name));
        builder.e(new s_2(7));
        builder.s = remoteViews;
        builder.g = broadcast;
        builder.q = context.getColor(R.color.red);
        Notification notification = builder.a();
        j_2.d(notification, "build(...)");
        return notification;
    }

    @Override
    public final int getNotificationId() {
        return this.notificationId;
    }
}
