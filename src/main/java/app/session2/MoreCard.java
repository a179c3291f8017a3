/*
 * Draws the body of a card as one clickable, colored row. The row holds an icon followed by either
 * a message or a short list of schedule blocks. The row's layout node is emitted by hand: measure
 * policy, composition locals, key hash and modifier are written onto it in turn between
 * startReusableNode and endNode. A null or empty block list selects the message. Otherwise the
 * blocks go to a height-capped LazyColumn built by ChunkedListContent, which shows at most four of
 * them.
 */
package app.session2;

import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.theme.ColorPalette;
import app.theme.ThemeDimens;

import app.ui.nav.ScopeBuilderAction;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import helpers.ComposeNodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreCard extends Lambda implements Function3 {
    public final /* synthetic */ long backgroundColor;
    public final /* synthetic */ DashboardStateProvider provider;
    public final /* synthetic */ List blocks;
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ DashboardViewState viewState;

    public MoreCard(long backgroundColor, DashboardStateProvider dashboardStateProvider, List list, long color, boolean enabled, DashboardViewState dashboardViewState) {
        super(3);
        this.backgroundColor = backgroundColor;
        this.provider = dashboardStateProvider;
        this.blocks = list;
        this.color = color;
        this.enabled = enabled;
        this.viewState = dashboardViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // Skips only when bit 16 is set, bits 1 and 64 are clear, and the composer can skip. For
        // example, changed = 80 gives 80 & 81 = 80, so the card draws.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Background and click handling are applied before the padding, so the padded margin
            // is still colored and clickable.
            Modifier clickableModifier = ComposeCalls.clickable(ComposeCalls.background(companion, this.backgroundColor, RectangleShapeKt.getRectangleShape()), new ScopeBuilderAction(this.provider, 7));
            // The same padding value is used for the row's inset and for the content's indent
            // after the icon.
            float padding = ThemeDimens.paddingMedium;
            Modifier paddedModifier = SizeKt.fillMaxWidth(ComposeCalls.padding(clickableModifier, padding), 1.0f);
            // Children are laid out left to right from the start and aligned to the top, so a tall
            // list does not shift the icon down.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            // The key hash, locals and materialized modifier are read before the node is opened,
            // so they describe the current composition position.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node creation runs only when the composer has an applier. Otherwise the throwing
            // branch below is taken.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // When inserting a new node is created through factory. Otherwise the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // These setters run on every pass. Only the key hash below is guarded by a
                // remembered-value comparison.
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written when inserting, or when the stored
                // value differs from compositeKeyHash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    ComposeNodes.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                // The icon is always drawn first, in both list branches.
                Material3Calls.Icon(PainterResources_androidKt.painterResource(2131165404, composer, 6), "More", ComposeCalls.size(companion, ThemeDimens.iconSize), ColorPalette.colorOnPrimary, composer, 3512, 0);
                List list = this.blocks;
                Collection collection = list;
                long itemColor = this.color;
                // A null list is treated the same as an empty one, so blocks = null shows the
                // message rather than an empty column.
                if (collection == null || collection.isEmpty()) {
                    // Each branch opens its own group with a distinct key, and the single end after
                    // the if closes whichever branch ran.
                    composer.startReplaceableGroup(1138052611);
                    // The message is drawn in the same color as the list rows would be.
                    ScheduleComposables.ScheduleText(ComposeCalls.padding(companion, padding, 0.0f, 0.0f, 0.0f), StringResources_androidKt.stringResource(2131886205, composer, 0), itemColor, composer, 6);
                } else {
                    composer.startReplaceableGroup(1137258856);
                    // Both branches indent the content by the same padding, so the empty message
                    // and the list line up. The list sits in the dashboard's own list, so its height
                    // is bounded (by ScheduleComposables.DEFAULT_WIDTH).
                    LazyDslKt.LazyColumn(ComposeCalls.padding(ComposeCalls.heightMax(SizeKt.fillMaxWidth(companion, 1.0f), ScheduleComposables.DEFAULT_WIDTH), padding, 0.0f, 0.0f, 0.0f), null, null, false, null, null, null, false, new ChunkedListContent(list, itemColor, this.enabled, this.viewState), composer, 6, 254);
                }
                // Must follow either branch exactly once, since each branch opened one group.
                composer.endReplaceableGroup();
                // endNode closes the node opened above. It must stay after the group's end.
                composer.endNode();
            } else {
                ComposablesKt.invalidApplier();
                // invalidApplier throws, so this line is not reached. It only ends the branch for
                // the compiler.
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
