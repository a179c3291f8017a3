package app.session2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.theme.ColorPalette;
import app.theme.ThemeDimens;

import helpers.ComposeNodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The build's part of the schedule composables: the dashboard's state message. The schedule cards
 * wait in src/pending with the schedules state.
 */
public final class ScheduleComposables {
    private ScheduleComposables() {
    }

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
        // Same skip test with four slots: 5851 masks them plus bit 0, and 1170 = 2 + 16 + 128 +
        // 1024.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row: icon box followed by the text
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                Modifier iconBoxModifier = ComposeCalls.padding(baseModifier, ThemeDimens.horizontalPadding, 0.0F);
                MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int innerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterializedModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                // The inner box reuses the applier result computed for the outer row.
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
                    // Icon, tint and border colour all switch together on accessAllowed.
                    Painter painter = PainterResources_androidKt.painterResource(accessAllowed ? 2131165406 : 2131165402, composer, 0);
                    long iconTint = accessAllowed ? ColorPalette.colorHighlight : ColorPalette.colorDisabled;
                    float borderWidth = ThemeDimens.borderWidth;
                    long borderColor = accessAllowed ? ColorPalette.colorHighlight : ColorPalette.colorDisabled;
                    Shape shape = RoundedCornerShapeKt.getCircleShape();
                    Material3Calls.Icon(painter, "More",
                            RowScopeInstance.INSTANCE.align(ComposeCalls.size(ComposeCalls.padding(ComposeCalls.border(Modifier.Companion, borderWidth,
                            borderColor, shape), 10), 20), Alignment.Companion.getCenterVertically()), iconTint, composer, 56, 0);
                    // The theme's body text style waits with the theme (ThemeDefaults' fonts).
                    TextStyle textStyle = TextStyle.Companion.getDefault();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    Modifier textModifier = RowScopeInstance.INSTANCE.align(ComposeCalls.padding(baseModifier, ThemeDimens.textStartPadding, 0.0F, 0.0F, 0.0F),
                            Alignment.Companion.getCenterVertically());
                    int shiftedDirty = dirty >> 3;
                    // shiftedDirty & 14 is the scheduleText slot and shiftedDirty & 896 is the
                    // textColor slot, moved from bits 10-12 down to 7-9.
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
                ScheduleMoreButton(modifier, scheduleText, accessAllowed, textColor, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
