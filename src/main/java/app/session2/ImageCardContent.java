/*
 * Replays a ResultKt.ActionRow call with the painter, color, label, click callback, modifier and
 * size it captured at construction. The Composer comes from the caller of invoke, so one instance
 * can be run again on each recomposition with identical inputs.
 */
package app.session2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.sidesheet.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageCardContent extends Lambda implements Function2 {
    public final /* synthetic */ Painter painter;
    public final /* synthetic */ long color;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float size;
    public final /* synthetic */ int changed;

    public ImageCardContent(Painter painter, long color, String label, Function0 onClick, Modifier modifier, float size, int changed) {
        super(2);
        this.painter = painter;
        this.color = color;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, changed = 0 reaches ResultKt.ActionRow as 1, because the low bit is always forced on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments are forwarded in the same order as the constructor stored them. The click
        // callback is handed on unchanged, so invoking this lambda draws the row without calling
        // onClick.
        ResultKt.ActionRow(this.painter, this.color, this.label, this.onClick, this.modifier, this.size, composer, flags);
        return Unit.INSTANCE;
    }
}
