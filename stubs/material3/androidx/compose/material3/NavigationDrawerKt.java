/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.compose.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in (material3 is not served): the modal navigation drawer. The content fills the layout;
 * while the drawer is open a scrim covers it (a tap closes the drawer) and the drawer's sheet
 * shows at the start edge. No gestures or animation.
 */
public final class NavigationDrawerKt {
    private NavigationDrawerKt() {
    }

    /** The drawer's state, closed at first, remembered across recompositions. */
    public static final DrawerState rememberDrawerState(Composer composer) {
        composer.startReplaceableGroup(-1435874229);
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new DrawerState(DrawerValue.Closed);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceableGroup();
        return (DrawerState) state;
    }

    public static final void ModalNavigationDrawer(Function2 drawerContent, Modifier modifier, DrawerState drawerState, boolean gesturesEnabled, long scrimColor, Function2 content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1169303680);
        BoxKt.Box(modifier, Alignment.Companion.getTopStart(), false,
                (Function3) ComposableLambdaKt.composableLambda(composer, 1729651162, true, new DrawerLayout(drawerContent, drawerState, content)), composer, 3072, 0);
        composer.endReplaceableGroup();
    }

    /** The drawer's sheet: a full-height column 300 dp wide on the surface colour. */
    public static final void ModalDrawerSheet(Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startReplaceableGroup(1533430203);
        Modifier sheet = ComposeCalls.background(SizeKt.fillMaxHeight(ComposeCalls.width(modifier, 300.0F), 1.0F), ComposeCalls.color(0xFFFFFFFFL), null);
        ColumnKt.Column(sheet, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), content, composer, 0, 0);
        composer.endReplaceableGroup();
    }

    /** The box's content: the screen, then the scrim and the sheet while open. */
    static final class DrawerLayout extends Lambda implements Function3 {
        final Function2 drawerContent;
        final DrawerState drawerState;
        final Function2 content;

        DrawerLayout(Function2 drawerContent, DrawerState drawerState, Function2 content) {
            super(3);
            this.drawerContent = drawerContent;
            this.drawerState = drawerState;
            this.content = content;
        }

        @Override
        public Object invoke(Object scope, Object composerObject, Object changed) {
            Composer composer = (Composer) composerObject;
            content.invoke(composer, 0);
            composer.startReplaceableGroup(-1004632425);
            if (drawerState.isOpen()) {
                Modifier scrim = ComposeCalls.clickable(ComposeCalls.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ComposeCalls.color(0x52000000L), null),
                        new Close(drawerState));
                BoxKt.Box(scrim, composer, 0);
                drawerContent.invoke(composer, 0);
            }
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
    }

    static final class Close extends Lambda implements Function0 {
        final DrawerState drawerState;

        Close(DrawerState drawerState) {
            super(0);
            this.drawerState = drawerState;
        }

        @Override
        public Object invoke() {
            drawerState.close(null);
            return Unit.INSTANCE;
        }
    }
}
