package app.session2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.restrictions.ScheduleBlock;
import app.compose.ComposeCalls;
import app.theme.ThemeDimens;

import dashboard.DashboardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.Instant;

/**
 * Draws one schedule block per lazy-list index. The list passed in must be the same one whose size
 * set the item count.
 */
public final class IndexedItemContent extends Lambda implements Function4 {
    public final /* synthetic */ List items;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ DashboardViewState viewState;

    public IndexedItemContent(List items, long color, boolean enabled, DashboardViewState dashboardViewState) {
        super(4);
        this.items = items;
        this.color = color;
        this.enabled = enabled;
        this.viewState = dashboardViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        int i = 2;
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 2 and 4 are filled only when the caller left them unset: 4 if composer.changed(itemScope)
        // is true, otherwise 2.
        if ((changed & 6) == 0) {
            if (composer.changed(itemScope)) {
                i = 4;
            }
            changed |= i;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // For example, changed = 0 with the scope changed and the index not becomes 4 | 16 = 20, and 20 & 147 = 16,
        // so the item draws. Only a result of 146 can lead to the skip.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Indexes the captured list directly. An index at or past items.size() throws.
        ScheduleBlock scheduleBlock = (ScheduleBlock) this.items.get(index);
        // The early return above happens before this call, so the group's start and end always
        // run together or not at all.
        composer.startReplaceableGroup(161659599);
        // Every item after the first gets a top gap
        Modifier modifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, index != 0 ? ThemeDimens.paddingMedium : 0, 0.0f, 0.0f);
        DashboardViewState viewState = this.viewState;
        // A null viewState passes a null time rather than failing.
        Instant time = viewState != null ? viewState.currentEnd : null;
        ScheduleComposables.ScheduleBlockLabel(modifier, scheduleBlock, this.color, this.enabled, time, composer, 32832);
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
