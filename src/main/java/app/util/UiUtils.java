/*
 * Draws the allowance section of a Jetpack Compose dashboard. allowanceStatus derives a label from
 * the access state, the active flag and the period, and then hands that label to allowanceCard.
 * allowanceCard wraps a Material3 Card around a composable lambda that holds all of the allowance
 * values. allowanceToggle picks a play or pause label and passes it, along with a ToggleAction, to
 * toggleButton, which stacks a circular button and its label. allowanceProgress draws a rounded
 * bar and a "used / total" line, faded through selectAlphaLow or highContentAlpha, which both
 * defer to selectByLuminance. Each composable hands any scope the composer returns a restart
 * lambda carrying its own arguments, so the runtime can rerun that call alone.
 */
package app.util;

import access.AccessState;

import actions.ToggleAction;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.theme.ColorPalette;
import app.session2.CardContentLambda;
import app.session2.ContentLambda;
import app.session2.CardIconLambda;
import app.session2.CardTextLambda;
import app.session2.FloatSupplier;
import app.session2.TintedIconLambda;
import app.theme.ThemeDimens;
import app.theme.ThemeTextStyles;

import dashboard.DashboardStateProvider;
import dashboard.PlaybackAttempt;

import helpers.ComposeNodes;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The build's part of the merged UiUtils: the Compose dashboard's allowance toggle (the play/pause
 * button under its label) and allowance card. The whole file waits in src/pending.
 */
public final class UiUtils {
    /**
     * All members are static, and the private constructor stops the class from being instantiated.
     */
    private UiUtils() {
    }

    /**
     * Returns 0.87 or 1.0 through selectByLuminance: 0.87 when the content colour's luminance is
     * 0.5 or less, and 1.0 above that. The private replaceable group keeps this call's slot use
     * separate from the caller's.
     */
    public static float highContentAlpha(int i, Composer composer) {
        composer.startReplaceableGroup(629162431);
        float alpha = selectByLuminance(1.0f, 0.87f, composer);
        composer.endReplaceableGroup();
        return alpha;
    }

