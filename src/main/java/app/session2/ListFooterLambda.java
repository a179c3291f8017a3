/*
 * Renders the footer item of a lazy list: a full-width ScheduleMoreButton with the captured text
 * and enabled flag, coloured from the int held in state.
 */
package app.session2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.compose.ComposeCalls;
import app.support.CompatUtils;
import app.theme.ThemeDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListFooterLambda extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LazyItemScope $this$item = (LazyItemScope) first;
        Composer $composer = (Composer) second;
        int $changed = ((Number) third).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // fillMaxWidth is applied first, then ComposeCalls.padding with contentPadding as its
            // only nonzero value, in the second of four positions.
            Modifier minCellSize = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, ThemeDimens.contentPadding, 0.0f, 0.0f);
            // The state is read on each pass that runs the body, so a new value there changes the
            // button colour.
            long secondary = CompatUtils.resolveColor(((Number) this.state.getValue()).intValue());
            ScheduleComposables.ScheduleMoreButton(minCellSize, this.text, this.enabled, secondary, $composer, 6);
        }
        return Unit.INSTANCE;
    }

    /**
     * isEmpty is stored as enabled and reaches the button unchanged, and cornerRadius becomes the
     * button text.
     */
    public ListFooterLambda(String cornerRadius, boolean isEmpty, State playerState) {
        super(3);
        this.text = cornerRadius;
        this.enabled = isEmpty;
        this.state = playerState;
    }

    public final String text;
    public final boolean enabled;
    public final State state;
}
