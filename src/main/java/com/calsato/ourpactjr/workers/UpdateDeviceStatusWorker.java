package com.calsato.ourpactjr.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import usecase.UpdateDeviceStatusUseCase;

/**
 * The "update_device_status" work that the device-status monitor queues (TaskDispatcher kind 11):
 * it reports the device's status. The use case logs its own failures, so the work always
 * succeeds; a change of the permissions queues it again.
 */
public final class UpdateDeviceStatusWorker extends Worker {
    private final UpdateDeviceStatusUseCase useCase;

    public UpdateDeviceStatusWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters,
            UpdateDeviceStatusUseCase useCase) {
        super(context, workerParameters);
        this.useCase = useCase;
    }

    @NonNull
    @Override
    public Result doWork() {
        useCase.updateDeviceStatus();
        return Result.success();
    }
}
