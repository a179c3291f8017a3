package com.calsato.ourpactjr.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import usecase.UpdateAccessStatePolicyUseCase;

/**
 * The "update_access_policy" work that the access-update monitor queues (TaggedTaskHandler kind
 * 7): it reports the access policy in force. The use case logs its own failures, so the work
 * always succeeds; a change of the access state queues it again.
 */
public final class UpdateAccessStatePolicyWorker extends Worker {
    private final UpdateAccessStatePolicyUseCase useCase;

    public UpdateAccessStatePolicyWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters,
            UpdateAccessStatePolicyUseCase useCase) {
        super(context, workerParameters);
        this.useCase = useCase;
    }

    @NonNull
    @Override
    public Result doWork() {
        useCase.updateAccessStatePolicy();
        return Result.success();
    }
}
