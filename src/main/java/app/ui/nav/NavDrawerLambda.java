/*
 * Renders a navigation drawer sheet inside a ModalDrawerSheet column. It draws a full-width header
 * row holding a launcher image, then three action rows for settings, about and categories. The
 * theme state feeds two things: its stored id picks the header drawable, and the same value sets
 * the text size of every row. The dashboard provider is wrapped in click actions that post events
 * to it, and the categories row also receives the categories MutableState held in payload. The
 * header is emitted as a layout node, so its measure policy, locals, key hash and modifier are
 * written between opening and closing that node.
 */
package app.ui.nav;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.ComposeCalls;
import app.sidesheet.ResultKt;
import app.support.CompatUtils;
import app.tasks.TaskRouter;
import app.theme.StatusKind;
import app.theme.ThemeDimens;

import java.util.Iterator;

import uikit.StatusKindMappings;

import dashboard.DashboardStateProvider;

import helpers.ComposeNodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One Function3 body with three variants: 0 is the about screen content, 1 is the drawer sheet and
 * any other value is the top app bar. The build holds variant 1, the drawer sheet; the about
 * content and the top app bar (of the material Scaffold's dashboard) wait in src/pending.
 */
public final class NavDrawerLambda extends Lambda implements Function3 {
    /**
     * The switch has only a default branch, so every value runs the drawer sheet; the only
     * constructor stores 1.
     */
    public final int variant;
    /**
     * Holds the DashboardStateProvider given to the constructor; invoke casts it back, so it must
     * keep that type.
     */
    public final Object handler;
    /**
     * Categories MutableState handed to TaskRouter for the third row.
     */
    public final Object payload;
    /**
     * Its value is read as a Number in four places: once as the id matched against StatusKind
     * codes, and three times as the input to getTextSize.
     */
    public final State themeState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalDrawerSheet");
                // The body is skipped only when the composer is skipping and the masked change
                // bits equal 16. For example, changed2 = 16 gives 16 & 81 = 16 and nothing is
                // emitted, while changed2 = 17 gives 17 and forces a full pass.
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion companion = Modifier.Companion;
                // Header modifier: fillMaxWidth first, then two nested padding calls, the inner
                // one with ThemeDimens.drawerPadding and the outer one with ThemeDimens.spacing.
                Modifier headerModifier = ComposeCalls.padding(ComposeCalls.padding(SizeKt.fillMaxWidth(companion,
                        1.0F), ThemeDimens.drawerPadding, 0.0F), 0.0F, ThemeDimens.spacing);
                // Center arrangement and vertical centering place the launcher image in the middle
                // of the header row.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer2, 6);
                // The key hash and locals are read from the composer before the node opens, and
                // are written into the new or reused node below.
                int keyHash = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                // Materializing resolves any composed parts of the modifier against this composer
                // before the modifier is stored on the node.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, headerModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Emitting a layout node needs an applier. Without one this path ends with an
                // exception.
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first composition a new node is created, and later passes reuse the existing
                // one. The updates below must run between the start and the matching endNode().
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on insert, or when the remembered value differs from
                // keyHash; a reused node whose stored hash already matches is left as it is.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeNodes.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer2, materialized);
                State theme = this.themeState;
                // The stored theme id is matched against the theme kinds' ids, not ordinals.
                int themeId = ((Number) theme.getValue()).intValue();
                Object found = null;
                Iterator iterator = StatusKind.entries.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The loop stops at the first StatusKind whose code equals themeId, so if two
                    // kinds shared a code, the earlier one in entries order would win.
                    if (((StatusKind) next).code == themeId) {
                        found = next;
                        break;
                    }
                }
                StatusKind themeMode = (StatusKind) found;
                int mappedIndex;
                // An id matching no theme kind gives -1. That picks the same drawable as mapped
                // indexes 1, 2, 3, 8, 9 and 11, and every other index picks the other drawable.
                if (themeMode == null) {
                    mappedIndex = -1;
                } else {
                    // The found kind's ordinal, not its code, indexes the mapping table; for
                    // example, a kind at ordinal 4 takes the table's fifth entry as mappedIndex.
                    mappedIndex = StatusKindMappings.$SwitchMap$app$theme$StatusKind[themeMode.ordinal()];
                }
                // The launcher badge drawable depends on the selected theme mode
                ImageKt.Image(PainterResources_androidKt.painterResource(mappedIndex != -1 && mappedIndex != 11 && mappedIndex != 1 && mappedIndex != 2
                        && mappedIndex != 3 && mappedIndex != 8 && mappedIndex != 9 ? 2131165388 : 2131165387, composer2, 0), "Launcher",
                        ComposeCalls.size(SizeKt.fillMaxWidth(companion,
                        1.0F), 85), null, null, 1.0F, null, composer2, 440, 120);
                // Closes the header row node. The image was emitted while the node was open, so it
                // is the row's child, and the three action rows after this line are the row's
                // siblings in the sheet's column.
                composer2.endNode();
                // One provider instance backs all three rows, and each row gets its own click
                // action object built on this pass.
                DashboardStateProvider provider = (DashboardStateProvider) this.handler;
                // Icons and labels are read from resources on every pass, and each text size comes
                // from the current theme value, so a theme change resizes all three labels
                // together.
                Painter settingsIcon = PainterResources_androidKt.painterResource(2131165445, composer2, 6);
                String settingsLabel = StringResources_androidKt.stringResource(2131886556, composer2, 0);
                // ScopeBuilderAction variant 4 posts an OpenSettingsEvent to the provider when the
                // row is clicked.
                ResultKt.ActionRow(settingsIcon, CompatUtils.getTextSize(((Number) theme.getValue()).intValue()), settingsLabel, new ScopeBuilderAction(provider, 4), null,
                        0.0F, composer2, 8);
                Painter aboutIcon = PainterResources_androidKt.painterResource(2131165429, composer2, 6);
                String aboutLabel = StringResources_androidKt.stringResource(2131886491, composer2, 0);
                // Variant 5 posts an OpenAboutEvent to the same provider.
                ResultKt.ActionRow(aboutIcon, CompatUtils.getTextSize(((Number) theme.getValue()).intValue()), aboutLabel, new ScopeBuilderAction(provider, 5), null, 0.0F, composer2,
                        8);
                Painter categoriesIcon = PainterResources_androidKt.painterResource(2131165380, composer2, 6);
                String categoriesLabel = StringResources_androidKt.stringResource(2131886107, composer2, 0);
                // The categories row routes through TaskRouter with code 9 and the categories
                // state instead of a ScopeBuilderAction.
                ResultKt.ActionRow(categoriesIcon, CompatUtils.getTextSize(((Number) theme.getValue()).intValue()), categoriesLabel,
                        new TaskRouter(provider, 9, (MutableState) this.payload), null, 0.0F, composer2, 8);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant to 1 and stores the provider in the untyped handler field, which invoke casts
     * back.
     */
    public NavDrawerLambda(MutableState themeState, DashboardStateProvider provider, MutableState categoriesState) {
        super(3);
        this.variant = 1;
        this.themeState = themeState;
        this.handler = provider;
        this.payload = categoriesState;
    }
}
