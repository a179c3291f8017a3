/*
 * Serves two call shapes, chosen by mode. Mode 0 takes padding values and forwards screen, list
 * and click states to ResultKt.DashboardContent. Mode 1 takes a lazy item scope and draws a
 * ScheduleCard from a list, a view state and colours resolved from the theme state. The Object
 * fields items and onClick hold different types in each mode, and invoke casts them to match the
 * constructor that set mode.
 */
package app.session2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import app.compose.ComposeCalls;
import app.sidesheet.ResultKt;
import app.support.CompatUtils;
import app.theme.ThemeDimens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemLambda extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) first;
                Composer $composer = (Composer) second;
                int $changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // When bits 1–3 of $changed are clear, bit 2 is set if changed() reports a change,
                // otherwise bit 1.
                if (($changed & 0xe) == 0) {
                    $changed |= $composer.changed(paddingValues) ? 4 : 2;
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4. For example, a caller
                // passing 16 with unchanged padding gets 16 | 2 = 18 above, so a skipping composer
                // skips; a caller passing 0 gets 2, which never skips.
                if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Bits 1–3 of $changed move to bits 7–9, and 0x1000 is added. For example, a
                    // $changed of 4 gives 4 << 6 = 256, which 0x380 keeps, so mask is 256 | 4096 =
                    // 4352.
                    int mask = $changed << 6 & 0x380 | 0x1000;
                    State screenState = this.state;
                    // In mode 0 the items and onClick fields hold States, as stored by the second
                    // constructor.
                    State itemsState = (State) this.items;
                    State clickState = (State) this.onClick;
                    ResultKt.DashboardContent(screenState, itemsState, paddingValues, this.item, clickState, $composer, mask);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope $this$item = (LazyItemScope) first;
                Composer $composer = (Composer) second;
                int $changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Only the second and fourth padding values are set, to itemTopPadding and
                    // itemBottomPadding.
                    Modifier cardModifier = ComposeCalls.padding(Modifier.Companion, 0.0f, ThemeDimens.itemTopPadding, 0.0f, ThemeDimens.itemBottomPadding);
                    State themeState = this.state;
                    long textColor = CompatUtils.resolveColor(((Number) themeState.getValue()).intValue());
                    // Both colours come from the same theme int, through two different resolver
                    // functions.
                    long backgroundColor = CompatUtils.resolveBackgroundColor(((Number) themeState.getValue()).intValue());
                    // Here items is the schedule List and onClick is the DashboardViewState, the
                    // types the first constructor stores; 4678 is passed as the fixed changed
                    // value.
                    ScheduleComposables.ScheduleCard(cardModifier, (List) this.items, (DashboardViewState) this.onClick, this.item, textColor, backgroundColor, $composer, 4678);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The mode 1 constructor puts the schedule list into items and the view state into onClick.
     */
    public ListItemLambda(List scheduleDay, DashboardViewState state, DashboardStateProvider scope, State modifier) {
        super(3);
        int itemMode = 1;
        this.mode = itemMode;
        this.items = scheduleDay;
        this.onClick = state;
        this.item = scope;
        this.state = modifier;
    }

    /**
     * elevation is stored in onClick and later cast back to a state.
     */
    public ListItemLambda(State screenState, State listState, DashboardStateProvider itemProvider, State elevation) {
        // For mode 0, screenState goes into state and listState into items, and invoke reads both
        // back as States.
        super(3);
        this.mode = 0;
        this.state = screenState;
        this.items = listState;
        this.item = itemProvider;
        this.onClick = elevation;
    }

    public final int mode;
    public final State state;
    public final Object items;
    public final DashboardStateProvider item;
    public final Object onClick;
}
