package app.session2;

import app.restrictions.ScheduleBlock;

/**
 * Captures one ScheduleBlockItem call so it can be replayed with identical arguments and flags.
 */
public final class ItemContent extends H9.k implements G9.e_2 {
    public final /* synthetic */ Y.l modifier;
    public final /* synthetic */ ScheduleBlock block;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Va.f_2 time;
    public final /* synthetic */ int changed;

    public ItemContent(Y.l modifier, ScheduleBlock scheduleBlock, long color, boolean enabled, Va.f_2 time, int changed) {
        super(2);
        this.modifier = modifier;
        this.block = scheduleBlock;
        this.color = color;
        this.enabled = enabled;
        this.time = time;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        L.r_2 composer = (L.r_2) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before L.d_2.R. For example, changed = 8 becomes 9.
        int flags = L.d_2.R(this.changed | 1);
        ScheduleBlock scheduleBlock = this.block;
        long j = this.color;
        // color is a long and must stay third. Moving it would not always fail to compile.
        ScheduleComposables.ScheduleBlockItem(this.modifier, scheduleBlock, j, this.enabled, this.time, composer, flags);
        return t9.o_2.a;
    }
}
