package app.session2;

import java.util.List;

import app.restrictions.ScheduleBlock;
import app.theme.Dimens;

import dashboard.DashboardViewState;

/**
 * Draws one schedule block per lazy-list index. The list passed in must be the same one whose size
 * set the item count.
 */
public final class IndexedItemContent extends H9.k implements G9.g_2 {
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
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        A.c_2 itemScope = (A.c_2) obj;
        int index = ((Number) obj2).intValue();
        int i = 2;
        L.r_2 composer = (L.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 2 and 4 are filled only when the caller left them unset: 4 if composer.g(itemScope)
        // is true, otherwise 2.
        if ((changed & 6) == 0) {
            if (composer.g(itemScope)) {
                i = 4;
            }
            changed |= i;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        // For example, changed = 0 with g true and e false becomes 4 | 16 = 20, and 20 & 147 = 16,
        // so the item draws. Only a result of 146 can lead to the skip.
        if ((changed & 147) == 146 && composer.A()) {
            composer.P();
            return t9.o_2.a;
        }
        // Indexes the captured list directly. An index at or past items.size() throws.
        ScheduleBlock scheduleBlock = (ScheduleBlock) this.items.get(index);
        // The early return above happens before this call, so U and the matching r(false) always
        // run together or not at all.
        composer.U(161659599);
        // Every item after the first gets a top gap
        Y.l modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(Y.i_2.b, 1.0f), 0.0f, index != 0 ? Dimens.paddingMedium : 0, 0.0f, 0.0f, 13);
        DashboardViewState viewState = this.viewState;
        // A null viewState passes a null time rather than failing.
        Va.f_2 time = viewState != null ? viewState.time : null;
        ScheduleComposables.ScheduleBlockItem(modifier, scheduleBlock, this.color, this.enabled, time, composer, 32832);
        composer.r(false);
        return t9.o_2.a;
    }
}
