package app.session2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;
import dashboard.PlaybackAttempt;

import access.AccessState;

import app.support.CompatUtils;
import app.util.UiUtils;
import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListSectionLambda extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        long containerColor;
        LazyItemScope $this$item = (LazyItemScope) first;
        Composer $composer = (Composer) second;
        int $changed = ((Number) third).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body runs unless the masked bits equal 16 and the composer is skipping. Otherwise
        // only skipToGroupEnd runs.
        if (($changed & 0x51) != 16 || !$composer.getSkipping()) {
            AccessState modifier = this.item.policy;
            State outline = this.state;
            long textColor = CompatUtils.resolveColor(((Number) outline.getValue()).intValue());
            // The stored value is matched against the theme options' ids (ThemeOption, with the
            // theme screen); the default theme matches none, which yields -1.
            int switchIndex = -1;
            // Only mapped indices 1, 2 and 3 use white. Every other index, including -1,
            // uses the fixed value.
            if (!(switchIndex == 1 || switchIndex == 2 || switchIndex == 3)) {
                containerColor = ColorKt.Color(4287993237L);
            } else {
                containerColor = ColorPalette.colorWhite;
            }
            UiUtils.allowanceToggle(this.enabled, this.source, modifier, this.selection, textColor, containerColor, $composer, 4096);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * tint fills enabled and strength fills source. verticalScrollState fills item, playerState
     * fills selection, and barTint fills state.
     */
    public ListSectionLambda(boolean tint, PlaybackAttempt strength, DashboardViewState verticalScrollState, DashboardStateProvider playerState, State barTint) {
        super(3);
        this.enabled = tint;
        this.source = strength;
        this.item = verticalScrollState;
        this.selection = playerState;
        this.state = barTint;
    }

    public final boolean enabled;
    public final PlaybackAttempt source;
    public final DashboardViewState item;
    public final DashboardStateProvider selection;
    public final State state;
}
