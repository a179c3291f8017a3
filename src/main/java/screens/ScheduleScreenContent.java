package screens;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.restrictions.ScheduleBlock;
import app.schedule.ui.BackClickLambda;
import app.schedules.DayBlockComparator;
import app.schedules.SchedulesState;
import app.schedules.SchedulesViewModelProvider;
import app.schedules.SelectDayEvent;
import app.support.CompatUtils;
import app.theme.ColorPalette;
import app.theme.ThemeDimens;
import app.theme.ThemeTextStyles;

import com.calsato.ourpactjr.R;

import helpers.ComposeNodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

/**
 * The Compose schedules screen (in Compose's compiled form): a top bar with the back arrow (a
 * reset, BackClickLambda), the weekday picker (Sunday first, one letter a day, the selected day
 * highlighted; a tap selects the day), the selected day's allowance and its schedule blocks by
 * start time, with the same texts as the View screen. The tree's own composables of this screen
 * (app/schedule/ui, app/core/WeekdayRowContent) are laid out with ConstraintLayout-compose and
 * Material 1's top bar, which are not served; they wait in src/pending.
 */
public final class ScheduleScreenContent {
    private static final DayOfWeek[] WEEK = {DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY};

    private ScheduleScreenContent() {
    }

    public static final void Content(final SchedulesViewModelProvider viewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer = composer.startRestartGroup(-1137441130);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final State themeId = CompatUtils.collectStringResAsState(context, composer);
        final State state = LiveDataAdapterKt.observeAsState(viewModel.getViewModel(), composer, 8);
        final long background = CompatUtils.resolveTextSize(((Number) themeId.getValue()).intValue());
        Material3Calls.Scaffold(null, ComposableLambdaKt.composableLambda(composer, -1137441131, true, (Function2) (c, ch) -> {
                    TopBar(viewModel, themeId, (Composer) c);
                    return Unit.INSTANCE;
                }), null, null, null, 0, background, 0L, null,
                ComposableLambdaKt.composableLambda(composer, -1137441132, true, (Function3) (padding, c, ch) -> {
                    Body((PaddingValues) padding, viewModel, (SchedulesState) state.getValue(), themeId, context, (Composer) c);
                    return Unit.INSTANCE;
                }), composer, 0, 445);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, ignored) -> {
                Content(viewModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The title and, before it, the back arrow, which sends the reset. */
    private static void TopBar(final SchedulesViewModelProvider viewModel, State themeId, Composer composer) {
        final long color = CompatUtils.resolveColor(((Number) themeId.getValue()).intValue());
        long background = CompatUtils.resolveTextSize(((Number) themeId.getValue()).intValue());
        TopAppBarColors colors = Material3Calls.topAppBarColors(background, background, 0L, 0L, 0L, composer, 0, 28);
        final String title = StringResources_androidKt.stringResource(R.string.dashboard_schedules, composer, 0);
        AppBarKt.TopAppBar((Function2) ComposableLambdaKt.composableLambda(composer, -1137441133, true, (Function2) (c, ch) -> {
                    Material3Calls.Text(title, Modifier.Companion, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ThemeTextStyles.titleTextStyle((Composer) c), (Composer) c, 48, 0, 65528);
                    return Unit.INSTANCE;
                }), null,
                (Function2) ComposableLambdaKt.composableLambda(composer, -1137441134, true, (Function2) (c, ch) -> {
                    IconButtonKt.IconButton(new BackClickLambda(viewModel, 0), null, false, null, null,
                            (Function2) ComposableLambdaKt.composableLambda((Composer) c, -1137441135, true, (Function2) (ic, ich) -> {
                                Material3Calls.Icon(VectorPainterKt.rememberVectorPainter(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), (Composer) ic, 0), "Back",
                                        Modifier.Companion, color, (Composer) ic, 48, 0);
                                return Unit.INSTANCE;
                            }), (Composer) c, 196608, 30);
                    return Unit.INSTANCE;
                }), null, null, colors, null, composer, 390, 90);
    }

    /** The weekday picker, then the selected day's allowance and blocks. */
    private static void Body(PaddingValues padding, final SchedulesViewModelProvider viewModel, SchedulesState state, State themeId, Context context, Composer composer) {
        long textColor = CompatUtils.resolveColor(((Number) themeId.getValue()).intValue());
        Modifier columnModifier = ComposeCalls.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), ThemeDimens.contentPadding, 0.0F);
        startNode(composer, -1137441136, columnModifier,
                ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0));
        if (state != null) {
            // The weekday picker
            startNode(composer, -1137441137, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0));
            for (final DayOfWeek day : WEEK) {
                composer.startReplaceableGroup(-1137441138);
                boolean selected = day == state.selectedDay;
                final String name = day.getDisplayName(TextStyle.FULL, Locale.getDefault());
                Modifier cell = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                if (selected) {
                    cell = ComposeCalls.background(cell, ColorPalette.colorPrimary, null);
                }
                // The cell shows the day's first letter; its description names the day.
                cell = SemanticsModifierKt.semantics(ComposeCalls.clickable(cell, (Function0<Unit>) () -> {
                    viewModel.setCallback(new SelectDayEvent(day));
                    return Unit.INSTANCE;
                }), false, (Function1) receiver -> {
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, name);
                    return Unit.INSTANCE;
                });
                Material3Calls.Text(name.substring(0, 1).toUpperCase(), ComposeCalls.padding(cell, 0.0F, ThemeDimens.textTopPadding), selected ? ColorPalette.colorWhite : textColor,
                        0L, null, FontWeight.Companion.getBold(), null, 0L, null, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, null,
                        ThemeTextStyles.titleTextStyle(composer), composer, 0, 0, 64984);
                composer.endReplaceableGroup();
            }
            endNode(composer);
            // The day's allowance, where the child has one
            composer.startReplaceableGroup(-1137441139);
            if (state.allowanceEnabled && state.allowance != null) {
                label(context.getString(R.string.schedules_allowance_header), textColor, composer);
                text(allowanceText(context, state.allowance, state.selectedDay), textColor, composer);
                label(context.getString(R.string.schedules_header), textColor, composer);
            }
            composer.endReplaceableGroup();
            // The day's blocks by their start, or the text for none
            List<ScheduleBlock> blocks = new ArrayList<>();
            for (Object block : state.scheduleBlocks) {
                if (Boolean.TRUE.equals(((ScheduleBlock) block).days.get(state.selectedDay))) {
                    blocks.add((ScheduleBlock) block);
                }
            }
            blocks.sort(new DayBlockComparator());
            DateTimeFormatter format = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm\u00a0a");
            composer.startReplaceableGroup(blocks.isEmpty() ? -1137441140 : -1137441141);
            if (blocks.isEmpty()) {
                text(context.getString(R.string.schedules_none), textColor, composer);
            }
            for (ScheduleBlock block : blocks) {
                composer.startReplaceableGroup(-1137441142);
                text(block.ruleName, textColor, composer);
                text(context.getString(R.string.schedules_block_time, block.startTime.format(format), block.startTime.plus(block.duration).format(format)),
                        textColor, composer);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
        }
        endNode(composer);
    }

    /** The allowance of the day: all day, none, or its hours and minutes (a day missing from the map has none). */
    private static String allowanceText(Context context, Map allowance, DayOfWeek day) {
        Object value = allowance.get(day);
        long seconds = value == null ? 0L : ((Number) value).longValue();
        if (seconds >= TimeUnit.DAYS.toSeconds(1)) {
            return context.getString(R.string.schedules_allowance_all_day);
        } else if (seconds <= 0) {
            return context.getString(R.string.schedules_allowance_none);
        }
        long minutes = seconds / TimeUnit.MINUTES.toSeconds(1);
        return context.getString(R.string.schedules_allowance_format, minutes / 60, minutes % 60);
    }

    private static void text(String text, long color, Composer composer) {
        Material3Calls.Text(text, ComposeCalls.padding(Modifier.Companion, 0.0F, ThemeDimens.textTopPadding, 0.0F, 0.0F), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, ThemeTextStyles.bodyTextStyle(composer), composer, 0, 0, 65528);
    }

    private static void label(String text, long color, Composer composer) {
        Material3Calls.Text(text, ComposeCalls.padding(Modifier.Companion, 0.0F, ThemeDimens.contentPadding, 0.0F, 0.0F), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, ThemeTextStyles.labelTextStyle(composer), composer, 0, 0, 65528);
    }

    /** Emits a layout node (in its own group) whose children follow until endNode. */
    private static void startNode(Composer composer, int key, Modifier modifier, MeasurePolicy policy) {
        composer.startReplaceableGroup(key);
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
        ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeNodes.setCompositeKeyHash(hash, composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
    }

    private static void endNode(Composer composer) {
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
