package home;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.compose.Material3Calls;
import app.session2.ListItemLambda;
import app.sidesheet.ResultKt;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The dashboard's screen beside its drawer: a scaffold whose top bar shows the child's name (the
 * user name of the dashboard state) and whose content is the dashboard content.
 */
public final class DrawerScreenContent extends Lambda implements Function2 {
    public final MutableState themeState;
    public final State dashboardState;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final State schedulesState;
    public final DashboardStateProvider viewModel;

    public DrawerScreenContent(MutableState themeState, State dashboardState, CoroutineScope scope, DrawerState drawerState, State schedulesState, DashboardStateProvider viewModel) {
        super(2);
        this.themeState = themeState;
        this.dashboardState = dashboardState;
        this.scope = scope;
        this.drawerState = drawerState;
        this.schedulesState = schedulesState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Material3Calls.Scaffold(Modifier.Companion, ComposableLambdaKt.composableLambda(composer, 1254658013, true, new TopBar(dashboardState, themeState, drawerState)), null, null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.composableLambda(composer, -1861472620, true, new ListItemLambda(dashboardState, schedulesState, viewModel, themeState)), composer, 805306422, 508);
        return Unit.INSTANCE;
    }

    /** The top bar with the child's name; an empty name until the state has one. */
    static final class TopBar extends Lambda implements Function2 {
        final State dashboardState;
        final State themeState;
        final DrawerState drawerState;

        TopBar(State dashboardState, State themeState, DrawerState drawerState) {
            super(2);
            this.dashboardState = dashboardState;
            this.themeState = themeState;
            this.drawerState = drawerState;
        }

        @Override
        public Object invoke(Object obj, Object changed) {
            Composer composer = (Composer) obj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            DashboardViewState state = (DashboardViewState) dashboardState.getValue();
            String name = state != null ? state.userName : null;
            ResultKt.DashboardTopBar(name == null ? "" : name, themeState, drawerState, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
