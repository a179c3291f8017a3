/*
 * Draws the body of a card as a Compose column. The column is clickable and padded, and its first
 * child is a row that holds a fixed icon and a label. A progress section from
 * UiUtils.allowanceProgress follows the row only when expanded is false. The constructor captures
 * every input in final fields, and invoke reads them with the column scope, the composer and the
 * changed flags. Nodes are emitted by hand with startReusableNode, the node setters and endNode,
 * so each start must be matched by an end in the same pass.
 */
package app.session2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.ui.nav.ScopeBuilderAction;
import app.util.UiUtils;

import dashboard.DashboardStateProvider;

import app.theme.ColorPalette;
import app.theme.ThemeDimens;

import helpers.ComposeNodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardContentLambda extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ColumnScope $this$Card = (ColumnScope) first;
        Composer $composer = (Composer) second;
        int $changed = ((Number) third).intValue();
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The 0x51 mask keeps bits 0, 4 and 6. The body is skipped only when the result is 16 and
        // the composer is skipping.
        int changedMask = $changed & 0x51;
        if (changedMask == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The click handler is a ScopeBuilderAction built from item and the fixed int 3, and a
            // new one is made on each pass that runs the body.
            Modifier clickableModifier = ComposeCalls.clickable(modifier, new ScopeBuilderAction(this.item, 3));
            float pad = ThemeDimens.contentPadding;
            // The same pad value is reused below: as the first of four padding values for the
            // label, and as the second for the progress section.
            Modifier padded = ComposeCalls.padding(clickableModifier, pad);
            // The top arrangement with start alignment stacks the children from the top and aligns
            // them to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The hash and current map are read before the node starts and written into the node
            // afterwards, so this order must stay.
            int hash = $composer.getCompoundKeyHash();
            CompositionLocalMap currentMap = $composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves the padded chain against this composer before
            // setModifier writes it into the node.
            Modifier composed = ComposedModifierKt.materializeModifier($composer, padded);
            // factory builds a new layout node and is called only on inserting passes; the row
            // below reuses the same factory.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The following throw null stops the method if invalidApplier() ever returns.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // When inserting, createNode(factory) runs; otherwise useNode() runs. Only one of the
            // two runs.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The measure policy and composition locals are written on both inserting and reusing
            // passes, unlike the key hash below.
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, currentMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written on every inserting pass, or when the remembered value differs
            // from the hash.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hash))) {
                ComposeNodes.setCompositeKeyHash(hash, $composer, hash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The modifier is written last, after the hash, and the row below follows the same
            // order.
            ComposeNodes.set(setModifier, $composer, composed);
            // The inner row repeats the same start sequence and reuses factory,
            // setCompositeKeyHash and setModifier.
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int hash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap currentMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier($composer, columnModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy2);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, currentMap2);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(hash2))) {
                ComposeNodes.setCompositeKeyHash(hash2, $composer, hash2, setCompositeKeyHash);
            }
            ComposeNodes.set(setModifier, $composer, composed2);
            // The icon painter comes from a fixed resource id and is tinted with colorOnPrimary.
            Painter painter = PainterResources_androidKt.painterResource(2131165386, $composer, 6);
            long tint = ColorPalette.colorOnPrimary;
            // The icon is sized by iconSize, centred vertically in the row and then set to fill
            // the row's width; "More" is its content description.
            Material3Calls.Icon(painter, "More", SizeKt.fillMaxWidth(RowScopeInstance.INSTANCE.align(ComposeCalls.size(modifier, ThemeDimens.iconSize), Alignment.Companion.getCenterVertically()), 1.0f), tint, $composer, 3128, 0);
            // The label is centred vertically and gets pad as the first of its four padding
            // values.
            Modifier labelModifier = ComposeCalls.padding(RowScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenterVertically()), pad, 0.0f, 0.0f, 0.0f);
            String str = this.label;
            // The long tint field colours the label text, and the same value is passed as the
            // colour of the progress section below.
            long labelColor = this.tint;
            ScheduleComposables.ScheduleText(labelModifier, str, labelColor, $composer, 0);
            // The group's start and end bracket the conditional. Both run whichever way expanded
            // goes, so they stay paired.
            $composer.endNode();
            $composer.startReplaceableGroup(-722361086);
            // Collapsed cards show the progress section under the row, while expanded ones show
            // the row alone.
            if (!this.expanded) {
                Modifier fillModifier = ComposeCalls.padding(modifier, 0.0f, pad, 0.0f, 0.0f);
                // iconRes, textRes, clickable and visible are passed straight through, and pad is
                // the second of the four padding values.
                UiUtils.allowanceProgress(fillModifier, this.iconRes, this.textRes, labelColor, this.clickable, this.visible, $composer, 6);
            }
            $composer.endReplaceableGroup();
            // This endNode closes the outer column started before the row; without it the column
            // would stay open.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments fill the fields by position, whatever their names: checked becomes expanded, width
     * and height become iconRes and textRes, iconMargin becomes the long tint, and the String tint
     * becomes label.
     */
    public CardContentLambda(DashboardStateProvider playerState, boolean checked, int width, int height, long iconMargin, boolean spacingHorizontal, boolean spacingVertical, String tint) {
        super(3);
        this.item = playerState;
        this.expanded = checked;
        this.iconRes = width;
        this.textRes = height;
        this.tint = iconMargin;
        this.clickable = spacingHorizontal;
        this.visible = spacingVertical;
        this.label = tint;
    }

    public final DashboardStateProvider item;
    public final boolean expanded;
    public final int iconRes;
    public final int textRes;
    public final long tint;
    public final boolean clickable;
    public final boolean visible;
    public final String label;
}
