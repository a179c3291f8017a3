package app.theme;

import A.G_2;

import app.core.UpdateEvent;

import app.ui.content.ScreenContentLambda;

import app.ui.nav.ScreenLambda;
import app.ui.nav.ScreenRestartLambda;
import app.ui.nav.ScreenStateLambda;

import app.ui.sort.ContextComparator;

import H9.w_2;

import J.B_2;
import J.M0_2;
import J.W0_2;
import J.X0_2;
import J.g0_2;

import L.A_2;
import L.U0_2;
import L.e0_2;
import L.p0_2;
import L.u0;

import R9.z_2;

import T7.v0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import d.D_2;
import d.E_2;

import java.util.List;

import v0.F_2;

import y0.L_2;

import z.J_2;
import z.N_2;
import z.O_2;

/**
 * Holds the settings data store and the composables for the theme screen.
 */
public abstract class ThemeSettings {

    /**
     * Always passes dataStoreDelegates[0] as the property, so the lookup is keyed by that one
     * reference and stays the same on every call.
     */
    public static final G1.j_2 getDataStore(final Context context) {
        H9.Intrinsics.e(context, "<this>");
        final N9.e_2 s = ThemeSettings.dataStoreDelegates[0];
        return (G1.j_2) ThemeSettings.settingsDataStore.a(context, s);
    }

    public static final N9.e_2[] dataStoreDelegates;
    public static final J1.b_2 settingsDataStore;

    static {
        // Property reference backing the Context.dataStore delegate
        final H9.o_2 property = new H9.o_2(ThemeSettings.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        w_2.a.getClass();
        dataStoreDelegates = new N9.e_2[]{property};
        // A single store named "settings" is created once, when the class loads.
        settingsDataStore = y2.r_2.J("settings", null, 14);
    }

    public static final void showTitle(final String title, final e0_2 bg_color, L.r_2 getVisibleEntry, final int $changed) {
        H9.Intrinsics.e(title, "title");
        getVisibleEntry.W(-259126676);
        int titleDirty = $changed;
        // Each parameter takes a 3-bit slot of $changed (title 0xE, bg_color 0x70). A slot left at
        // 0 is filled with 4 when g returns true, else with 2 (16 or 32 for the second slot).
        if (($changed & 0xE) == 0) {
            titleDirty = ($changed | (getVisibleEntry.g(title) ? 4 : 2));
        }
        int $dirty = titleDirty;
        if (($changed & 0x70) == 0x0) {
            $dirty = (titleDirty | (getVisibleEntry.g(bg_color) ? 32 : 16));
        }
        // Skip when the inputs are unchanged
        if (($dirty & 0x5B) != 0x12 || !getVisibleEntry.A()) {
            final E_2 t = e.b_2.a(getVisibleEntry);
            final D_2 currentTheme = (t != null) ? t.a() : null;
            final long contentColor = s6.a_2.t(((Number) bg_color.getValue()).intValue());
            // The same color is passed for both of the first two arguments.
            final X0_2 colors = android.support.v4.media.session.a_2.t(contentColor, contentColor, getVisibleEntry, 22);
            B_2.b(SettingsComposables.topBarContent, null, null, T.b_2.c(2037177051, new ScreenLambda(bg_color, title, currentTheme, 1), getVisibleEntry), null, colors, getVisibleEntry, 3078);
        }
        else {
            getVisibleEntry.P();
        }
        // t() may return null; nothing is stored then. The stored lambda gets the caller's
        // $changed, not the computed dirty bits.
        final u0 endRestartGroup = getVisibleEntry.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenRestartLambda(title, bg_color, $changed, 1);
        }
    }

