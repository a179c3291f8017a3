/*
 * Draws the top bar's contents inside a constraint layout: a back icon whose handler is a
 * BackClickLambda, and the title in upper case. Both are placed through references taken from the
 * layout scope. caseIndex 0 constrains the icon with app.ui.nav.ConstraintLambda case 2 and the
 * title with this package's ConstraintLambda singleton. Any other value uses case 5, adds a second
 * ThemeSpacing.small to the icon, and constrains the title with IconTint.DEFAULT. Both colors come
 * from the Number held in titleState.
 */
package app.schedule.ui;

import F0.TextStyle;

import L.U0_2;
import L.Z_2;
import L.e0_2;
import L.r_2;

import H9.Intrinsics;
import H9.Lambda;
import G9.Function0;
import G9.Function1;
import G9.Function2;
import t9.Unit;

import java.util.Locale;

import U0.ConstrainedLayoutReference;
import U0.ConstraintLayoutScope;

import Y.Modifier;

import k0.Painter;

import app.support.CompatUtils;
import app.schedules.SchedulesViewModelProvider;
import app.theme.ThemeSpacing;
import app.theme.ThemeTextStyles;
import app.tint.IconTint;

public final class TopBarLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final ConstraintLayoutScope scaffoldState;
    public final U0_2 titleState;
    public final SchedulesViewModelProvider onBack;
    public final String title;

    public TopBarLambda(ConstraintLayoutScope scaffoldState, Function0 onBack, e0_2 titleState, SchedulesViewModelProvider onBackStateLock, String title, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.scaffoldState = scaffoldState;
        this.titleState = titleState;
        this.onBack = onBackStateLock;
        this.title = title;
    }

    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0: {
                r_2 composer = (r_2) arg1;
                int number = ((Number) arg2).intValue();
                // XOR with 2 is zero only when the bits under mask 11 equal 2, so this matches
                // (number & 11) == 2. The body is then left as it was if the composer is skipping.
                if (((number & 0b1011) ^ 2) == 0) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }
                }
                boolean lbProcess;
                ConstraintLayoutScope scope = scaffoldState;
                // getClass() throws NullPointerException here if the scope is null, before any
                // group is opened.
                scope.getClass();
                scope.d();
                // This group closes after the title text at the end of the branch.
                composer.startReplaceGroup(1311502851);
                ConstraintLayoutScope scope2 = (ConstraintLayoutScope) scope.c().b;
                // Two successive calls give two separate references: the first places the back
                // icon and the second places the title.
                ConstrainedLayoutReference capturedFlamesParagraph = scope2.b();
                ConstrainedLayoutReference dFlips = scope2.b();
                Painter s1Value = A3.c_2.painterResource(2131165329, composer, 6);
                U0_2 d = titleState;
                // titleState must hold a Number; its int value sets the icon tint through
                // resolveSurfaceColor and, below, the text color through resolveColor.
                long tValue = CompatUtils.resolveSurfaceColor(((Number) d.getValue()).intValue());
                Y.i_2 companion = Y.i_2.b;
                composer.startReplaceGroup(596504182);
                // Keyed on the title reference, so a new constraint lambda is built on the first
                // composition or when the reference changes, and is reused otherwise.
                boolean changed = composer.changed(dFlips);
                Object obj = composer.rememberedValue();
                Z_2 dpstFaces = L.m_2.a;
                if (changed || obj == dpstFaces) {
                    obj = new app.ui.nav.ConstraintLambda(dFlips, 2);
                    composer.updateRememberedValue(obj);
                }
                Function1 function1 = (Function1) obj;
                composer.end(false);
                Modifier iModifier = ConstraintLayoutScope.a(companion, capturedFlamesParagraph, function1);
                composer.startReplaceGroup(596511506);
                // Same pattern for the back handler: it is rebuilt when onBack changes, so the
                // icon never acts on an old provider.
                lbProcess = composer.changed(onBack);
                Object obj3 = composer.rememberedValue();
                if (lbProcess || obj3 == dpstFaces) {
                    obj3 = new BackClickLambda(onBack, 0);
                    composer.updateRememberedValue(obj3);
                }
                Function0 function0 = (Function0) obj3;
                composer.end(false);
                // The icon gets the painter, the description Back and the surface color. Its
                // modifier wraps the constrained modifier with the handler, ThemeSpacing.small and
                // the value 20.
                J.g0_2.a(s1Value, "Back", androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(iModifier, function0), ThemeSpacing.small, 0.0F, 0.0F, 0.0F, 14), 20), tValue, composer, 56);
                Modifier m = ConstraintLayoutScope.a(companion, dFlips, ConstraintLambda.instance);
                String str = title;
                String ucase = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ucase, "toUpperCase(...)");
                TextStyle textStyle = ThemeTextStyles.captionTextStyle(composer);
                J.W0_2.a(ucase, m, CompatUtils.resolveColor(((Number) d.getValue()).intValue()), 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, textStyle, composer, 0, 48, 63480);
                composer.end(false);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                r_2 composer = (r_2) arg1;
                int num = ((Number) arg2).intValue();
                // Same skip test as case 0.
                if (((num & 0b1011) ^ 2) == 0) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }
                }
                ConstraintLayoutScope scope = scaffoldState;

                scope.getClass();
                scope.d();
                composer.startReplaceGroup(266479728);
                ConstraintLayoutScope scope2 = (ConstraintLayoutScope) scope.c().b;
                ConstrainedLayoutReference capturedFlamesParagraph = scope2.b();
                ConstrainedLayoutReference dFlips = scope2.b();
                Painter s1Value = A3.c_2.painterResource(2131165329, composer, 6);
                U0_2 d = titleState;
                long tValue = CompatUtils.resolveSurfaceColor(((Number) d.getValue()).intValue());
                Y.i_2 companion = Y.i_2.b;
                composer.startReplaceGroup(-1238321634);
                boolean z2 = composer.changed(dFlips);
                Object obj = composer.rememberedValue();
                Z_2 a1 = L.m_2.a;
                if (z2 || obj == a1) {
                    // Case 5 here instead of case 2.
                    obj = new app.ui.nav.ConstraintLambda(dFlips, 5);
                    composer.updateRememberedValue(obj);
                }
                Function1 dFilter3 = (Function1) obj;
                composer.end(false);
                Modifier m = ConstraintLayoutScope.a(companion, capturedFlamesParagraph, dFilter3);
                composer.startReplaceGroup(-1238314310);
                boolean incomingCoreReqId6 = composer.changed(onBack);
                Object obj6 = composer.rememberedValue();
                if (incomingCoreReqId6 || obj6 == a1) {
                    obj6 = new BackClickLambda(onBack, 1);
                    composer.updateRememberedValue(obj6);
                }
                Function0 onBackClick2 = (Function0) obj6;
                composer.end(false);
                // After the handler, ThemeSpacing.small is applied in both of the first two
                // padding slots, where case 0 uses only the first.
                Modifier modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.c(m, onBackClick2), ThemeSpacing.small, ThemeSpacing.small, 0.0F, 0.0F, 12);
                J.g0_2.a(s1Value, "Back", androidx.compose.foundation.layout.c_2.f(modifier, 20), tValue, composer, 56);
                // The title is constrained with IconTint.DEFAULT instead of the ConstraintLambda
                // singleton, then ThemeSpacing.small is added through b_2.g.
                Modifier m2 = androidx.compose.foundation.layout.b_2.g(ConstraintLayoutScope.a(companion, dFlips, IconTint.DEFAULT), 0.0F, ThemeSpacing.small, 0.0F, 0.0F, 13);
                String ucase2 = title.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ucase2, "toUpperCase(...)");
                TextStyle textStyle = ThemeTextStyles.captionTextStyle(composer);
                J.W0_2.a(ucase2, m2, CompatUtils.resolveColor(((Number) d.getValue()).intValue()), 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, textStyle, composer, 0, 48, 63480);
                composer.end(false);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
        }
    }
}
