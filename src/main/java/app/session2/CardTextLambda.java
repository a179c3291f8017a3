/*
 * Holds the arguments for one UiUtils.allowanceCard call and makes that call when invoked with a
 * composer. The ten stored values are forwarded in declaration order, followed by recomputed
 * flags.
 */
package app.session2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.UiUtils;

import dashboard.DashboardStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CardTextLambda extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Composer $composer = (Composer) first;
        ((Number) second).intValue();
        // The low flag bit is always set before the flags reach allowanceCard.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean enabledValue = this.enabled;
        // The argument order follows the fields: the two longs come first, then selected, enabled
        // and checked. Swapping the two longs or any two booleans would still compile but would
        // pass the wrong values.
        UiUtils.allowanceCard(this.padding, this.minLines, this.maxLines, this.text, this.item, this.color, this.background, this.selected, enabledValue, this.checked, $composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Arguments fill fields by position, not by name: textSize becomes text and textColor becomes
     * item. selected and checked become the color and background longs, playerState becomes
     * selected, textStyle becomes checked and backgroundColor becomes flags.
     */
    public CardTextLambda(Modifier modifier, int minLines, int maxLines, String textSize, DashboardStateProvider textColor, long selected, long checked, boolean playerState, boolean enabled, boolean textStyle, int backgroundColor) {
        super(2);
        this.padding = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.text = textSize;
        this.item = textColor;
        this.color = selected;
        this.background = checked;
        this.selected = playerState;
        this.enabled = enabled;
        this.checked = textStyle;
        this.flags = backgroundColor;
    }

    public final Modifier padding;
    public final int minLines;
    public final int maxLines;
    public final String text;
    public final DashboardStateProvider item;
    public final long color;
    public final long background;
    public final boolean selected;
    public final boolean enabled;
    public final boolean checked;
    public final int flags;
}
