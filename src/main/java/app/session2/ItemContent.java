package app.session2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.restrictions.ScheduleBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.Instant;

/**
 * Captures one ScheduleBlockLabel call so it can be replayed with identical arguments and flags.
 */
public final class ItemContent extends Lambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ ScheduleBlock block;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Instant time;
    public final /* synthetic */ int changed;

    public ItemContent(Modifier modifier, ScheduleBlock scheduleBlock, long color, boolean enabled, Instant time, int changed) {
        super(2);
        this.modifier = modifier;
        this.block = scheduleBlock;
        this.color = color;
        this.enabled = enabled;
        this.time = time;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on before updateChangedFlags. For example, changed = 8 becomes 9.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScheduleBlock scheduleBlock = this.block;
        long j = this.color;
        // color is a long and must stay third. Moving it would not always fail to compile.
        ScheduleComposables.ScheduleBlockLabel(this.modifier, scheduleBlock, j, this.enabled, this.time, composer, flags);
        return Unit.INSTANCE;
    }
}
