/*
 * Adapts a job to W8.c_2: dispose calls b(null) on the wrapped job.
 */
package appmonitor;

import R9.e0_2;
import R9.o0_2;

public final class JobDisposable implements W8.c_2 {

    public final e0_2 job;

    @Override
    public final void dispose() {
        this.job.b(null);
    }

    public JobDisposable(o0_2 job) {
        this.job = job;
    }
}
