/*
 * Runs the "auto update" task with coroutine jobs instead of an Rx request, so createRequest
 * returns an empty disposable. start launches an immediate update job and a periodic job built
 * with a 30-minute interval. stop cancels whichever of the two exist. The job fields are null
 * until the first start, which is why stop checks each one.
 */
package app.access;

import kotlinx.coroutines.Job;

import app.work.WorkScheduler;

import ui.state.BaseState;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class AutoUpdateTask extends BaseState {

    public Job periodicJob;

    public Job immediateJob;

    public final WorkScheduler scheduler;

    public final String label;

    public final long updateIntervalMillis;

    public final long oneMinuteMillis;

    public AutoUpdateTask(WorkScheduler workScheduler) {
        super(8);
        this.scheduler = workScheduler;
        this.label = "auto update";
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // 30 minutes converts to 1,800,000 ms, which is handed to the periodic job on each start.
        this.updateIntervalMillis = timeUnit.toMillis(30L);
        this.oneMinuteMillis = timeUnit.toMillis(1L);
    }

    @Override
    public final void stop() {
        super.stop();
        Job immediate = this.immediateJob;
        if (immediate != null) {
            immediate.cancel(null);
        }
        Job periodic = this.periodicJob;
        if (periodic != null) {
            periodic.cancel(null);
        }
    }

    @Override
    public final Disposable createRequest() {
        return Disposable.empty();
    }

    @Override
    public final String getTitle() {
        return this.label;
    }

    @Override
    public final void start() {
        super.start();
        this.immediateJob = UpdateJobs.launch(new ImmediateUpdateJob(this));
        // Any earlier periodic job is cancelled before its replacement launches, so calling start
        // twice still leaves a single periodic job running.
        Job periodic = this.periodicJob;
        if (periodic != null) {
            periodic.cancel(null);
        }
        this.periodicJob = UpdateJobs.launch(new PeriodicRescheduleJob(this, this.updateIntervalMillis));
    }
}
