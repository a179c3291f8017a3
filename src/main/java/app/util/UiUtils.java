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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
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
import app.theme.ThemeDimens;

import dashboard.DashboardStateProvider;
import dashboard.PlaybackAttempt;

import helpers.ComposeNodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The build's part of the merged UiUtils: the Compose dashboard's allowance toggle (the play/pause
 * button under its label). The whole file waits in src/pending.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * A label exists only while the allowance is playing or paused. In every other state nothing
     * is drawn, but the restart object is still registered.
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
            ToggleAction toggleAction = new ToggleAction(accessState, playbackAttempt, viewModel, 5);
            int shifted = changed >> 3;
            // Remaps slots for toggleButton. selected (slot 0) moves up into slot 1. textColor and
            // secondaryColor (0xe000, 0x70000) shift down into 0x1c00 and 0xe000. The modifier
            // slot is set to 6.
            toggleButton(buttonModifier, selected, label, textColor, secondaryColor, toggleAction, composer, changed << 3 & 0x70 | 6 | shifted & 0x1c00 | shifted & 0xe000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (recomposer, ignored) -> {
                allowanceToggle(selected, playbackAttempt, accessState, viewModel, textColor, secondaryColor, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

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
        // 66706 is 2+16+128+1024+65536, so every checked slot must hold 2. The secondaryColor
        // slot (0xe000) is left out of both the mask and the per-slot checks, and the body
        // does not read secondaryColor.
        if ((0x516db & dirty) == 66706 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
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
            BoxKt.Box(ClipKt.clip(ComposeCalls.blur(shadowModifier, blurRadius, blurRadius), circleShape), composer, 0);
            Modifier buttonModifier = ClipKt.clip(ComposeCalls.size(companion, buttonSize), circleShape);
            composer.startReplaceableGroup(2099698558);
            // 131072 is 4 shifted into slot 5 (4 << 15). The click wrapper is rebuilt only
            // when onToggle was reported as changed, or when nothing is cached yet.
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
            composer.endNode();
            composer.endNode();
            composer.startReplaceableGroup(212978351);
            // The theme's label style waits with the theme (ThemeDefaults' fonts).
            TextStyle labelStyle = TextStyle.Companion.getDefault();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Modifier labelModifier = ComposeCalls.padding(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), 0.0F,
                    ThemeDimens.horizontalPadding, 0.0F, 0.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Material3Calls.Text(label, labelModifier.then(new HorizontalAlignElement(centerHorizontally)), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, labelStyle, composer, dirty >> 3 & 0x380 | 0x30000, 3120, 55256);
            composer.endReplaceableGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (recomposer, ignored) -> {
                toggleButton(modifier, selected, label, textColor, secondaryColor, onToggle, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
