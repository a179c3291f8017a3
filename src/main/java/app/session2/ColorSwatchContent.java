/*
 * Replays a ResultKt.ActionButton call when invoked with a Composer. It passes the captured
 * modifier, state provider and two colors, plus flags rebuilt from the captured changed value.
 */
package app.session2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.sidesheet.ResultKt;

import dashboard.DashboardStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ColorSwatchContent extends Lambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ DashboardStateProvider provider;
    public final /* synthetic */ long primaryColor;
    public final /* synthetic */ long secondaryColor;
    public final /* synthetic */ int changed;

    public ColorSwatchContent(Modifier modifier, DashboardStateProvider dashboardStateProvider, long primaryColor, long secondaryColor, int changed) {
        super(2);
        this.modifier = modifier;
        this.provider = dashboardStateProvider;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is always forced on before updateChangedFlags, for example changed = 6 is
        // passed in as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long j = this.primaryColor;
        long j2 = this.secondaryColor;
        // Both colors keep their captured order, primary then secondary, so swapping the fields
        // would swap them on screen.
        ResultKt.ActionButton(this.modifier, this.provider, j, j2, composer, flags);
        return Unit.INSTANCE;
    }
}
