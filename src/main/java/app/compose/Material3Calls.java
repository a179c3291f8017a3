package app.compose;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's composables whose compiled names Java can't write: those taking Color, Dp, TextAlign,
 * StrokeCap or FabPosition (value classes) are compiled under names with a hyphen (Text--4IGK_g and the
 * like). The compiled-form Java of the Compose screens calls them here, with their compiled
 * arguments: the $changed flags, then the mask of the parameters left to their defaults.
 */
public final class Material3Calls {
    private static final MethodHandle TEXT = find(TextKt.class, "Text--4IGK_g", String.class, Modifier.class, long.class, long.class, FontStyle.class,
            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle ICON = find(IconKt.class, "Icon-ww6aTOc", Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle SCAFFOLD = find(ScaffoldKt.class, "Scaffold-TvnljyQ", Modifier.class, Function2.class, Function2.class, Function2.class,
            Function2.class, int.class, long.class, long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);
    private static final MethodHandle DRAWER = find(NavigationDrawerKt.class, "ModalNavigationDrawer-FHprtrg", Function2.class, Modifier.class, DrawerState.class,
            boolean.class, long.class, Function2.class, Composer.class, int.class, int.class);
    private static final MethodHandle DRAWER_SHEET = find(NavigationDrawerKt.class, "ModalDrawerSheet-afqeVBk", Modifier.class, Shape.class, long.class, long.class,
            float.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class);
    private static final MethodHandle DIVIDER = find(DividerKt.class, "HorizontalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle TOP_APP_BAR_COLORS;
    private static final MethodHandle LINEAR_PROGRESS = find(ProgressIndicatorKt.class, "LinearProgressIndicator-_5eSR-E", Function0.class, Modifier.class, long.class, long.class,
            int.class, Composer.class, int.class, int.class);
    private static final MethodHandle CARD_COLORS;
    private static final MethodHandle CARD_ELEVATION;

    static {
        try {
            TOP_APP_BAR_COLORS = MethodHandles.publicLookup().findVirtual(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM", MethodType.methodType(TopAppBarColors.class,
                    long.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class)).bindTo(TopAppBarDefaults.INSTANCE);
            CARD_COLORS = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardColors-ro_MJ88", MethodType.methodType(CardColors.class,
                    long.class, long.class, long.class, long.class, Composer.class, int.class, int.class)).bindTo(CardDefaults.INSTANCE);
            CARD_ELEVATION = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardElevation-aqJV_2Y", MethodType.methodType(CardElevation.class,
                    float.class, float.class, float.class, float.class, float.class, float.class, Composer.class, int.class, int.class)).bindTo(CardDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Material3Calls() {
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof Error) {
            throw (Error) e;
        }
        return e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(text, modifier, color, fontSize, (FontStyle) fontStyle, fontWeight, (FontFamily) fontFamily, letterSpacing, (TextDecoration) textDecoration,
                    (TextAlign) textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try {
            ICON.invoke(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            SCAFFOLD.invoke(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
                    contentWindowInsets, content, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void ModalNavigationDrawer(Function2 drawerContent, Modifier modifier, DrawerState drawerState, boolean gesturesEnabled, long scrimColor,
            Function2 content, Composer composer, int changed, int defaults) {
        try {
            DRAWER.invoke(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void ModalDrawerSheet(Modifier modifier, Shape drawerShape, long drawerContainerColor, long drawerContentColor, float drawerTonalElevation,
            WindowInsets windowInsets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            DRAWER_SHEET.invoke(modifier, drawerShape, drawerContainerColor, drawerContentColor, drawerTonalElevation, windowInsets, content, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            DIVIDER.invoke(modifier, thickness, color, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor). */
    public static TopAppBarColors topAppBarColors(long containerColor, long scrolledContainerColor, long navigationIconContentColor, long titleContentColor,
            long actionIconContentColor, Composer composer, int changed, int defaults) {
        try {
            return (TopAppBarColors) TOP_APP_BAR_COLORS.invoke(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor,
                    actionIconContentColor, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap) (determinate). */
    public static void LinearProgressIndicator(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        try {
            LINEAR_PROGRESS.invoke(progress, modifier, color, trackColor, strokeCap, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static CardColors cardColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        try {
            return (CardColors) CARD_COLORS.invoke(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** CardDefaults.cardElevation(defaultElevation, pressed, focused, hovered, dragged, disabled), in dp. */
    public static CardElevation cardElevation(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation, float draggedElevation,
            float disabledElevation, Composer composer, int changed, int defaults) {
        try {
            return (CardElevation) CARD_ELEVATION.invoke(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation,
                    composer, changed, defaults);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
