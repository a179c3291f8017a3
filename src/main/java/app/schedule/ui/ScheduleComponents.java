package app.schedule.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.support.CompatUtils;
import app.theme.ColorPalette;
import app.theme.ThemeDimens;
import app.theme.ThemeTextStyles;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;

import org.threeten.bp.DayOfWeek;

/**
 * The Compose schedules screens' shared composables. The build holds what the allowance screen's
 * day rows use (ExpiryItemLambda case 0): the week's days and one day's row. The screen's content,
 * top bar and section title (ScheduleContent, ScheduleTopBar, SectionTitle) come with the Compose
 * schedules screen.
 */
public final class ScheduleComponents {
    /** The week's days in the order the rows show them, Monday first (the weekday picker's order). */
    public static final List daysOfWeek = ArraysKt.asList(DayOfWeek.values());

    private ScheduleComponents() {
    }

    /**
     * One day's row: the day's name and its text (the day's allowance), with a divider under every
     * row but the last. The text colour is the theme's.
     */
    public static final void DayRow(Modifier modifier, DayOfWeek day, String text, boolean isLast, State themeState, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1109243561);
        long textColor = CompatUtils.resolveColor(((Number) themeState.getValue()).intValue());
        String dayName = day.getDisplayName(org.threeten.bp.format.TextStyle.FULL, Locale.getDefault());
        ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (columnScope, column, columnChanged) -> {
            Composer c = (Composer) column;
            RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) (rowScope, row, rowChanged) -> {
                Composer r = (Composer) row;
                Material3Calls.Text(dayName, ((RowScope) rowScope).weight(Modifier.Companion, 1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeTextStyles.bodyTextStyle(r), r, 0, 0, 65528);
                Material3Calls.Text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTextStyles.bodyTextStyle(r), r, 0, 0, 65530);
                return Unit.INSTANCE;
            }, c, 432, 0);
            if (!isLast) {
                BoxKt.Box(ComposeCalls.background(ComposeCalls.padding(ComposeCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ThemeDimens.borderWidth), 0.0F,
                        ThemeDimens.paddingMedium, 0.0F, 0.0F), ColorPalette.colorDivider, null), c, 0);
            }
            return Unit.INSTANCE;
        }, composer, 432, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageItemLambda(modifier, day, text, isLast, themeState, changed));
        }
    }
}
