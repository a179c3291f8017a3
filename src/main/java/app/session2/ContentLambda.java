/*
 * Two different deferred calls share this class: mode 0 replays UiUtils.allowanceToggle and mode 1
 * replays UiUtils.toggleButton. Each constructor fixes arity to its mode and stores its arguments
 * in the shared Object fields state, label and modifier. The runtime types of those fields depend
 * on the mode, so invoke casts them back to what that constructor stored. Both modes ignore the
 * incoming int and pass the stored flags, with bit 0 set, through updateChangedFlags.
 */
package app.session2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.UiUtils;

import dashboard.DashboardStateProvider;
import dashboard.PlaybackAttempt;

import access.AccessState;

import actions.ToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        int arity = this.arity;
        // Any arity other than 0 takes the default branch; the constructors only ever set 0 or 1.
        switch (arity) {
            case 0:
                Composer $composer3 = (Composer) first;
                ((Number) second).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object stateValue = this.state;
                boolean enabled = this.enabled;
                Object labelValue = this.label;
                long startValue = this.startValue;
                long endValue = this.endValue;
                // In mode 0, state holds a PlaybackAttempt, label an AccessState and modifier a
                // DashboardStateProvider, so these casts match what the first constructor stored.
                UiUtils.allowanceToggle(enabled, (PlaybackAttempt) stateValue, (AccessState) labelValue, (DashboardStateProvider) this.modifier, startValue, endValue, $composer3, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer $composer4 = (Composer) first;
                ((Number) second).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object stateValue2 = this.state;
                boolean enabled2 = this.enabled;
                Object labelValue2 = this.label;
                long startValue2 = this.startValue;
                // Only the second constructor stores a ToggleAction in modifier. A mode 0 object
                // reaching this branch would fail this cast.
                ToggleAction branching = (ToggleAction) this.modifier;
                // Here state holds the Modifier and label the String. The call order differs from
                // mode 0: the modifier comes first and enabled second.
                UiUtils.toggleButton((Modifier) stateValue2, enabled2, (String) labelValue2, startValue2, this.endValue, branching, $composer4, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * In the mode 0 constructor, the two longs are stored as startValue and endValue and are
     * passed after the provider.
     */
    public ContentLambda(boolean enabled, PlaybackAttempt attempt, AccessState status, DashboardStateProvider playerState, long color, long containerColor, int flags) {
        super(2);
        this.arity = 0;
        this.enabled = enabled;
        this.state = attempt;
        this.label = status;
        this.modifier = playerState;
        this.startValue = color;
        this.endValue = containerColor;
        this.flags = flags;
    }

    /**
     * In the mode 1 constructor, the Modifier goes into state and the ToggleAction goes into
     * modifier, so the values cross the field names.
     */
    public ContentLambda(Modifier modifier, boolean enabled, String label, long startValue, long endValue, ToggleAction onClick, int flags) {
        super(2);
        this.arity = 1;
        this.state = modifier;
        this.enabled = enabled;
        this.label = label;
        this.startValue = startValue;
        this.endValue = endValue;
        this.modifier = onClick;
        this.flags = flags;
    }

    public final int arity;
    public final Object state;
    public final boolean enabled;
    public final Object label;
    public final long startValue;
    public final long endValue;
    public final Object modifier;
    public final int flags;
}
