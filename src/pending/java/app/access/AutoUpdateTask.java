package app.access;

import R9.B_2;
import R9.X_2;
import R9.o0_2;
import R9.w0_2;

import app.work.WorkScheduler;

import ui.state.BaseState;

import java.util.concurrent.TimeUnit;

public final class AutoUpdateTask extends BaseState {

    public w0_2 periodicJob;

    public w0_2 immediateJob;

    public final WorkScheduler scheduler;

    public final String label;

    public final long updateIntervalMillis;

    public final long oneMinuteMillis;

    public AutoUpdateTask(WorkScheduler workScheduler) {
        super(8);
        this.scheduler = workScheduler;
        this.label = "auto update";
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // The update interval is 30 minutes, or 1,800,000 ms. oneMinuteMillis is 60,000 ms.
        this.updateIntervalMillis = timeUnit.toMillis(30L);
        this.oneMinuteMillis = timeUnit.toMillis(1L);
    }

    /**
     * The base stop runs first, then both jobs are cancelled. A null job means start never
     * launched it.
     */
    @Override
    public final void stop() {
        super.stop();
        o0_2 immediate = this.immediateJob;
        if (immediate != null) {
            immediate.b(null);
        }
        o0_2 periodic = this.periodicJob;
        if (periodic != null) {
            periodic.b(null);
        }
    }

    @Override
    public final W8.c_2 subscribe() {
        return new W8.b_2(0);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    /**
     * Any earlier periodic job is cancelled before the new one is launched, so repeated start
     * calls leave one periodic job, running every updateIntervalMillis.
     */
    @Override
    public final void start() {
        super.start();
        X_2 scope = X_2.a;
        this.immediateJob = B_2.u(scope, null, null, new ImmediateUpdateJob(this, null), 3);
        o0_2 periodic = this.periodicJob;
        if (periodic != null) {
            periodic.b(null);
        }
        this.periodicJob = B_2.u(scope, null, null, new PeriodicRescheduleJob(this, this.updateIntervalMillis, null), 3);
    }
}