    /**
     * Draws toggleButton only when a label is chosen. While the allowance is playing, a pending
     * pause attempt gives one string and any other attempt a second. While it is paused, a pending
     * play attempt gives a third and any other attempt a fourth. Every other access state draws
     * nothing. Each branch opens its own group with a distinct key, so switching branches between
     * compositions replaces that slot content instead of misreading it.
     */
    public static final void allowanceToggle(boolean selected, PlaybackAttempt playbackAttempt, AccessState accessState, DashboardStateProvider viewModel, long textColor, long secondaryColor, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1406890762);
        String label;
        if (accessState == AccessState.ALLOWANCE_PLAYING) {
            composer.startReplaceableGroup(-852113489);
            if (playbackAttempt == PlaybackAttempt.ATTEMPTING_TO_PAUSE) {
                composer.startReplaceableGroup(-852034005);
                label = StringResources_androidKt.stringResource(2131886215, composer, 0);
            } else {
                composer.startReplaceableGroup(-851945624);
                label = StringResources_androidKt.stringResource(2131886210, composer, 0);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else if (accessState != AccessState.ALLOWANCE_PAUSED) {
            composer.startReplaceableGroup(-851539710);
            composer.endReplaceableGroup();
            label = null;
        } else {
            composer.startReplaceableGroup(-851806961);
            int labelId;
            if (playbackAttempt == PlaybackAttempt.ATTEMPTING_TO_PLAY) {
                composer.startReplaceableGroup(-851728438);
                labelId = 2131886216;
            } else {
                composer.startReplaceableGroup(-851639096);
                labelId = 2131886211;
            }
            label = StringResources_androidKt.stringResource(labelId, composer, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (label != null) {
            Modifier buttonModifier = ComposeCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    0.0F, ThemeDimens.horizontalPadding);
            // onToggle's slot is left zero in the flags forwarded below, so toggleButton compares
            // this new ToggleAction with the one it stored last time.
            ToggleAction toggleAction = new ToggleAction(accessState, playbackAttempt, viewModel, 5);
            // changed holds three bits per parameter. Shifting left by 3 moves selected (0xe) into
            // toggleButton's second slot (0x70). The constant 6 fills the modifier slot, so
            // toggleButton does not check modifier itself. Shifting right by 3 moves textColor
            // (0xe000) and secondaryColor (0x70000) to 0x1c00 and 0xe000, which are where
            // toggleButton keeps those parameters.
            int shifted = changed >> 3;
            toggleButton(buttonModifier, selected, label, textColor, secondaryColor, toggleAction, composer, changed << 3 & 0x70 | 6 | shifted & 0x1c00 | shifted & 0xe000);
        }
        // A non-null scope receives a ContentLambda holding every argument and the original
        // changed value, so the runtime can rerun just this call when something it read changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(selected, playbackAttempt, accessState, viewModel, textColor, secondaryColor, changed));
        }
    }

    /**
     * Has no skip check of its own. It builds the card elevation and colours on every run and lets
     * Card and the content lambda decide what to redraw.
     */
    public static final void allowanceCard(Modifier modifier, int used, int total, String label, DashboardStateProvider viewModel, long textColor, long containerColor, boolean highlighted,
            boolean dimmed, boolean daily, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer = composer.startRestartGroup(-1195021021);
        CardElevation elevation = Material3Calls.cardElevation(ThemeDimens.cardElevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0, 62);
        // changed >> 18 & 0xe moves containerColor's slot (0x380000, the seventh parameter) into
        // cardColors' first slot, and changed & 0xe passes modifier's slot on to Card.
        // composableLambda keeps one lambda object per key and swaps in the new CardContentLambda,
        // so Card receives a stable instance across recompositions.
        CardKt.Card(modifier, null, Material3Calls.cardColors(containerColor, 0L, 0L, 0L, composer, changed >> 18 & 0xe, 14), elevation, null,
                (Function3) ComposableLambdaKt.composableLambda(composer, -1514399887, true, new CardContentLambda(viewModel, daily, used, total, textColor, highlighted, dimmed, label)), composer, changed & 0xe | 0x30000, 18);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardTextLambda(modifier, used, total, label, viewModel, textColor, containerColor, highlighted, dimmed, daily, changed));
        }
    }

    /**
     * Draws a centred column with a progress bar and a "used / total" time text. highlighted
     * selects the bar colour and dimmed selects the fade. If all six parameters read as unchanged
     * and the composer is skipping, the body is skipped. For example, six unchanged slots give 2 |
     * 16 | 128 | 1024 | 8192 | 65536 = 74898, which matches the masked test.
     */
    public static final void allowanceProgress(Modifier modifier, int usedSeconds, int totalSeconds, long textColor, boolean highlighted, boolean dimmed, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer = composer.startRestartGroup(561798782);
        int dirty;
        // A zero slot means the caller could not tell whether the value changed, so the composer
        // compares the argument with its stored value: 4 means changed and 2 means unchanged. A
        // non-zero slot is taken from the caller as is.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(usedSeconds) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(totalSeconds) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(textColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(highlighted) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(dimmed) ? 131072 : 65536;
        }
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long total = totalSeconds;
            // A total of a day or more shows a full bar, because shown becomes totalSeconds and
            // progress is 1. Otherwise progress is used / total; for example, 1800 of 3600 seconds
            // gives 0.5. Scaling both sides by 1000 leaves the ratio unchanged. The division is
            // done in float, so a totalSeconds of 0 yields NaN or Infinity rather than an
            // exception.
            float shown = total >= TimeUnit.DAYS.toSeconds(1L) ? (float) totalSeconds : usedSeconds;
            float scale = 1000;
            float progress = shown * scale / (totalSeconds * scale);
            float alpha;
            // A dimmed bar uses selectAlphaLow (0.38); otherwise highContentAlpha gives 0.87 or
            // 1.0. Each branch has its own group key, so toggling dimmed keeps the slot table
            // aligned.
            if (dimmed) {
                composer.startReplaceableGroup(-650928253);
                alpha = selectAlphaLow(composer);
            } else {
                composer.startReplaceableGroup(-650885721);
                alpha = highContentAlpha(0, composer);
            }
            composer.endReplaceableGroup();
            // Children are spaced 12 apart and centred horizontally. Because alpha is applied to
            // the whole column modifier, the bar and the text fade together.
            Arrangement.Vertical spacing = ComposeCalls.spacedBy(12);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier columnModifier = AlphaKt.alpha(SizeKt.fillMaxWidth(modifier, 1.0F), alpha);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, centerHorizontally, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier throws, so no node is ever created in a
            // composition that cannot hold one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a new layout node is created; later compositions reuse the
            // existing node and only update its properties below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only while inserting, or when it differs from the
            // remembered one. This avoids rewriting the node on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
            // highlighted switches the bar from the primary colour to the accent colour; the track
            // always uses the disabled colour.
            long progressColor = highlighted ? ColorPalette.colorAccent : ColorPalette.colorPrimary;
            long trackColor = ColorPalette.colorDisabled;
            Modifier.Companion companion = Modifier.Companion;
            Modifier barModifier = ClipKt.clip(SizeKt.fillMaxWidth(ComposeCalls.height(companion,
                    10), 1.0F), RoundedCornerShapeKt.RoundedCornerShape(16));
            composer.startReplaceableGroup(-1050278843);
            // The FloatSupplier is remembered and rebuilt only when progress differs from the last
            // composition, or on the first one. The indicator therefore keeps the same lambda
            // while the value holds steady.
            boolean progressChanged = composer.changed(progress);
            Object cached = composer.rememberedValue();
            if (progressChanged || cached == Composer.Companion.getEmpty()) {
                cached = new FloatSupplier(progress);
                composer.updateRememberedValue(cached);
            }
            Function0 progressSupplier = (Function0) cached;
            composer.endReplaceableGroup();
            Material3Calls.LinearProgressIndicator(progressSupplier, barModifier, progressColor, trackColor, 1, composer, 3072, 0);
            long minuteSeconds = TimeUnit.MINUTES.toSeconds(1L);
            // Used minutes round down with floor, while total minutes use integer division. For
            // non-negative values both give whole minutes; for example, 5399 seconds becomes 89
            // minutes, shown as "1:29". For negative used seconds, floor rounds toward minus
            // infinity, so -30 seconds gives -1.
            long usedMinutes = (long) Math.floor((double) usedSeconds / minuteSeconds);
            long totalMinutes = total / minuteSeconds;
            // dirty >> 3 & 0x380 moves textColor's bits (0x1c00) into the third slot of Text,
            // where its colour parameter sits, so Text can skip the colour comparison.
            Material3Calls.Text(formatDuration(usedMinutes).concat(" / ").concat(formatDuration(totalMinutes)),
                    ComposeCalls.padding(companion, 0.0F, ThemeDimens.dividerSpacing, 0.0F, 0.0F), textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 0, 0, null, ThemeTextStyles.bodyTextStyle(composer), composer, dirty >> 3 & 0x380 | 0x30, 48, 63480);
            // Closes the column node opened above. Every startReusableNode needs exactly one
            // matching endNode, or the node tree goes out of step.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardIconLambda(modifier, usedSeconds, totalSeconds, textColor, highlighted, dimmed, changed));
        }
    }

    /**
     * Lays out a column: a centred box holding a blurred halo circle and an 80-unit round
     * clickable button with an icon, followed by the label. selected picks the icon and the accent
     * or disabled background, and a click runs onToggle.
     */
    public static final void toggleButton(Modifier modifier, boolean selected, String label, long textColor, long secondaryColor, ToggleAction onToggle, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer = composer.startRestartGroup(-582078756);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(textColor) ? 2048 : 1024;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(onToggle) ? 131072 : 65536;
        }
        // Skips when modifier, selected, label, textColor and onToggle all read as unchanged: 2 |
        // 16 | 128 | 1024 | 65536 = 66706 under the 0x516db mask.
        if ((0x516db & dirty) == 66706 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier check is made once here and its result is reused for all three nodes
            // this method opens.
            boolean validApplier = composer.getApplier() != null;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, composer, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeNodes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, composer, columnModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment center = Alignment.Companion.getCenter();
            // The outer box fills the width and centres its content, so the 80-unit button sits in
            // the middle of the row whatever the column's width.
            Modifier wrappedModifier = SizeKt.wrapContentSize(fillWidth, center, false);
            MeasurePolicy outerBoxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, wrappedModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, outerBoxPolicy);
            ComposeNodes.set(setLocals, composer, outerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposeNodes.setCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            ComposeNodes.set(setModifier, composer, outerModifier);
            float buttonSize = 80;
            Modifier sizedModifier = ComposeCalls.size(companion, buttonSize);
            float inset = 2;
            Modifier shadowModifier = ComposeCalls.padding(sizedModifier, inset, inset);
            float shadowElevation = 3;
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            // The elevation is the constant 3, so the shadow is always clipped to the circle.
            shadowModifier = ComposeCalls.shadow(shadowModifier, shadowElevation, circleShape, true);
            float blurRadius = 35;
            // This Box has no content; it only draws the padded, shadowed and blurred circle that
            // forms the halo behind the button. Both the halo and the button sit in the same outer
            // box.
            BoxKt.Box(ClipKt.clip(ComposeCalls.blur(shadowModifier, blurRadius, blurRadius), circleShape), composer, 0);
            Modifier buttonModifier = ClipKt.clip(ComposeCalls.size(companion, buttonSize), circleShape);
            composer.startReplaceableGroup(2099698558);
            // 131072 is the value written above when composer.changed(onToggle) returned true.
            // Only then, or on the first composition, is a new click lambda remembered. For
            // example, dirty & 0x70000 equal to 65536 keeps the stored lambda.
            int actionChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            if (actionChanged != 0 || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (Function0) () -> {
                    onToggle.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceableGroup();
            // clickable is applied before background, so the whole clipped circle is the touch
            // target, and its fill follows selected.
            Modifier backgroundModifier = ComposeCalls.background(ComposeCalls.clickable(buttonModifier, onClick),
                    selected ? ColorPalette.colorAccent : ColorPalette.colorDisabled, null);
            MeasurePolicy innerBoxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, innerBoxPolicy);
            ComposeNodes.set(setLocals, composer, innerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                ComposeNodes.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeNodes.set(setModifier, composer, innerModifier);
            int iconId;
            if (selected) {
                iconId = 2131165433;
            } else {
                iconId = 2131165435;
            }
            // The icon (a vector drawable) is parsed again when its id, the resources, the theme
            // or the configuration change, as painterResource does.
            Painter icon = PainterResources_androidKt.painterResource(iconId, composer, 0);
            long iconTint = ColorPalette.colorWhite;
            Material3Calls.Icon(icon, null, ComposeCalls.size(companion, ThemeDimens.iconSize), iconTint, composer, 3504, 0);
            // These two endNode calls close the inner and outer boxes, leaving the column open so
            // the label becomes its next child.
            composer.endNode();
            composer.endNode();
            composer.startReplaceableGroup(212978351);
            TextStyle labelStyle = ThemeTextStyles.labelTextStyle(composer);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Modifier labelModifier = ComposeCalls.padding(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), 0.0F,
                    ThemeDimens.horizontalPadding, 0.0F, 0.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // HorizontalAlignElement centres the label within the column. dirty >> 3 & 0x380 hands
            // textColor's bits on to the colour slot of Text.
            Material3Calls.Text(label, labelModifier.then(new HorizontalAlignElement(centerHorizontally)), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, labelStyle, composer, dirty >> 3 & 0x380 | 0x30000, 3120, 55256);
            composer.endReplaceableGroup();
            // Closes the column opened at the start of the body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(modifier, selected, label, textColor, secondaryColor, onToggle, changed));
        }
    }

    /**
     * Turns accessState's ordinal and active into a label and draws allowanceCard only when a
     * label results. Ordinals 4 and 6 always get a label. Ordinal 2, and every ordinal other than
     * 2, 4 and 6, needs active to be Boolean.TRUE; otherwise nothing is drawn. daily, true for a
     * period of at least 86400 seconds, chooses between two strings. For example, a period of
     * 3600, ordinal 5 and active TRUE give the non-daily string.
     */
    public static final void allowanceStatus(int used, int total, AccessState accessState, DashboardStateProvider viewModel, long textColor, long containerColor, Boolean active, int period, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(442142198);
        boolean daily;
        if (period >= TimeUnit.DAYS.toSeconds(1L)) {
            daily = true;
        } else {
            daily = false;
        }
        // A null accessState throws NullPointerException here, because its ordinal is read before
        // any branch.
        int ordinal = accessState.ordinal();
        String label = null;
        if (ordinal != 2) {
            if (ordinal != 4) {
                if (ordinal == 5) {
                    composer.startReplaceableGroup(-1392243068);
                    // areEqual accepts a null active and treats it like FALSE, so no label is
                    // chosen.
                    if (Intrinsics.areEqual(active, Boolean.TRUE)) {
                        if (daily) {
                            composer.startReplaceableGroup(-1392174930);
                            label = StringResources_androidKt.stringResource(2131886180, composer, 0);
                        } else {
                            composer.startReplaceableGroup(-1392070212);
                            label = StringResources_androidKt.stringResource(2131886448, composer, 0);
                        }
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                } else if (ordinal != 6) {
                    composer.startReplaceableGroup(-1391544700);
                    if (Intrinsics.areEqual(active, Boolean.TRUE)) {
                        if (daily) {
                            composer.startReplaceableGroup(-1391476562);
                            label = StringResources_androidKt.stringResource(2131886180, composer, 0);
                        } else {
                            composer.startReplaceableGroup(-1391371844);
                            label = StringResources_androidKt.stringResource(2131886448, composer, 0);
                        }
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1391858854);
                    label = StringResources_androidKt.stringResource(2131886173, composer, 0);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-1392382165);
                label = StringResources_androidKt.stringResource(2131886449, composer, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.startReplaceableGroup(-1391744929);
            if (Intrinsics.areEqual(active, Boolean.TRUE)) {
                label = StringResources_androidKt.stringResource(2131886174, composer, 0);
            }
            composer.endReplaceableGroup();
        }
        if (label != null) {
            Modifier cardModifier = ComposeCalls.padding(Modifier.Companion, 0.0F, ThemeDimens.topPadding);
            // highlighted and dimmed compare the label's text with the strings used for ordinal 4
            // and ordinal 2, so each is true when the label came from that branch.
            boolean highlighted = label.equals(StringResources_androidKt.stringResource(2131886449, composer, 0));
            boolean dimmed = label.equals(StringResources_androidKt.stringResource(2131886174, composer, 0));
            // Shifting left by 3 moves used, total, textColor and containerColor one slot up, to
            // 0x70, 0x380, 0x70000 and 0x380000, which are their positions in allowanceCard.
            // 0x8006 fills the modifier and viewModel slots, while label and the three booleans
            // stay zero.
            int shifted = changed << 3;
            allowanceCard(cardModifier, used, total, label, viewModel, textColor, containerColor, highlighted, dimmed, daily, composer,
                    shifted & 0x70 | 0x8006 | shifted & 0x380 | 0x70000 & shifted | shifted & 0x380000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TintedIconLambda(used, total, accessState, viewModel, textColor, containerColor, active, period, changed));
        }
    }

    /**
     * Material's content alpha by the content colour's luminance against the theme's lightness.
     * Material 1's colours are not served: the content colour is material3's, and the theme is
     * light (the screens draw on material3's default colour scheme, which is the light one).
     */
    public static float selectByLuminance(float f, float f2, Composer composer) {
        composer.startReplaceableGroup(-1528360391);
        double luminance = ComposeCalls.luminance(composer.consume(ContentColorKt.getLocalContentColor()));
        boolean isLight = true;
        // With isLight fixed at true, f2 is returned when luminance is at most 0.5 and f when it
        // is above. For example, black content (luminance 0) gives f2 and white content (1.0)
        // gives f. A NaN luminance fails the > test and also gives f2.
        float result = (isLight ? !(luminance > 0.5) : !(luminance < 0.5)) ? f2 : f;
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Formats a minute count as hours:minutes, with the minutes zero-padded to two digits. For
     * example, 135 gives hours 2 and 135 − 120 = 15, shown as "2:15"; 45 gives "0:45". Negative
     * input truncates toward zero, so -75 becomes "-1:-15". String.format uses the default locale,
     * so the digits follow that locale.
     */
    public static final String formatDuration(long j) {
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MINUTES.toHours(j)), Long.valueOf(j - (TimeUnit.HOURS.toMinutes(1) * TimeUnit.MINUTES.toHours(j)))}, 2));
    }

    /**
     * Both candidates are 0.38, so the result is always 0.38. The call still reads the content
     * colour local through selectByLuminance.
     */
    public static float selectAlphaLow(Composer composer) {
        composer.startReplaceableGroup(621183615);
        float alpha = selectByLuminance(0.38f, 0.38f, composer);
        composer.endReplaceableGroup();
        return alpha;
    }
}
