package app.notify;

public final class DelayedTask implements Runnable
{
    public final int kind;

    public final C_2 target;
    public final long delayMillis;

    public DelayedTask(C_2 target, long delay, int kind)
    {
        this.kind = kind;
        this.delayMillis = delay;
        this.target = target;
    }

    @Override
    public final void run()
    {
        // Kind 0 treats target as q_2; any other kind treats it as V0_2.
        switch(this.kind)
        {
            case 0:
                ((q_2)this.target).M(this.delayMillis);
                break;

            default:
                V0_2 owner = (V0_2)this.target;
                ((n0_2)owner.b).m().I(this.delayMillis);
                owner.f = null;
        }
    }
}
