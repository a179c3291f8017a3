package app.session2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import dashboard.DashboardStateProvider;

import app.sidesheet.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The build's part: mode 0, the scaffold's content. Mode 1 (one ScheduleCard of today's blocks)
 * waits in src/pending with the schedules state.
 */
public final class ListItemLambda extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Mode 0 draws DashboardScreen within the padding.
        switch (this.mode) {
            default: {
                PaddingValues paddingValues = (PaddingValues) first;
                Composer $composer = (Composer) second;
                int $changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // When bits 1–3 of $changed are clear, bit 2 is set if changed() reports a change,
                // otherwise bit 1.
                if (($changed & 0xe) == 0) {
                    $changed |= $composer.changed(paddingValues) ? 4 : 2;
                }
                if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Shifts the padding bits 1–3 into bits 7–9 and always adds 0x1000.
                    int mask = $changed << 6 & 0x380 | 0x1000;
                    State screenState = this.state;
                    State itemsState = (State) this.items;
                    State clickState = (State) this.onClick;
                    ResultKt.DashboardContent(screenState, itemsState, paddingValues, this.item, clickState, $composer, mask);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * elevation is stored in onClick and later cast back to a state.
     */
    public ListItemLambda(State screenState, State listState, DashboardStateProvider itemProvider, State elevation) {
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
