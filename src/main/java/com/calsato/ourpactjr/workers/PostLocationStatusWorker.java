package com.calsato.ourpactjr.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import usecase.PostLocationStatusUseCase;

/**
 * The "post_location_status" work that the location-status monitor queues (StatusSyncTask kind 4,
 * at its start and on each change of the location providers): it tells the service whether the
 * phone's location is on. The use case logs its own failures, so the work always succeeds.
 */
public final class PostLocationStatusWorker extends Worker {
    private final PostLocationStatusUseCase useCase;

    public PostLocationStatusWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters,
            PostLocationStatusUseCase useCase) {
        super(context, workerParameters);
        this.useCase = useCase;
    }

    @NonNull
    @Override
    public Result doWork() {
        useCase.postLocationStatus();
        return Result.success();
    }
}
