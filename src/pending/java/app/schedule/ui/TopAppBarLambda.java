/*
 * Fills a top app bar row with a constraint layout. Each branch remembers a Measurer, a
 * ConstraintLayoutScope and a Boolean state. It gets a measure policy and a Function0 from na.l.t,
 * then passes them with a TopBarLambda body to v0.P_2.a. caseIndex 0 adds ThemeSpacing.small
 * through b_2.g and uses SemanticsLambda case 2 with TopBarLambda case 0. Any other value drops
 * that padding and uses cases 4 and 1. The three remembered reads must keep the same order on
 * every composition, because the composer matches them by position.
 */
package app.schedule.ui;

import L.U0_2;
import L.Z_2;
import L.e0_2;
import L.r_2;

import H9.Intrinsics;
import H9.Lambda;
import G9.Function0;
import G9.Function3;
import t9.Pair;
import t9.Unit;

import U0.ConstraintLayoutScope;
import U0.Measurer;

import v0.MeasurePolicy;

import z.RowScope;

import Y.Modifier;

import app.schedules.SchedulesViewModelProvider;
import app.theme.ThemeSpacing;
import app.ui.nav.SemanticsLambda;

public final class TopAppBarLambda extends Lambda implements Function3 {
    public final int caseIndex;
    /**
     * Passed on to TopBarLambda, which reads its value as a Number to choose colors.
     */
    public final U0_2 titleState;
    public final SchedulesViewModelProvider onBack;
    public final String title;

    public TopAppBarLambda(e0_2 titleState, SchedulesViewModelProvider onBack, String title, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.titleState = titleState;
        this.onBack = onBack;
        this.title = title;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int caseIndex = this.caseIndex;
        RowScope topAppBar = (RowScope) arg1;
        r_2 composerValue = (r_2) arg2;
        int n = ((Number) arg3).intValue();
        switch (caseIndex) {
            case 0: {
                // Throws if the receiver row is null.
                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                // Skipped when the bits under mask 81 equal 16 and the composer is skipping. For
                // example, flags 16 can skip, while 17 or 80 redraw.
                if ((n & 81) == 16 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                } else {
                    Modifier topModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(Y.i_2.b, 1.0F), 0.0F, ThemeSpacing.small, 0.0F, 0.0F, 13), null, 3);
                    // This outer group closes just before the branch ends; each remembered read
                    // opens and closes its own group inside it.
                    composerValue.startReplaceableGroup(-270267587);
                    composerValue.startReplaceableGroup(-3687241);
                    Object vValue = composerValue.rememberedValue();
                    Z_2 sMutableState = L.m_2.a;
                    // When rememberedValue returns the same object as L.m_2.a, a new Measurer is
                    // created and stored; otherwise the stored one is reused.
                    if (vValue == sMutableState) {
                        vValue = new Measurer();
                        composerValue.updateRememberedValue(vValue);
                    }
                    composerValue.end(false);
                    Measurer q2Value = (Measurer) vValue;
                    composerValue.startReplaceableGroup(-3687241);
                    Object mBuilderValue = composerValue.rememberedValue();
                    if (mBuilderValue == sMutableState) {
                        // Created and stored the same way, so the same layout scope survives
                        // recomposition.
                        mBuilderValue = new ConstraintLayoutScope();
                        composerValue.updateRememberedValue(mBuilderValue);
                    }
                    composerValue.end(false);
                    ConstraintLayoutScope constraintLayout2 = (ConstraintLayoutScope) mBuilderValue;
                    composerValue.startReplaceableGroup(-3687241);
                    Object conditionObj2 = composerValue.rememberedValue();
                    if (conditionObj2 == sMutableState) {
                        // A Boolean state that starts false and is kept across compositions in the
                        // same way.
                        conditionObj2 = L.d_2.mutableStateOf(Boolean.FALSE, Z_2.f);
                        composerValue.updateRememberedValue(conditionObj2);
                    }
                    composerValue.end(false);
                    // na.l.t gets the scope, the state and the Measurer, and returns the measure
                    // policy first and a Function0 second.
                    Pair measurePair = na.l.t(constraintLayout2, (e0_2) conditionObj2, q2Value, composerValue);
                    MeasurePolicy rememberedMeasurePolicy = (MeasurePolicy) measurePair.first;
                    Function0 function0 = (Function0) measurePair.second;

                    // The Measurer goes into a SemanticsLambda on the modifier. The body is a
                    // TopBarLambda built from the remembered scope, the Function0, the title
                    // state, the back provider and the title.
                    v0.P_2.a(D0.j_2.a(topModifier, new SemanticsLambda(q2Value, 2)), T.b_2.b(-819894182, new TopBarLambda(constraintLayout2, function0, (e0_2) titleState, onBack, title, 0), composerValue), rememberedMeasurePolicy, composerValue, 48);
                    composerValue.end(false);
                }
                Unit out2 = Unit.INSTANCE;
                return out2;
            }
            default: {
                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                int caseBits = n;
                // 0b1010001 is 81, so this is the same skip test as case 0.
                if ((caseBits & 0b1010001) == 16 && composerValue.getSkipping()) {
                    composerValue.skipToGroupEnd();
                } else {
                    // Full width without the top ThemeSpacing.small that case 0 adds.
                    Modifier topModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.c(Y.i_2.b, 1.0F), null, 3);
                    composerValue.startReplaceableGroup(-270267587);
                    composerValue.startReplaceableGroup(-3687241);
                    Object vValue = composerValue.rememberedValue();
                    Z_2 sMutableState = L.m_2.a;
                    if (vValue == sMutableState) {
                        vValue = new Measurer();
                        composerValue.updateRememberedValue(vValue);
                    }
                    composerValue.end(false);
                    Measurer q2Value = (Measurer) vValue;
                    composerValue.startReplaceableGroup(-3687241);
                    Object mBuilderValue = composerValue.rememberedValue();
                    if (mBuilderValue == sMutableState) {
                        mBuilderValue = new ConstraintLayoutScope();
                        composerValue.updateRememberedValue(mBuilderValue);
                    }
                    composerValue.end(false);
                    ConstraintLayoutScope constraintLayout2 = (ConstraintLayoutScope) mBuilderValue;
                    composerValue.startReplaceableGroup(-3687241);
                    Object conditionObj2 = composerValue.rememberedValue();
                    if (conditionObj2 == sMutableState) {
                        conditionObj2 = L.d_2.mutableStateOf(Boolean.FALSE, Z_2.f);
                        composerValue.updateRememberedValue(conditionObj2);
                    }
                    composerValue.end(false);
                    Pair measurePair = na.l.t(constraintLayout2, (e0_2) conditionObj2, q2Value, composerValue);
                    MeasurePolicy rememberedMeasurePolicy = (MeasurePolicy) measurePair.first;
                    Function0 function0 = (Function0) measurePair.second;

                    // Differs from case 0 only in SemanticsLambda case 4 and TopBarLambda case 1.
                    v0.P_2.a(D0.j_2.a(topModifier, new SemanticsLambda(q2Value, 4)), T.b_2.b(-819894182, new TopBarLambda(constraintLayout2, function0, (e0_2) titleState, onBack, title, 1), composerValue), rememberedMeasurePolicy, composerValue, 48);
                    composerValue.end(false);
                }
                Unit out2 = Unit.INSTANCE;
                return out2;
            }
        }
    }
}
