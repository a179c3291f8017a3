/*
 * Replays one call to UiUtils.allowanceProgress with the modifier, two ints, a colour and two
 * flags captured at construction, so it can be invoked later with only a composer and an int.
 */
package app.session2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CardIconLambda extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Composer $composer = (Composer) first;
        ((Number) second).intValue();
        // The int passed in is unboxed and ignored. The stored flags, with bit 0 forced on, go
        // through updateChangedFlags instead.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean selectedValue = this.selected;
        UiUtils.allowanceProgress(this.modifier, this.minLines, this.maxLines, this.color, this.enabled, selectedValue, $composer, updatedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored in order under other names: onClick becomes enabled, clipContent
     * becomes selected and shape becomes flags.
     */
    public CardIconLambda(Modifier modifier, int minLines, int maxLines, long backgroundColor, boolean onClick, boolean clipContent, int shape) {
        super(2);
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.color = backgroundColor;
        this.enabled = onClick;
        this.selected = clipContent;
        this.flags = shape;
    }

    public final Modifier modifier;
    public final int minLines;
    public final int maxLines;
    public final long color;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
}
