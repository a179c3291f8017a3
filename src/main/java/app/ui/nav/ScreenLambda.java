/*
 * Each call first checks the composer's skip flag and draws only when it must. Variants 2 and 3
 * pass the shared state's integer value through CompatUtils.resolveColor to get their color.
 * Variant 1 hands the same state to ThemeSettings.showTitle. The title and back dispatcher come
 * only from the four-argument constructor; the two-argument one leaves both null, which suits
 * variant 1 because it reads neither.
 */
package app.ui.nav;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.Material3Calls;
import app.support.CompatUtils;
import app.theme.ThemeSettings;
import app.theme.ThemeTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body for two screens sharing one state. Variant 0 draws the section header and
 * variant 1 draws the ThemeSettings title; on its bar, variant 2 draws the title's text and
 * variant 3 the back arrow. Variant 0 (the categories screen's header) waits in
 * src/pending/java/app/ui/nav/ScreenLambda.java.
 */
public final class ScreenLambda extends Lambda implements Function2 {
    /**
     * Fixed at construction; invoke throws IllegalArgumentException for any value other than 1, 2
     * and 3.
     */
    public final int variant;
    /**
     * Declared as State but filled only from MutableState constructor parameters, so the
     * MutableState cast in variant 1 holds.
     */
    public final State state;
    public final String title;
    public final OnBackPressedDispatcher backDispatcher;

    public ScreenLambda(MutableState state, int variant) {
        // Built this way with variant 3, the back button's click does nothing, because the
        // dispatcher is null.
        this(state, null, null, variant);
    }

    public ScreenLambda(MutableState state, String title, OnBackPressedDispatcher backDispatcher, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        this.title = title;
        this.backDispatcher = backDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 1: {
                Composer composer2 = (Composer) obj;
                // The body is skipped only when the composer is skipping and the masked bits equal
                // 2. For example, a change value of 2 gives 2 & 11 = 2 and skips, while 3 gives 3
                // and redraws.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ThemeSettings.showTitle(StringResources_androidKt.stringResource(2131886556, composer2, 0), (MutableState) this.state, composer2, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The color is resolved from the state's current value on each pass that is
                    // not skipped, so a recomposition after the state changes recolors the title.
                    long color = CompatUtils.resolveColor(((Number) this.state.getValue()).intValue());
                    Material3Calls.Text(this.title, Modifier.Companion, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ThemeTextStyles.titleTextStyle(composer), composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = CompatUtils.resolveColor(((Number) this.state.getValue()).intValue());
                    // Copied into a local so that the click lambda captures only the dispatcher
                    // and not this object.
                    OnBackPressedDispatcher dispatcher = this.backDispatcher;
                    IconButtonKt.IconButton((Function0) () -> {
                        // A null dispatcher turns the click into a no-op instead of a
                        // NullPointerException.
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                        return Unit.INSTANCE;
                    }, null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1053169365, true, (Function2) (iconComposer, changed) -> {
                        Composer c = (Composer) iconComposer;
                        if ((((Number) changed).intValue() & 11) == 2 && c.getSkipping()) {
                            c.skipToGroupEnd();
                        } else {
                            // rememberVectorPainter keeps one painter for the arrow across
                            // recompositions, and Back is the content description offered to
                            // accessibility services.
                            Material3Calls.Icon(VectorPainterKt.rememberVectorPainter(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), c, 0), "Back", Modifier.Companion, color, c, 48, 0);
                        }
                        return Unit.INSTANCE;
                    }), composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any variant other than 1, 2 or 3 fails here instead of drawing nothing.
                throw new IllegalArgumentException("variant " + variant + " waits in src/pending");
        }
    }
}
