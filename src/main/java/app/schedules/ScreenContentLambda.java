/*
 * Compose content lambda for NewSchedulesFragment, with two variants chosen by the constructor
 * integer. Variant 0 draws ScheduleScreenContent.Content for the fragment's
 * SchedulesViewModelProvider. Any other value wraps a new variant 0 lambda with composableLambda
 * and passes it to ThemeDefaults.applyThemeById, together with a string resource state collected
 * from the fragment's context, so the screen content renders inside that theme. Both variants skip
 * their body when the composer allows skipping.
 */
package app.schedules;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.reflect.KProperty;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.support.CompatUtils;

import app.theme.ThemeDefaults;

import com.calsato.ourpactjr.ui.schedules.NewSchedulesFragment;

import kotlin.Unit;

import screens.ScheduleScreenContent;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final NewSchedulesFragment fragment;

    public ScreenContentLambda(NewSchedulesFragment newSchedulesFragment, int i) {
        super(2);
        this.variant = i;
        this.fragment = newSchedulesFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        NewSchedulesFragment newSchedulesFragment = this.fragment;
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Without this check, every recomposition would emit the screen content again,
                // even when the composer reports that it may skip this group.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    KProperty[] kPropertyArr = NewSchedulesFragment.$$delegatedProperties;
                    ScheduleScreenContent.Content((SchedulesViewModelProvider) newSchedulesFragment.viewModel.getValue(), composer, 0);
                }
                return unit;
            default:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new variant 0 lambda is built on each run; the fixed key passed to
                    // composableLambda lets Compose keep the same remembered group across
                    // recompositions.
                    ThemeDefaults.applyThemeById(CompatUtils.collectStringResAsState(newSchedulesFragment.requireContext(), composer), ComposableLambdaKt.composableLambda(composer, -1791363965, true, new ScreenContentLambda(newSchedulesFragment, 0)), composer, 48);
                }
                return unit;
        }
    }
}
