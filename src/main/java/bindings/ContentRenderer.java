package bindings;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import android.content.Context;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.schedule.ui.ActionListLambda;
import app.schedule.ui.ExpiryItemLambda;
import app.schedule.ui.ScheduleComponents;
import app.schedules.SchedulesState;
import app.schedules.SchedulesViewModelProvider;
import app.support.CompatUtils;
import app.theme.ThemeDefaults;
import app.theme.ThemeDimens;
import app.theme.ThemeTextStyles;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.allowance.AllowanceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The allowance screen's Compose content. Variant 0 draws the screen: the schedules state's
 * allowance of each day of the week (the rows of ExpiryItemLambda case 0) under the screen's title,
 * on the theme's background. Any other variant wraps a variant-0 lambda in the stored theme, as the
 * Compose dashboard does.
 */
public final class ContentRenderer extends Lambda implements Function2 {
    public final AllowanceFragment fragment;
    public final int variant;

    public ContentRenderer(AllowanceFragment fragment, int variant) {
        super(2);
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 0: {
                SchedulesViewModelProvider viewModel = (SchedulesViewModelProvider) this.fragment.viewModel.getValue();
                State schedulesState = LiveDataAdapterKt.observeAsState(viewModel.getViewModel(), composer, 8);
                MutableState themeState = CompatUtils.rememberContextState((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), composer);
                SchedulesState schedules = (SchedulesState) schedulesState.getValue();
                // No state yet, or no allowance: every day reads as none (ExpiryItemLambda counts a
                // missing day as 0 seconds).
                Object allowance = schedules != null ? schedules.allowance : null;
                String title = StringResources_androidKt.stringResource(R.string.schedules_allowance_header, composer, 0);
                long textColor = CompatUtils.resolveColor(((Number) themeState.getValue()).intValue());
                long background = CompatUtils.resolveBackgroundColor(((Number) themeState.getValue()).intValue());
                Modifier modifier = PaddingKt.padding(ComposeCalls.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), background, null),
                        ComposeCalls.paddingValues(ThemeDimens.contentPadding));
                LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, (Function1) scope -> {
                    LazyListScope list = (LazyListScope) scope;
                    list.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1522871325, true, (Function3) (item, c, ch) -> {
                        Material3Calls.Text(title, null, textColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeTextStyles.titleTextStyle((Composer) c), (Composer) c, 0, 0, 65498);
                        return Unit.INSTANCE;
                    }));
                    list.items(ScheduleComponents.daysOfWeek.size(), null, new ActionListLambda(ScheduleComponents.daysOfWeek, 0),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1013598911, true, new ExpiryItemLambda(ScheduleComponents.daysOfWeek, allowance, themeState, 0)));
                    return Unit.INSTANCE;
                }, composer, 0, 254);
                return Unit.INSTANCE;
            }
            default:
                ThemeDefaults.applyThemeById(CompatUtils.collectStringResAsState(this.fragment.requireContext(), composer),
                        ComposableLambdaKt.composableLambda(composer, -1365442591, true, new ContentRenderer(this.fragment, 0)), composer, 48);
                return Unit.INSTANCE;
        }
    }
}
