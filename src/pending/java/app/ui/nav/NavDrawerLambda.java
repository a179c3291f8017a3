/*
 * Supplies three composable slot bodies that share one class and one set of untyped fields. They
 * are an about screen content that receives scaffold padding, a drawer sheet with a launcher
 * header and three items, and a top app bar row with a menu icon and an upper-cased title. Each
 * constructor fixes the variant and decides what handler and payload hold: a
 * DashboardStateProvider or an OnClickWrapper, and a String or a MutableState. Variants 1 and 2
 * emit a row layout node, write its policy, locals, key hash and modifier, emit its children, and
 * then close it with end(true).
 */
package app.ui.nav;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.mapping.ThemeModeMapping;
import app.res.StringResources;
import app.util.UiUtils;
import app.sidesheet.SheetComposables;
import dashboard.DashboardStateProvider;
import app.support.CompatUtils;
import app.tasks.TaskRouter;
import app.theme.Dimens;
import app.theme.ThemeMode;
import app.theme.ThemeTextStyles;
import app.workers.ExtrasHelper;

import core.Unit;

import functions.Function0;
import functions.Function3;

import graphics.Painter;

import internal.Intrinsics;
import internal.Lambda;

import java.util.Iterator;
import java.util.Locale;

import layout.Arrangements;
import layout.ColumnScope;
import layout.PaddingValues;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScope;

import material.OnClickWrapper;
import material.ScopeLauncher;
import material.TextComposables;

import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNodeOps;

import runtime.Composables;
import runtime.Composer;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.NodeApplier;
import runtime.SlotMarker;
import runtime.State;

import text.TextStyle;

import ui.Alignments;
import ui.Materializer;
import ui.Modifier;
import ui.ModifierCompanion;

public final class NavDrawerLambda extends Lambda implements Function3 {
    /**
     * 0 selects the about content, 1 the drawer sheet, and any other value the top app bar; only
     * the constructors set it.
     */
    public final int variant;
    /**
     * DashboardStateProvider for variants 0 and 1, OnClickWrapper for variant 2; invoke casts it
     * to match.
     */
    public final Object handler;
    /**
     * The label String for variant 0, the categories MutableState for variant 1, and the title
     * String for variant 2.
     */
    public final Object payload;
    public final State themeState;

