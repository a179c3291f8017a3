/*
 * Runnable whose behavior depends on kind: kind 0 atomically increments P1_2.k when run, and every
 * other kind does nothing.
 */
package app.notify;

import com.google.android.gms.internal.measurement.P1_2;

public final class NoOpRunnable implements Runnable
{
    public final int kind;

    public NoOpRunnable(int kind)
    {
        this.kind = kind;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        switch(this.kind)
        {
            case 0:
                P1_2.k.incrementAndGet();
                break;
        }
    }

    public String toString()
    {
        // Only kind 1 gets a fixed name; every other kind uses Object's default toString.
        switch(this.kind)
        {
            case 1:
                return "EmptyRunnable";

            default:
                return super.toString();
        }
    }
}
