package app.session2;

import L.U0_2;
import L.e0_2;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import app.sidesheet.ResultKt;
import app.support.CompatUtils;

import theme.Dimens;

import z.J_2;

import java.util.List;

public final class ListItemLambda extends H9.k implements G9.f_2 {
    @Override
    public final Object c(Object first, Object second, Object third) {
        // Mode 0 draws DashboardScreen within the padding. Any other mode draws one ScheduleCard.
        switch (this.mode) {
            case 0: {
                J_2 paddingValues = (J_2) first;
                L.r_2 $composer = (L.r_2) second;
                int $changed = ((Number) third).intValue();
                H9.j_2.e(paddingValues, "padding");
                // When bits 1–3 of $changed are clear, bit 2 is set if g() reports a change,
                // otherwise bit 1.
                if (($changed & 0xe) == 0) {
                    $changed |= $composer.g(paddingValues) ? 4 : 2;
                }
                if (($changed & 0x5b) == 18 && $composer.A()) {
                    $composer.P();
                } else {
                    // Shifts the padding bits 1–3 into bits 7–9 and always adds 0x1000.
                    int mask = $changed << 6 & 0x380 | 0x1000;
                    e0_2 screenState = (e0_2) this.state;
                    // Fields declared U0_2 or Object hold e0_2 values from the mode 0 constructor,
                    // so these casts hold only in mode 0.
                    e0_2 itemsState = (e0_2) (U0_2) this.items;
                    e0_2 clickState = (e0_2) (U0_2) this.onClick;
                    ResultKt.DashboardScreen(screenState, itemsState, paddingValues, this.item, clickState, $composer, mask);
                }
                return t9.o_2.a;
            }
            default: {
                A.c_2 $this$item = (A.c_2) first;
                L.r_2 $composer = (L.r_2) second;
                int $changed = ((Number) third).intValue();
                H9.j_2.e($this$item, "$this$item");
                if (($changed & 0x51) == 16 && $composer.A()) {
                    $composer.P();
                } else {
                    Y.l cardModifier = androidx.compose.foundation.layout.b_2.g(Y.i_2.b, 0.0f, Dimens.itemTopPadding, 0.0f, Dimens.itemBottomPadding, 5);
                    U0_2 themeState = this.state;
                    long textColor = CompatUtils.resolveColor(((Number) themeState.getValue()).intValue());
                    long backgroundColor = CompatUtils.resolveBackgroundColor(((Number) themeState.getValue()).intValue());
                    // In mode 1, items holds the day list and onClick holds the view state. Both
                    // colours come from one state value read twice.
                    ScheduleComposables.ScheduleCard(cardModifier, (List) this.items, (DashboardViewState) this.onClick, this.item, textColor, backgroundColor, $composer, 4678);
                }
                return t9.o_2.a;
            }
        }
    }

    /**
     * Arguments land under unrelated names. scheduleDay goes to items, state to onClick, and
     * modifier to state.
     */
    public ListItemLambda(List scheduleDay, DashboardViewState state, DashboardStateProvider scope, e0_2 modifier) {
        super(3);
        int itemMode = 1;
        this.mode = itemMode;
        this.items = scheduleDay;
        this.onClick = state;
        this.item = scope;
        this.state = modifier;
    }

    /**
     * elevation is stored in onClick and later cast back to e0_2.
     */
    public ListItemLambda(e0_2 screenState, e0_2 listState, DashboardStateProvider itemProvider, e0_2 elevation) {
        super(3);
        this.mode = 0;
        this.state = screenState;
        this.items = listState;
        this.item = itemProvider;
        this.onClick = elevation;
    }

    public final int mode;
    public final U0_2 state;
    public final Object items;
    public final DashboardStateProvider item;
    public final Object onClick;
}
