package app.work;

import android.content.Context;

/**
 * Queues the app's background work with WorkManager.
 */
public final class WorkScheduler {
    public final Context context;

    public WorkScheduler(Context context) {
        this.context = context;
    }
}