    /**
     * Top app bar constructor: handler is the menu click wrapper, and payload is the title, which
     * is shown upper-cased.
     */
    public NavDrawerLambda(OnClickWrapper onMenuClick, String title, MutableState themeState) {
        super(3);
        this.variant = 2;
        this.handler = onMenuClick;
        this.payload = title;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // checkNotNullParameter throws at once if the scaffold passes null padding.
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // When the caller left the padding's change bits unset, they are filled in from
                // composer.changed: 4 if the padding differs from the last pass, 2 if it does not.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(paddingValues) ? 4 : 2;
                }
                // Worked case: the caller passes 16 and the padding is unchanged, so changed
                // becomes 18, 18 & 91 = 18, and a skipping composer skips. If the padding changed,
                // changed is 20, 20 & 91 = 16, and AboutContent runs again.
                if ((changed & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the padding's change bits (changed & 14) are forwarded, with bit 64 set
                    // on top of them.
                    UiUtils.AboutContent(paddingValues, (DashboardStateProvider) this.handler, (MutableState) this.themeState, (String) this.payload, composer, changed & 14 | 64);
                }
                return Unit.INSTANCE;
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalDrawerSheet");
                // The sheet is skipped only when the composer is skipping and the masked bits
                // equal 16.
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                Modifier headerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(companion,
                        1.0F), Dimens.drawerPadding, 0.0F, 2), 0.0F, Dimens.spacing, 1);
                RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer2, 6);
                int keyHash = composer2.compoundKeyHash;
                LocalMap localMap = composer2.currentCompositionLocalMap();
                Modifier materialized = Materializer.materialize(composer2, headerModifier);
                NodeFactory factory = UiNodeOps.factory;
                // A layout node can be emitted only through a NodeApplier; with any other applier,
                // invalidApplier runs and the path ends in the throw.
                if (!(composer2.applier instanceof NodeApplier)) {
                    Composables.invalidApplier();
                    throw null;
                }
                // Everything emitted before end(true), here only the launcher image, becomes a
                // child of this row node.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                Composables.update(UiNodeOps.setMeasurePolicy, composer2, measurePolicy);
                Composables.update(UiNodeOps.setLocalMap, composer2, localMap);
                KeyHashSetter setKeyHash = UiNodeOps.setKeyHash;
                // The key hash is written on insert, or when the remembered value no longer equals
                // it.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(keyHash, composer2, keyHash, setKeyHash);
                }
                Composables.update(UiNodeOps.setModifier, composer2, materialized);
                State theme = this.themeState;
                int themeId = ((Number) theme.getValue()).intValue();
                Object found = null;
                Iterator iterator = ThemeMode.entries.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The first kind whose id equals the stored value wins; an id that no kind has
                    // leaves found null.
                    if (((ThemeMode) next).id == themeId) {
                        found = next;
                        break;
                    }
                }
                ThemeMode themeMode = (ThemeMode) found;
                int mappedIndex;
                if (themeMode == null) {
                    // Trace: a theme value matching no id leaves -1, the first test fails, and the
                    // drawable after the colon is chosen. A kind mapped to 5 passes all seven
                    // tests and gets the drawable before the colon.
                    mappedIndex = -1;
                } else {
                    mappedIndex = ThemeModeMapping.index[themeMode.ordinal()];
                }
                // The launcher badge drawable depends on the selected theme mode
                android.support.v4.media.session.a_2.a(ExtrasHelper.painterResource(mappedIndex != -1 && mappedIndex != 11 && mappedIndex != 1 && mappedIndex != 2
                        && mappedIndex != 3 && mappedIndex != 8 && mappedIndex != 9 ? 2131165388 : 2131165387, composer2, 0), "Launcher",
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(companion,
                        1.0F), 85), null, null, 0.0F, null, composer2, 440);
                // Closes the header node, so the three drawer items below are siblings of the
                // header in the sheet's column.
                composer2.end(true);
                DashboardStateProvider provider = (DashboardStateProvider) this.handler;
                Painter settingsIcon = ExtrasHelper.painterResource(2131165445, composer2, 6);
                String settingsLabel = StringResources.stringResource(2131886556, composer2);
                // Items 1 and 2 use ScopeBuilderAction 4 and 5 to post the settings and about
                // events to the provider, and each item's text size follows the current theme
                // value.
                SheetComposables.DrawerItem(settingsIcon, CompatUtils.getTextSize(((Number) theme.getValue()).intValue()), settingsLabel, new ScopeBuilderAction(provider, 4), null,
                        0.0F, composer2, 8);
                Painter aboutIcon = ExtrasHelper.painterResource(2131165429, composer2, 6);
                String aboutLabel = StringResources.stringResource(2131886491, composer2);
                SheetComposables.DrawerItem(aboutIcon, CompatUtils.getTextSize(((Number) theme.getValue()).intValue()), aboutLabel, new ScopeBuilderAction(provider, 5), null, 0.0F, composer2,
                        8);
                Painter categoriesIcon = ExtrasHelper.painterResource(2131165380, composer2, 6);
                String categoriesLabel = StringResources.stringResource(2131886107, composer2);
                // The third item hands the categories state from payload to TaskRouter with code
                // 9.
                SheetComposables.DrawerItem(categoriesIcon, CompatUtils.getTextSize(((Number) theme.getValue()).intValue()), categoriesLabel,
                        new TaskRouter(provider, 9, (MutableState) this.payload), null, 0.0F, composer2, 8);
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // The bar is skipped only when the composer is skipping and (changed3 & 81) equals
                // 16; any other bit pattern redraws it.
                if ((changed3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.c(companion,
                        1.0F), null, 3);
                // Children are placed from the start and centered vertically.
                RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer3, 0);
                int keyHash = composer3.compoundKeyHash;
                LocalMap localMap = composer3.currentCompositionLocalMap();
                Modifier materialized = Materializer.materialize(composer3, rowModifier);
                NodeFactory factory = UiNodeOps.factory;
                if (!(composer3.applier instanceof NodeApplier)) {
                    Composables.invalidApplier();
                    throw null;
                }
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(factory);
                } else {
                    composer3.useNode();
                }
                Composables.update(UiNodeOps.setMeasurePolicy, composer3, measurePolicy);
                Composables.update(UiNodeOps.setLocalMap, composer3, localMap);
                KeyHashSetter setKeyHash = UiNodeOps.setKeyHash;
                if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(keyHash, composer3, keyHash, setKeyHash);
                }
                Composables.update(UiNodeOps.setModifier, composer3, materialized);
                Painter menuIcon = ExtrasHelper.painterResource(2131165417, composer3, 6);
                // The click action is remembered inside its own replaceable group, which the
                // end(false) below must close before the icon is emitted.
                composer3.startReplaceableGroup(1059182934);
                Function0 onMenuClick = (Function0) this.handler;
                boolean handlerChanged = composer3.changed(onMenuClick);
                Object remembered = composer3.rememberedValue();
                // A new ScopeLauncher is built only on the first pass or when the handler changed;
                // otherwise the remembered one is reused, so the icon's click target stays stable
                // across recompositions.
                if (handlerChanged || remembered == SlotMarker.EMPTY) {
                    remembered = new ScopeLauncher((OnClickWrapper) onMenuClick, 5);
                    composer3.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer3.end(false);
                android.support.v4.media.session.a_2.a(menuIcon, "Menu",
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.c(companion,
                        onClick), Dimens.spacing, 0.0F, 2), 0.0F, Dimens.topSpacing, 0.0F, 0.0F, 13), 25)
                        .then(new VerticalAlignElement()), null, null, 0.0F, null, composer3, 56);
                // Locale.ROOT keeps the upper-casing independent of the device language. For
                // example, inbox becomes INBOX even under a Turkish locale, where default casing
                // would give a dotted capital I.
                String strUpperCase = ((String) this.payload).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                TextStyle textStyle = ThemeTextStyles.captionTextStyle(composer3);
                // The title color comes from the theme value on each pass, through
                // CompatUtils.resolveColor.
                long color = CompatUtils.resolveColor(((Number) this.themeState.getValue()).intValue());
                Modifier titleModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(companion,
                        1.0F), Dimens.titleInset, 0.0F, 0.0F, 0.0F, 14).then(new VerticalAlignElement());
                TextComposables.Text(strUpperCase, titleModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer3, 0,
                        3120, 55288);
                // Closes the row node opened above, so the icon and title emitted while it was
                // open are its children.
                composer3.end(true);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Drawer sheet constructor: variant 1, with the provider as handler and the categories state
     * as payload.
     */
    public NavDrawerLambda(MutableState themeState, DashboardStateProvider provider, MutableState categoriesState) {
        super(3);
        this.variant = 1;
        this.themeState = themeState;
        this.handler = provider;
        this.payload = categoriesState;
    }

    /**
     * About content constructor: variant 0, with the label as payload; invoke passes it to
     * AboutContent together with the provider and the theme state.
     */
    public NavDrawerLambda(DashboardStateProvider provider, MutableState themeState, String label) {
        super(3);
        this.variant = 0;
        this.handler = provider;
        this.themeState = themeState;
        this.payload = label;
    }
}
