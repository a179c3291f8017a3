/*
 * Binds a preferences DataStore named "settings" to Context and draws the theme-settings screen
 * with Compose. showScreen is the entry point: it reads the context and a theme-name state, keeps
 * one composition coroutine scope, launches a one-time restore effect and places a Scaffold whose
 * body calls showThemeList with the scaffold padding. showThemeList sorts the theme options,
 * paints a background picked from the current theme value and hands the list state, options, scope
 * and context to its content lambda. showTitle draws a top app bar and showThemeCheck draws one
 * option row. Each composable opens a restart group and registers a restart lambda; all but
 * showThemeList can skip their body when inputs are unchanged.
 */
package app.theme;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import app.compose.ComposeCalls;
import app.compose.Material3Calls;
import app.support.CompatUtils;
import app.theme2.ThemeCollector;
import app.ui.nav.ScreenLambda;
import app.ui.sort.ContextComparator;

import android.content.Context;

import helpers.ComposeNodes;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ThemeSettings {

    /**
     * Reads the Context.dataStore extension property through its delegate, passing the one
     * KProperty built in the static block. The context is the extension receiver, which is why its
     * null check is labelled "<this>".
     */
    public static final DataStore<Preferences> getDataStore(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Index 0 is valid because the static initializer builds a one-element array, and it runs
        // before any static method can be called.
        final KProperty s = ThemeSettings.dataStoreDelegates[0];
        // The preferencesDataStore delegate creates the store on its first read and returns that
        // same instance afterwards, so all callers share one store.
        return (DataStore<Preferences>) ThemeSettings.settingsDataStore.getValue(context, s);
    }

    /** The stored theme's changes for context (the activity, whose store the collector fills). */
    public static final ThemeCollector from(final Context context) {
        // Each call builds a fresh collector; nothing here caches or reuses it.
        return new ThemeCollector(context);
    }

    /**
     * Metadata for the dataStore property; getDataStore hands element 0 to the delegate as the
     * property being read.
     */
    public static final KProperty[] dataStoreDelegates;
    public static final ReadOnlyProperty settingsDataStore;

    static {
        // Property reference backing the Context.dataStore delegate
        final PropertyReference1Impl property = new PropertyReference1Impl(ThemeSettings.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        dataStoreDelegates = new KProperty[]{Reflection.property1(property)};
        // The store has no corruption handler (null) and no migrations, since the lambda returns
        // an empty list for any owner. Its scope runs on the IO dispatcher under a SupervisorJob,
        // so one failing child job does not cancel the scope or the store's other work.
        settingsDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, (Function1) owner -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /**
     * title must be non-null, and bg_color must hold a Number, because its value is cast and read
     * as an int further down.
     */
    public static final void showTitle(final String title, final State bg_color, Composer getVisibleEntry, final int $changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        getVisibleEntry = getVisibleEntry.startRestartGroup(-259126676);
        int titleDirty = $changed;
        // Each parameter takes a 3-bit slot of $changed (title 0xE, bg_color 0x70). A slot left at
        // 0 is filled with 4 when changed() returns true, else with 2 (16 or 32 for the second slot).
        if (($changed & 0xE) == 0) {
            titleDirty = ($changed | (getVisibleEntry.changed(title) ? 4 : 2));
        }
        int $dirty = titleDirty;
        if (($changed & 0x70) == 0x0) {
            $dirty = (titleDirty | (getVisibleEntry.changed(bg_color) ? 32 : 16));
        }
        // Skip when the inputs are unchanged
        if (($dirty & 0x5B) != 0x12 || !getVisibleEntry.getSkipping()) {
            // The mask 0x5B also covers bit 0, so a caller that sets that bit forces this body to
            // run. Example: title unchanged (2) plus bg_color unchanged (16) gives 0x12 and
            // permits a skip; a changed title gives 4 | 16 = 0x14, which masks to 0x10, so the bar
            // is redrawn.
            final OnBackPressedDispatcherOwner t = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(getVisibleEntry, LocalOnBackPressedDispatcherOwner.$stable);
            // With no back-pressed owner in the composition the dispatcher is null, and that null
            // is passed on to both lambdas.
            final OnBackPressedDispatcher currentTheme = (t != null) ? t.getOnBackPressedDispatcher() : null;
            // A state holding anything other than a Number throws ClassCastException here. The
            // resolved long colour fills both of the first two colour arguments, and the remaining
            // ones get 0.
            final long contentColor = CompatUtils.resolveTextSize(((Number) bg_color.getValue()).intValue());
            final TopAppBarColors colors = Material3Calls.topAppBarColors(contentColor, contentColor, 0L, 0L, 0L, getVisibleEntry, 0, 28);
            // The title and, before it, the back arrow (both read the title's lambda's state).
            AppBarKt.TopAppBar((Function2) ComposableLambdaKt.composableLambda(getVisibleEntry, 2037177051, true, new ScreenLambda((MutableState) bg_color, title, currentTheme, 2)), null,
                    (Function2) ComposableLambdaKt.composableLambda(getVisibleEntry, 2037177052, true, new ScreenLambda((MutableState) bg_color, title, currentTheme, 3)), null, null, colors, null,
                    getVisibleEntry, 390, 90);
        }
        else {
            // Skipping keeps the bar emitted earlier; the restart lambda below is still
            // registered.
            getVisibleEntry.skipToGroupEnd();
        }
        // endRestartGroup() may return null; nothing is stored then. The stored lambda gets the caller's
        // $changed, not the computed dirty bits.
        final ScopeUpdateScope endRestartGroup = getVisibleEntry.endRestartGroup();
        if (endRestartGroup != null) {
            // When the runtime recomposes this scope, showTitle runs again with the same title and
            // state, and with the composer the runtime supplies instead of the original one.
            endRestartGroup.updateScope((Function2) (recomposer, ignored) -> {
                showTitle(title, bg_color, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one option as a column holding a row with a check icon and a label, plus a divider
     * under the row when selected is false. _savedstate is the label's string resource id,
     * themeId's int value sets the icon, text and divider colours, and checkBox only controls the
     * icon's visibility.
     */
    public static final void showThemeCheck(final Modifier modifier, int _savedstate, boolean selected, final boolean checkBox, final State themeId, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(themeId, "themeId");

        // The group key has to stay the same across compositions, because the runtime uses it to
        // match this call's slots.
        composer = composer.startRestartGroup(1418852125);
        int data_dto_acc = $changed;
        if (($changed & 0xE) == 0x0) {
            data_dto_acc = ($changed | (composer.changed(modifier) ? 4 : 2));
        }
        int $dirty = data_dto_acc;
        if (($changed & 0x70) == 0x0) {
            $dirty = (data_dto_acc | (composer.changed(_savedstate) ? 32 : 16));
        }
        int $dirty2 = $dirty;
        if (($changed & 0x380) == 0x0) {
            $dirty2 = ($dirty | (composer.changed(selected) ? 256 : 128));
        }
        int $dirty3 = $dirty2;
        if (($changed & 0x1C00) == 0x0) {
            $dirty3 = ($dirty2 | (composer.changed(checkBox) ? 2048 : 1024));
        }
        int $dirty4 = $dirty3;
        if (($changed & 0xE000) == 0x0) {
            $dirty4 = ($dirty3 | (composer.changed(themeId) ? 16384 : 8192));
        }
        // Five slots; 0x2492 is 2 + 16 + 128 + 1024 + 8192, so the body is skipped only when every
        // slot holds its low value and the composer may skip.
        if (($dirty4 & 0xB6DB) != 0x2492 || !composer.getSkipping()) {
            // The check mark is only visible for the chosen option
            final float alpha = checkBox ? 1.0f : 0.0f;
            // Policy, key, locals and modifier are read before the node is started, because the
            // setters below apply them to the node as soon as it is created or reused.
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            final int columnKey = composer.getCompoundKeyHash();
            final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers for this composer before the node
            // exists, so the setter stores a modifier that is ready to use.
            final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier() throws; the Java throw raises
            // NullPointerException if it returns.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // When inserting, a new layout node is built from the factory. On recomposition
                // the existing node is reused, and only the setters that follow update it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
                final Function2 updateKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only for a new node or when the remembered value differs
                // from the current hash. Recomposing at the same position yields the same hash, so
                // the write is skipped.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                    ComposeNodes.setCompositeKeyHash(columnKey, composer, columnKey, updateKey);
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                // Modifier.Companion is the empty chain, so the row, icon, text and divider
                // modifiers each start fresh instead of extending the column's modifier.
                final Modifier rowScope = Modifier.Companion;
                final float rowPadding = ThemeDimens.contentPadding;
                final Modifier rowModifier = ComposeCalls.padding(rowScope, rowPadding, 0.0f);
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                final int rowKey = composer.getCompoundKeyHash();
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // The row checks for an applier again because it emits its own node, nested inside
                // the column's.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    ComposeNodes.setCompositeKeyHash(rowKey, composer, rowKey, updateKey);
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, rowContentModifier);
                // painterResource loads the drawable by resource id. The icon gets alpha from
                // checkBox before its size of 30, so a hidden check still takes up its space and
                // labels stay aligned from row to row.
                final Painter checkIcon = PainterResources_androidKt.painterResource(2131165401, composer, 6);
                long color = CompatUtils.resolveColor(((Number) themeId.getValue()).intValue());
                Material3Calls.Icon(checkIcon, "Check", ComposeCalls.size(AlphaKt.alpha(rowScope, alpha), 30), color, composer, 56, 0);
                // The label is padded by ThemeDimens.textStartPadding and then fills the maximum
                // width available to it, at fraction 1.0.
                final Modifier textModifier = SizeKt.fillMaxWidth(ComposeCalls.padding(rowScope, ThemeDimens.textStartPadding, 0.0f, 0.0f, 0.0f), 1.0f);
                // _savedstate is looked up as a string resource id, so it must name an existing
                // string or the lookup throws.
                String str = StringResources_androidKt.stringResource(_savedstate, composer, 0);
                TextStyle interactionData = ThemeTextStyles.labelTextStyle(composer);
                // The text and the icon both take their colour from resolveColor of themeId's
                // value, so one change to that state recolours both.
                Material3Calls.Text(str, textModifier, CompatUtils.resolveColor(((Number) themeId.getValue()).intValue()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionData, composer, 48, 0, 65528);

                // This endNode() pairs with the row's startReusableNode(). The replaceable group wraps the
                // conditional divider, and the last endNode() pairs with the column's.
                composer.endNode();
                // A fixed-key replaceable group around the optional divider keeps the slot table
                // consistent when selected flips and the divider appears or disappears.
                composer.startReplaceableGroup(-1212840106);
                if (!selected) {
                    final Modifier dividerModifier = ComposeCalls.padding(rowScope, 0.0f, rowPadding, 0.0f, 0.0f);
                    final float thickness = 1.5f;
                    // The divider is 1.5 thick and coloured from resolveSurfaceColor of the same
                    // themeId value. Its padding reuses rowPadding.
                    Material3Calls.HorizontalDivider(dividerModifier, thickness, CompatUtils.resolveSurfaceColor(((Number) themeId.getValue()).intValue()), composer, 54, 0);
                }
                composer.endReplaceableGroup();
                // Closes the column's node. The row was closed before the divider, so the divider
                // sits in the column below the row, not inside it.
                composer.endNode();
            }
            else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures every argument and the caller's $changed, so the runtime
            // can rerun this row with them.
            endRestartGroup.updateScope(new ThemeContentLambda(modifier, _savedstate, selected, checkBox, themeId, $changed));
        }
    }

    /**
     * Takes no data arguments: the context and the theme state are read from the composition
     * inside the body.
     */
    public static final void showScreen(final int $changed, Composer getVisibleEntry) {
        getVisibleEntry = getVisibleEntry.startRestartGroup(-285489392);
        // With no parameters, the body is skipped only when $changed is 0 and the composer may skip.
        if ($changed != 0 || !getVisibleEntry.getSkipping()) {
            // LocalContext supplies the host context, and that same context feeds the theme-name
            // state, the restore effect and the theme list.
            final Context context = (Context) getVisibleEntry.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // themeName's value is later cast to Number, so the state must hold an int-like value.
            // It sets the scaffold colour and is passed to the list.
            final State themeName = CompatUtils.collectStringResAsState(context, getVisibleEntry);
            getVisibleEntry.startReplaceableGroup(773894976);
            Object remembered = getVisibleEntry.rememberedValue();
            // Only when rememberedValue() returns the empty sentinel is a new holder built and stored;
            // later calls reuse the stored holder, so the scope object stays the same.
            if (remembered == Composer.Companion.getEmpty()) {
                // The scope belongs to this composition and is cancelled when the remembered
                // holder leaves it, so coroutines started through it end with the screen.
                final CoroutineScope scopeContext = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, getVisibleEntry);
                final CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scopeContext);
                getVisibleEntry.updateRememberedValue(scopeHolder);
                remembered = scopeHolder;
            }
            getVisibleEntry.endReplaceableGroup();
            // The cast holds because the only value stored in this group is the holder built
            // above.
            final CoroutineScope owningCoroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            final Boolean value3 = Boolean.TRUE;
            // With the constant key TRUE, the effect starts once when the screen enters the
            // composition and is not restarted on recomposition. It is cancelled when the screen
            // leaves.
            EffectsKt.LaunchedEffect(value3, new LaunchThemeRestore(owningCoroutineScope, context, null), getVisibleEntry, 70);

            // Reading themeName's value during composition subscribes to it, so a new theme value
            // recomposes this body and recomputes the colour.
            final long contentColor = CompatUtils.resolveTextSize(((Number) themeName.getValue()).intValue());
            // The content draws the theme list inside the scaffold's padding.
            Material3Calls.Scaffold(null, ComposableLambdaKt.composableLambda(getVisibleEntry, 1053169364, true, new ScreenLambda((MutableState) themeName, 1)), null, null, null, 0, contentColor, 0L, null,
                    ComposableLambdaKt.composableLambda(getVisibleEntry, 236653535, true, (Function3) (padding, composer, changed) -> {
                        // The content lambda repeats the skip test for its one argument: unchanged
                        // padding sets 2, changed padding sets 4. If the incoming flags also carry
                        // 16 in the next slot, unchanged padding masks to 18 and the list is left
                        // as it is.
                        int dirty = ((Number) changed).intValue();
                        if ((dirty & 14) == 0) {
                            dirty |= ((Composer) composer).changed(padding) ? 4 : 2;
                        }
                        if ((dirty & 91) == 18 && ((Composer) composer).getSkipping()) {
                            ((Composer) composer).skipToGroupEnd();
                        } else {
                            // Only padding's slot (dirty & 14) is forwarded, together with 512.
                            // showThemeList uses these flags only when it registers its restart
                            // lambda.
                            showThemeList((PaddingValues) padding, themeName, context, (Composer) composer, 512 | (dirty & 14));
                        }
                        return Unit.INSTANCE;
                    }), getVisibleEntry, 805306416, 445);
        }
        else {
            // A skipped screen keeps its scaffold, and the restart lambda below is still
            // registered with $changed.
            getVisibleEntry.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = getVisibleEntry.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThemeDefaultLambda($changed));
        }
    }

    /**
     * Has no skip test: each call rebuilds the sorted option list and the box, whatever the flags
     * say. setTheme's value selects both the background drawable and the bottom padding.
     */
    public static final void showThemeList(final PaddingValues contentPadding, final State setTheme, final Context context, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        composer = composer.startRestartGroup(2080385017);
        // Same key and pattern as in showScreen: a composition-scoped coroutine scope is
        // remembered on first composition and reused afterwards. This holder is separate from the
        // screen's because it sits in a different slot.
        composer.startReplaceableGroup(773894976);
        Object k = composer.rememberedValue();
        if (k == Composer.Companion.getEmpty()) {
            k = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(k);
        }
        composer.endReplaceableGroup();
        final CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) k).getCoroutineScope();
        // sortedWith returns a new sorted list, so ThemeOptions.all itself is never reordered. The
        // comparator is built from context.
        final List granted = CollectionsKt.sortedWith((Iterable) CollectionsKt.toList(ThemeOptions.all), new ContextComparator(1, context));
        // When the value equals this constant, the list gets no bottom padding; otherwise the
        // bottom padding is 180.
        final boolean matchesTheme = ((Number) setTheme.getValue()).intValue() == 2131886548;
        // The list state starts at item 0 with offset 0 and is remembered, so the scroll position
        // survives recomposition.
        final LazyListState listener = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        composer.startReplaceableGroup(151977735);
        final Modifier root = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        // paint comes before padding in the chain, so the cropped, bottom-centred background fills
        // the whole area while contentPadding only insets what is laid out inside.
        final Modifier modifier2 = PaddingKt.padding(PainterModifierKt.paint(root, PainterResources_androidKt.painterResource(CompatUtils.resolveIconRes(((Number) setTheme.getValue()).intValue()), composer, 0), true, Alignment.Companion.getBottomCenter(), ContentScale.Companion.getCrop(), 1.0f, null), contentPadding);
        composer.endReplaceableGroup();
        // The list's padding (the scrollbar's box's, which this build lacks) goes on the box,
        // inside its background.
        final Modifier listModifier = ComposeCalls.padding(modifier2, 0.0f, ThemeDimens.spacing, 0.0f, matchesTheme ? 0 : 180);
        // TopStart alignment with propagateMinConstraints false, so children keep their own
        // minimum sizes.
        final MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        final int boxKey = composer.getCompoundKeyHash();
        final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        final Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
        final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        if (composer.getApplier() != null) {
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
            final Function2 updateKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                ComposeNodes.setCompositeKeyHash(boxKey, composer, boxKey, updateKey);
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
            // The list's scrollbar (a library that no registry here serves) is left out: the list
            // is drawn directly.
            ((Function2) ComposableLambdaKt.composableLambda(composer, 19966822, true, new ThemeSettingsContent(listener, granted, setTheme, coroutineScope, context))).invoke(composer, 6);
            // Closes the box's node. It must come after the content so that the list's nodes stay
            // nested in the box.
            composer.endNode();
        }
        else {
            ComposablesKt.invalidApplier();
            throw null;
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the whole function runs again with the same padding, state and
            // context, and the caller's flags get bit 0 set.
            endRestartGroup.updateScope((Function2) (recomposer, ignored) -> {
                showThemeList(contentPadding, setTheme, context, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
