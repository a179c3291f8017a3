/*
 * Renders a dashboard schedule card with Jetpack Compose: plain text rows, a label for each
 * schedule block with its time range, a circular-icon "More" button with text, and the card
 * container. Each composable opens a restart group and emits its layout node through ComposeNodes.
 * It then closes the group and registers a lambda that calls the same function again with updated
 * changed flags. ScheduleText and ScheduleMoreButton compare arguments bit by bit so they can skip
 * work, while ScheduleBlockLabel always runs its body. Block times are built from LocalDate.now()
 * and the device clock, so the same block renders differently as time passes.
 */
package app.session2;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.restrictions.ScheduleBlock;
import app.support.CompatUtils;
import app.theme.ColorPalette;
import app.theme.ThemeDimens;
import app.theme.ThemeTextStyles;
import app.util.UiUtils;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import helpers.ComposeNodes;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import access.AccessState;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Abstract holder that only exposes static composables and helpers.
 */
public abstract class ScheduleComposables {

    public static final float DEFAULT_WIDTH = 2000;

    /**
     * Draws scheduleText in a single top-start row, using the body text style and textColor.
     * changed carries what the caller already knows about each argument, three bits per argument,
     * starting at bit 1.
     */
    public static final void ScheduleText(Modifier modifier, String scheduleText, long textColor, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scheduleText, "scheduleText");
        composer = composer.startRestartGroup(-1961387626);
        int dirty;
        // A slot value of 0 means the caller does not know, so the composer is asked: 4 means the
        // value changed and 2 means it is the same as in the last composition.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(scheduleText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        // Each parameter owns a 3-bit slot in dirty (mask 14, 112, 896), and 731 covers the three
        // slots plus bit 0. The body is skipped only when every slot reads 2, so 2 + 16 + 128 =
        // 146 and bit 0 is clear, and the composer is skipping.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nodes are emitted only when the composer has an applier; the other branch never
            // returns normally because of the throw.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when inserting or when the stored value differs
                // from compoundKeyHash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    ComposeNodes.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                // (dirty >> 3) & 14 moves scheduleText's slot from bits 4-6 down to bits 1-3, and
                // dirty & 896 keeps textColor's slot at bits 7-9. These are Text's first and third
                // argument positions; 65530 marks the arguments left at defaults.
                Material3Calls.Text(scheduleText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTextStyles.bodyTextStyle(composer), composer, (dirty >> 3) & 14 | dirty & 896, 0, 65530);
                composer.endNode();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            // Skipping leaves the previously emitted row and text untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope is needed, and then nothing is
        // registered.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) (recomposer, ignored) -> {
                // changed | 1 sets bit 0, which falls inside mask 731, so the restarted call
                // cannot match 146 and always recomposes its body.
                ScheduleText(modifier, scheduleText, textColor, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the text "<title>: <time range>" for one block and draws it in a row, faded when
     * emphasized. Unlike ScheduleText it has no dirty-bit check, so the body runs on every
     * recomposition.
     */
    public static final void ScheduleBlockLabel(Modifier modifier, ScheduleBlock scheduleBlock, long textColor, boolean showRuleName, Instant instant, Composer composer, int changed) {
        String string;
        Intrinsics.checkNotNullParameter(scheduleBlock, "scheduleBlock");
        composer = composer.startRestartGroup(237744228);
        LocalTime timestamp = scheduleBlock.startTime;
        // The label is emphasized once the given instant has reached today's block start, or when no instant is known.
        boolean emphasized;
        // With showRuleName false the label is never emphasized, whatever the instant.
        if (showRuleName) {
            LocalDateTime dateTime;
            if (instant != null) {
                // The instant is read as wall-clock time in the device's default zone, so that it
                // can be compared with a block start built from local date and time.
                ZoneId zone = ZoneId.of(TimeZone.getDefault().getID());
                Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
                dateTime = LocalDateTime.ofInstant(instant, zone);
            } else {
                dateTime = null;
            }
            // The block start is rebuilt from LocalDate.now() and the block's startTime on each call;
            // blockStart and startTime below hold the same value.
            LocalDateTime blockStart = LocalDateTime.of(LocalDate.now(), timestamp);
            // For a block starting at 09:00 today, an instant at 09:00 or 09:05 local time gives
            // true and one at 08:59 gives false.
            emphasized = dateTime != null && dateTime.isAfter(blockStart) || dateTime != null && dateTime.compareTo(blockStart) == 0 || instant == null;
        } else {
            emphasized = false;
        }
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        if (composer.getApplier() != null) {
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeNodes.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // Every startReplaceableGroup is matched by one endReplaceableGroup. In the enabled
            // path the inner group closes at 185 and the outer one at 190; in the disabled path
            // its single group closes at 190. The group opened here closes at 195.
            composer.startReplaceableGroup(-68524726);
            LocalDateTime startTime = LocalDateTime.of(LocalDate.now(), timestamp);
            // End is start plus the block's duration, so a block at 23:00 lasting two hours ends
            // at 01:00 on the next day.
            LocalDateTime endTime = (LocalDateTime) scheduleBlock.duration.addTo(startTime);
            LocalDateTime now = LocalDateTime.now();
            if (scheduleBlock.isEnabled) {
                composer.startReplaceableGroup(-1831158403);
                // Both bounds are strict. For a block running 09:00-10:00, a clock at 09:30
                // selects the resource string, while 09:00 or 10:00 exactly falls to the formatted
                // start time.
                if (now.isAfter(startTime) && now.isBefore(endTime)) {
                    composer.startReplaceableGroup(-1831089149);
                    string = StringResources_androidKt.stringResource(2131886207, composer, 0);
                } else {
                    composer.startReplaceableGroup(-1831008797);
                    // A disabled block always shows its start time, even while the clock is inside
                    // its window.
                    string = formatTime(startTime, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1830918773);
                string = formatTime(startTime, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            }
            composer.endReplaceableGroup();
            // addTo's result is cast from a general temporal type, so non-null is asserted before
            // it is formatted.
            Intrinsics.checkNotNull(endTime);
            // The first argument is either the "now" resource text or the start time, and the
            // second is always the end time. Both feed the format string whose result is trimmed
            // below.
            Object[] formatArgs = {string, formatTime(endTime, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))};
            // ellipsizeTitle caps the rule name at 28 characters plus "..." before ": " is
            // appended.
            String label = ellipsizeTitle(scheduleBlock) + ": "
                    + StringsKt.trim((CharSequence) StringResources_androidKt.stringResource(2131886526, Arrays.copyOf(formatArgs, 2), composer, 64)).toString();
            composer.endReplaceableGroup();
            TextStyle textStyle = ThemeTextStyles.bodyTextStyle(composer);
            float alpha;
            if (emphasized) {
                composer.startReplaceableGroup(-517429759);
                // An emphasized label draws textColor at the theme's low alpha; otherwise the
                // color is used at full opacity.
                alpha = UiUtils.selectAlphaLow(composer);
            } else {
                composer.startReplaceableGroup(-517428736);
                // Material's content alpha (material 1, not served) is at its default, 1.
                alpha = 1.0F;
            }
            composer.endReplaceableGroup();
            Material3Calls.Text(label, null, ComposeCalls.withAlpha(textColor, alpha), 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, textStyle, composer, 0, 48, 63482);
            composer.endNode();
        } else {
            ComposablesKt.invalidApplier();
            throw null;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition, ItemContent is given the same arguments and the original changed
            // flags.
            recomposeScope.updateScope(new ItemContent(modifier, scheduleBlock, textColor, showRuleName, instant, changed));
        }
    }

    /**
     * Wraps the schedule content in a Material3 Card whose container color comes from
     * backgroundColor. viewState must be non-null because its policy is read before anything is
     * drawn.
     */
    public static final void ScheduleCard(Modifier modifier, List<ScheduleBlock> scheduleBlocks, DashboardViewState viewState, DashboardStateProvider presenter, long textColor, long backgroundColor, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer = composer.startRestartGroup(1839806792);
        // True only when the access policy is MANUAL_OPEN; it is passed into the MoreCard content
        // together with the blocks and colors.
        boolean manualOpen = viewState.policy == AccessState.MANUAL_OPEN;
        // Only the default elevation is given; default mask 62 (bits 1-5) leaves the other five
        // elevation values at Material defaults. In the Card call below, default mask 18 (2 + 16)
        // leaves shape and border at their defaults, matching the two nulls.
        CardElevation elevation = Material3Calls.cardElevation(ThemeDimens.cardElevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0, 62);
        // (changed >> 15) & 14 and (changed >> 12) & 112 both take the backgroundColor slot (bits
        // 16-18), so it fills the first and second argument slots of cardColors.
        CardKt.Card(modifier, null, Material3Calls.cardColors(backgroundColor, backgroundColor, 0L, 0L, composer, ((changed >> 15) & 14) | ((changed >> 12) & 112), 12), elevation, null,
                (Function3) ComposableLambdaKt.composableLambda(composer, 1692788794, true, new MoreCard(backgroundColor, presenter, scheduleBlocks, textColor, manualOpen, viewState)), composer, (changed & 14) | 196608, 18);
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition, SectionHeaderContent receives every original argument, including
            // changed.
            recomposeScope.updateScope(new SectionHeaderContent(modifier, scheduleBlocks, viewState, presenter, textColor, backgroundColor, changed));
        }
    }

    /**
     * Draws a column that holds a row with a circled icon and bold text. The icon and its border
     * color switch on accessAllowed.
     */
    public static final void ScheduleMoreButton(Modifier modifier, String scheduleText, boolean accessAllowed, long textColor, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer = composer.startRestartGroup(-702475014);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(scheduleText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(accessAllowed) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(textColor) ? 2048 : 1024;
        }
        // Four slots plus bit 0 give mask 5851, and the all-unchanged value is 2 + 16 + 128 + 1024
        // = 1170. One changed argument, such as a new accessAllowed giving 256 instead of 128,
        // breaks the match and redraws.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row: icon box followed by the text
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
            // The outer node is measured as a column with horizontally centered children, and the
            // inner row is its one child.
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Checked once and reused for the inner node, which emits through the same applier.
            boolean validApplier = composer.getApplier() != null;
            if (validApplier) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeNodes.set(setMeasurePolicy, composer, rowMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeNodes.set(setLocalMap, composer, localMap);
                Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    ComposeNodes.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeNodes.set(setModifier, composer, materializedModifier);
                Modifier.Companion baseModifier = Modifier.Companion;
                // Horizontal padding only; this modifier is applied to the inner row and insets
                // both the icon and the text.
                Modifier iconBoxModifier = ComposeCalls.padding(baseModifier, ThemeDimens.horizontalPadding, 0.0F);
                // The inner row lays out left to right with top alignment, and each child
                // overrides this with its own center-vertical align.
                MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterializedModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                if (validApplier) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, columnMeasurePolicy);
                    ComposeNodes.set(setLocalMap, composer, innerLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        ComposeNodes.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompoundKeyHash);
                    }
                    ComposeNodes.set(setModifier, composer, innerMaterializedModifier);
                    Painter painter = PainterResources_androidKt.painterResource(accessAllowed ? 2131165406 : 2131165402, composer, 0);
                    // Icon tint and border color follow the same choice: the highlight color when
                    // access is allowed and the disabled color otherwise.
                    long iconTint = accessAllowed ? ColorPalette.colorHighlight : ColorPalette.colorDisabled;
                    float borderWidth = ThemeDimens.borderWidth;
                    long borderColor = accessAllowed ? ColorPalette.colorHighlight : ColorPalette.colorDisabled;
                    Shape shape = RoundedCornerShapeKt.getCircleShape();
                    // The circle border is outermost, then 10 of padding, then a size of 20, so
                    // the border circles the padded icon instead of the 20-sized content alone.
                    Material3Calls.Icon(painter, "More",
                            RowScopeInstance.INSTANCE.align(ComposeCalls.size(ComposeCalls.padding(ComposeCalls.border(Modifier.Companion, borderWidth,
                            borderColor, shape), 10), 20), Alignment.Companion.getCenterVertically()), iconTint, composer, 56, 0);
                    TextStyle textStyle = ThemeTextStyles.bodyTextStyle(composer);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    Modifier textModifier = RowScopeInstance.INSTANCE.align(ComposeCalls.padding(baseModifier, ThemeDimens.textStartPadding, 0.0F, 0.0F, 0.0F),
                            Alignment.Companion.getCenterVertically());
                    // Shifting by 3 moves scheduleText's slot to bits 1-3 (mask 14) and
                    // textColor's slot from bits 10-12 to 7-9 (mask 896). accessAllowed's slot
                    // would land at 4-6 and is dropped because Text's second argument is a fixed
                    // modifier.
                    int shiftedDirty = dirty >> 3;
                    Material3Calls.Text(scheduleText, textModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer,
                            (shiftedDirty & 14) | 196608 | (shiftedDirty & 896), 3120, 55256);
                    // One endNode() for each startReusableNode() call above: the inner box closes
                    // first, then the row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) (recomposer, ignored) -> {
                // changed | 1 forces the restarted call past the 5851 check, as in ScheduleText.
                ScheduleMoreButton(modifier, scheduleText, accessAllowed, textColor, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Formats a date-time as "HH:mm" when the context uses a 24-hour clock, or else as 12-hour
     * time with a non-breaking space before the marker. Lowercasing with Locale.ROOT gives, for
     * example, "14:05" or "2:05 pm", and the non-breaking space keeps time and marker on one line.
     */
    public static final String formatTime(LocalDateTime dateTime, Context context) {
        String lowerCase = CompatUtils.formatDateTime(dateTime, CompatUtils.is24HourClock(context) ? "HH:mm" : "h:mm\u00a0a").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    // Shortens the rule name to 28 characters, appending "..." when the name was longer.
    public static final String ellipsizeTitle(ScheduleBlock scheduleBlock) {
        Intrinsics.checkNotNullParameter(scheduleBlock, "<this>");
        String ruleName = scheduleBlock.ruleName;
        // The length test counts the UTF-16 chars of ruleName itself, before it is trimmed.
        long count = ruleName.chars().count();
        // Trimming happens before take(28), but the "..." test uses the untrimmed length. A
        // 30-character name gives 28 characters plus "...", while "abc" followed by 26 spaces
        // gives "abc...".
        return StringsKt.take(StringsKt.trim((CharSequence) ruleName).toString(), 28).concat(count > 28L ? "..." : "");
    }
}
