/*
 * Base class for tasks that set themselves up through initialize(). The constructor increments the
 * O counter on the shared n0_2, and initialize() refuses to run once initialized is set.
 */
package app.notify;

public abstract class InitializableTask extends Da.d_2
{
    public boolean initialized;

    public InitializableTask(n0_2 inherited)
    {
        super(inherited);
        ((n0_2) b).O++;
    }

    public abstract boolean performInit();

    public final void initialize()
    {
        if(this.initialized) throw new IllegalStateException("Can't initialize twice");
        // The Q counter is incremented and initialized is set only when performInit returns false.
        // A true result leaves initialized false, so initialize may be called again.
        if (!this.performInit())
        {
            ((n0_2) b).Q.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void checkInitialized()
    {
        if (!this.initialized)
            throw new IllegalStateException("Not initialized");
    }
}
