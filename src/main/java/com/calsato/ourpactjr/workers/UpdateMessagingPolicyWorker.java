package com.calsato.ourpactjr.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import usecase.UpdateMessagingPolicyUseCase;

/**
 * The "update_messaging_policy" work that the reconnect job queues each time the realtime watch
 * starts: it tells the service whether the device can take push messages. The use case logs its
 * own failures, so the work always succeeds.
 */
public final class UpdateMessagingPolicyWorker extends Worker {
    private final UpdateMessagingPolicyUseCase useCase;

    public UpdateMessagingPolicyWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters,
            UpdateMessagingPolicyUseCase useCase) {
        super(context, workerParameters);
        this.useCase = useCase;
    }

    @NonNull
    @Override
    public Result doWork() {
        useCase.updateMessagingPolicy();
        return Result.success();
    }
}
