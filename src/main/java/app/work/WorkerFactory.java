package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Makes one kind of worker with its dependencies (CustomWorkerFactory holds one per worker class).
 */
public interface WorkerFactory {
    ListenableWorker createWorker(Context appContext, WorkerParameters workerParameters);
}