    public static final void showThemeCheck(final Y.l modifier, int _savedstate, boolean selected, final boolean checkBox, final U0_2 themeId, L.r_2 composer, final int $changed) {
        H9.Intrinsics.e(modifier, "modifier");
        H9.Intrinsics.e(themeId, "themeId");

        composer.W(1418852125);
        int data_dto_acc = $changed;
        if (($changed & 0xE) == 0x0) {
            data_dto_acc = ($changed | (composer.g(modifier) ? 4 : 2));
        }
        int $dirty = data_dto_acc;
        if (($changed & 0x70) == 0x0) {
            $dirty = (data_dto_acc | (composer.e(_savedstate) ? 32 : 16));
        }
        int $dirty2 = $dirty;
        if (($changed & 0x380) == 0x0) {
            $dirty2 = ($dirty | (composer.h(selected) ? 256 : 128));
        }
        int $dirty3 = $dirty2;
        if (($changed & 0x1C00) == 0x0) {
            $dirty3 = ($dirty2 | (composer.h(checkBox) ? 2048 : 1024));
        }
        int $dirty4 = $dirty3;
        if (($changed & 0xE000) == 0x0) {
            $dirty4 = ($dirty3 | (composer.g(themeId) ? 16384 : 8192));
        }
        // Five slots; 0x2492 is 2 + 16 + 128 + 1024 + 8192, so the body is skipped only when every
        // slot holds its low value and A() is true.
        if (($dirty4 & 0xB6DB) != 0x2492 || !composer.A()) {
            // The check mark is only visible for the chosen option
            final float alpha = checkBox ? 1.0f : 0.0f;
            final z.t_2 columnPolicy = z.r_2.a(z.i_2.c, Y.a_2.n, composer, 0);
            final int columnKey = composer.P;
            final p0_2 columnLocals = composer.n();
            final Y.l columnModifier = Y.m_2.c(composer, modifier);
            x0.j_2.f0.getClass();
            final x0.n_2 nodeFactory = x0.i_2.b;
            // If this check fails, E() runs and throw null ends the method; the Java throw raises
            // NullPointerException if E() returns.
            if (composer.a instanceof L.e_2) {
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.h0();
                }
                L.d_2.O(x0.i_2.e, composer, columnPolicy);
                L.d_2.O(x0.i_2.d, composer, columnLocals);
                final x0.h updateKey = x0.i_2.f;
                // The key is written only when O is set or the stored value differs from
                // columnKey.
                if (composer.O || !H9.Intrinsics.a(composer.K(), columnKey)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(columnKey, composer, columnKey, updateKey);
                }
                L.d_2.O(x0.i_2.c, composer, columnModifier);
                final Y.i_2 rowScope = Y.i_2.b;
                final float rowPadding = Dimens.rowPadding;
                final Y.l rowModifier = androidx.compose.foundation.layout.b_2.f(rowScope, rowPadding, 0.0f, 2);
                final O_2 rowPolicy = N_2.a(z.i_2.a, Y.a_2.k, composer, 0);
                final int rowKey = composer.P;
                final p0_2 rowLocals = composer.n();
                final Y.l rowContentModifier = Y.m_2.c(composer, rowModifier);
                // The row is nested inside the column just opened and goes through the same emit
                // steps with its own key and locals.
                if (!(composer.a instanceof L.e_2)) {
                    L.d_2.E();
                    throw null;
                }
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                }
                else {
                    composer.h0();
                }
                L.d_2.O(x0.i_2.e, composer, rowPolicy);
                L.d_2.O(x0.i_2.d, composer, rowLocals);
                if (composer.O || !H9.Intrinsics.a(composer.K(), rowKey)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(rowKey, composer, rowKey, updateKey);
                }
                L.d_2.O(x0.i_2.c, composer, rowContentModifier);
                final k0.b_2 checkIcon = A3.c_2.t(2131165401, composer, 6);
                long color = s6.a_2.C(((Number) themeId.getValue()).intValue());
                // The icon is always emitted at size 30; only its alpha depends on checkBox.
                g0_2.a(checkIcon, "Check", androidx.compose.foundation.layout.c_2.f(a.a_2.g(rowScope, alpha), 30), color, composer, 56);
                final Y.l textModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.g(rowScope, Dimens.textPadding, 0.0f, 0.0f, 0.0f, 14), 1.0f);
                String str = G7.b_2.S(_savedstate, composer);
                F0.D_2 interactionData = TextStyles.labelStyle(composer);
                W0_2.a(str, textModifier, s6.a_2.C(((Number) themeId.getValue()).intValue()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, interactionData, composer, 48, 0, 65528);

                // This r(true) pairs with the row's Y(). The U and r(false) pair wraps the
                // conditional divider, and the last r(true) pairs with the column's Y().
                composer.r(true);
                composer.U(-1212840106);
                // The divider is drawn only when selected is false, 1.5 thick, offset by
                // rowPadding on the top.
                if (!selected) {
                    final Y.l dividerModifier = androidx.compose.foundation.layout.b_2.g(rowScope, 0.0f, rowPadding, 0.0f, 0.0f, 13);
                    final float thickness = 1.5f;
                    v7.a_2.d(dividerModifier, thickness, s6.a_2.w(((Number) themeId.getValue()).intValue()), composer, 54);
                }
                composer.r(false);
                composer.r(true);
            }
            else {
                L.d_2.E();
                throw null;
            }
        }
        else {
            composer.P();
        }
        final u0 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ThemeCheckRestart(modifier, _savedstate, selected, checkBox, themeId, $changed);
        }
    }

    public static final void showScreen(final int $changed, L.r_2 getVisibleEntry) {
        getVisibleEntry.W(-285489392);
        // With no parameters, the body is skipped only when $changed is 0 and A() is true.
        if ($changed != 0 || !getVisibleEntry.A()) {
            final Context context = (Context) getVisibleEntry.l(L_2.b);
            final e0_2 themeName = s6.a_2.E(context, getVisibleEntry);
            Object remembered = getVisibleEntry.K();
            // Only when K() returns the L.m_2.a sentinel is a new A_2 built and stored with e0;
            // later calls reuse the stored holder, so the scope object stays the same.
            if (remembered == L.m_2.a) {
                final W9.e_2 scopeContext = L.d_2.x(getVisibleEntry);
                final A_2 scopeHolder = new A_2(scopeContext);
                getVisibleEntry.e0(scopeHolder);
                remembered = scopeHolder;
            }
            final z_2 owningCoroutineScope = ((A_2) remembered).a;
            final Boolean value3 = Boolean.TRUE;
            // The key is the constant TRUE, so it never changes between calls.
            L.d_2.d(new LaunchThemeRestore((W9.e_2) owningCoroutineScope, context, null), getVisibleEntry, value3);

            final long contentColor = s6.a_2.t(((Number) themeName.getValue()).intValue());
            M0_2.b(null, T.b_2.c(1053169364, new ScreenStateLambda(themeName, 1), getVisibleEntry), null, null, null, 0, contentColor, 0L, null, T.b_2.c(236653535, new ScreenContentLambda(themeName, 1, context), getVisibleEntry), getVisibleEntry, 805306416);
        }
        else {
            getVisibleEntry.P();
        }
        final u0 endRestartGroup = getVisibleEntry.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SettingsScreenRestart($changed);
        }
    }

    public static final void showThemeList(final J_2 contentPadding, final e0_2 setTheme, final Context context, L.r_2 composer, final int $changed) {
        H9.Intrinsics.e(contentPadding, "contentPadding");
        composer.W(2080385017);
        Object k = composer.K();
        if (k == L.m_2.a) {
            k = new A_2(L.d_2.x(composer));
            composer.e0(k);
        }
        final z_2 coroutineScope = ((A_2) k).a;
        // The options are ordered with a ContextComparator built from 1 and this context before
        // being passed to the list content.
        final List granted = u9.l.j0((Iterable) u9.l.n0(ThemeOptions.all), new ContextComparator(1, context));
        // When the value equals this constant, the list gets no bottom padding and the third
        // ba.d_2 argument is false; otherwise the bottom padding is 180.
        final boolean matchesTheme = ((Number) setTheme.getValue()).intValue() == 2131886548;
        final G_2 listener = A.J_2.a(composer);
        composer.U(151977735);
        final FillElement root = androidx.compose.foundation.layout.c_2.c;
        final Y.l modifier2 = androidx.compose.foundation.layout.b_2.d(androidx.compose.ui.draw.a_2.b(root, A3.c_2.t(s6.a_2.u(((Number) setTheme.getValue()).intValue()), composer, 0), Y.a_2.h, v0.k.b, 0.0f, null, 50), contentPadding);
        composer.r(false);
        final F_2 boxPolicy = z.m_2.e(Y.a_2.a, false);
        final int boxKey = composer.P;
        final p0_2 boxLocals = composer.n();
        final Y.l boxModifier = Y.m_2.c(composer, modifier2);
        x0.j_2.f0.getClass();
        final x0.n_2 nodeFactory = x0.i_2.b;
        if (composer.a instanceof L.e_2) {
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            }
            else {
                composer.h0();
            }
            L.d_2.O(x0.i_2.e, composer, boxPolicy);
            L.d_2.O(x0.i_2.d, composer, boxLocals);
            final x0.h updateKey = x0.i_2.f;
            if (composer.O || !H9.Intrinsics.a(composer.K(), boxKey)) {
                org.spongycastle.jcajce.provider.symmetric.a_2.o(boxKey, composer, boxKey, updateKey);
            }
            L.d_2.O(x0.i_2.c, composer, boxModifier);
            final Y.l listModifier = androidx.compose.foundation.layout.b_2.g(root, 0.0f, Dimens.listPadding, 0.0f, matchesTheme ? 0 : 180, 5);
            final ba.c_2 checked = ba.c_2.Thumb;
            final long contentColor = s6.a_2.C(((Number) setTheme.getValue()).intValue());
            ba.d_2 settings = new ba.d_2(true, ba.d_2.o.a, !matchesTheme,
                    ba.d_2.o.c, ba.d_2.o.d, ba.d_2.o.e, ba.d_2.o.f, ba.d_2.o.g, contentColor,
                    ba.d_2.o.i, checked, ba.d_2.o.j, ba.d_2.o.k, ba.d_2.o.l, ba.d_2.o.m, ba.d_2.o.n);
            v0_2.e(listener, listModifier, settings, null, T.b_2.c(19966822, new ThemeSettingsContent(listener, granted, setTheme, (W9.e_2) coroutineScope, context), composer), composer, 24576);
            composer.r(true);
        }
        else {
            L.d_2.E();
            throw null;
        }
        final u0 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart object gets the original arguments and $changed, so a rerun uses the
            // same inputs.
            endRestartGroup.d = new UpdateEvent(contentPadding, setTheme, context, $changed, 6);
        }
    }

}
