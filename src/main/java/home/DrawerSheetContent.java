package home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.ui.nav.NavDrawerLambda;

import dashboard.DashboardStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The dashboard's drawer: a sheet of the given width holding the drawer's header and its entries
 * (settings, about, categories; NavDrawerLambda's sheet variant). The categories entry's state is
 * remembered here.
 */
public final class DrawerSheetContent extends Lambda implements Function2 {
    public final MutableState themeState;
    public final float drawerWidth;
    public final DashboardStateProvider viewModel;
    public final State dashboardState;

    public DrawerSheetContent(MutableState themeState, float drawerWidth, DashboardStateProvider viewModel, State dashboardState) {
        super(2);
        this.themeState = themeState;
        this.drawerWidth = drawerWidth;
        this.viewModel = viewModel;
        this.dashboardState = dashboardState;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceableGroup(-1309873041);
        Object categories = composer.rememberedValue();
        if (categories == Composer.Companion.getEmpty()) {
            categories = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(categories);
        }
        composer.endReplaceableGroup();
        Material3Calls.ModalDrawerSheet(ComposeCalls.width(Modifier.Companion, drawerWidth), null, 0L, 0L, 0.0F, null,
                ComposableLambdaKt.composableLambda(composer, 1781236151, true, new NavDrawerLambda(themeState, viewModel, (MutableState) categories)), composer, 1572864, 62);
        return Unit.INSTANCE;
    }
}
