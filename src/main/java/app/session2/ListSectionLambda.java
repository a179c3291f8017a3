/*
 * Renders a lazy-list item holding a toggle through UiUtils.allowanceToggle. The int held in state
 * drives both colours: resolveColor turns it into the text colour, and the same int is matched
 * against StatusKind codes to choose the container colour. The captured enabled flag, playback
 * attempt, view-state policy and provider are passed through unchanged.
 */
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
import uikit.StatusKindMappings;
import app.theme.ColorPalette;
import app.theme.StatusKind;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListSectionLambda extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Both branches of the colour choice below assign this before its only use.
        long containerColor;
        LazyItemScope $this$item = (LazyItemScope) first;
        Composer $composer = (Composer) second;
        int $changed = ((Number) third).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body runs unless the masked bits equal 16 and the composer is skipping. Otherwise
        // only skipToGroupEnd runs.
        if (($changed & 0x51) != 16 || !$composer.getSkipping()) {
            // The policy is read from the view state on each pass that runs the body.
            AccessState modifier = this.item.policy;
            State outline = this.state;
            long textColor = CompatUtils.resolveColor(((Number) outline.getValue()).intValue());
            // state is read a second time here for the code match.
            int themeValue = ((Number) outline.getValue()).intValue();
            // Linear search for the first theme kind whose code equals the stored value. found
            // stays null when none matches, as for the default theme.
            Iterator optionIterator = StatusKind.entries.iterator();
            Object found;
            while (true) {
                if (!optionIterator.hasNext()) {
                    found = null;
                    break;
                }
                Object element = optionIterator.next();
                StatusKind it = (StatusKind) element;
                if (it.code == themeValue) {
                    found = element;
                    break;
                }
            }
            StatusKind option = (StatusKind) found;
            // The table is indexed by ordinal, so the colour choice below depends on the table's
            // entries rather than on the order of StatusKind. For example, a kind mapped to 2
            // picks white, while no match gives -1 and the fixed colour.
            int switchIndex = option == null ? -1 : StatusKindMappings.$SwitchMap$app$theme$StatusKind[option.ordinal()];
            // Only mapped indices 1, 2 and 3 use white. Every other index, including -1,
            // uses the fixed value.
            if (!(switchIndex == 1 || switchIndex == 2 || switchIndex == 3)) {
                containerColor = ColorKt.Color(4287993237L);
            } else {
                containerColor = ColorPalette.colorWhite;
            }
            // 4096 is passed as the fixed changed value.
            UiUtils.allowanceToggle(this.enabled, this.source, modifier, this.selection, textColor, containerColor, $composer, 4096);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored by position: tint becomes enabled, strength becomes source,
     * verticalScrollState becomes item, playerState becomes selection and barTint becomes state.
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
