package app.session2;

import L.U0_2;
import L.e0_2;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;
import dashboard.PlaybackAttempt;

import access.AccessState;

import app.support.CompatUtils;
import app.util.UiUtils;

import palette.ThemeOptionMapping;

import theme.ThemeOption;

import app.colorspace.I_2;

import java.util.Iterator;

public final class ListSectionLambda extends H9.k implements G9.f_2 {
    @Override
    public final Object c(Object first, Object second, Object third) {
        long containerColor;
        A.c_2 $this$item = (A.c_2) first;
        L.r_2 $composer = (L.r_2) second;
        int $changed = ((Number) third).intValue();
        H9.j_2.e($this$item, "$this$item");
        // The body runs unless the masked bits equal 16 and A() returns true. Otherwise only P()
        // runs.
        if (($changed & 0x51) != 16 || !$composer.A()) {
            AccessState modifier = this.item.policy;
            U0_2 outline = this.state;
            long textColor = CompatUtils.resolveColor(((Number) outline.getValue()).intValue());
            int themeValue = ((Number) outline.getValue()).intValue();
            // Linear search for the first option whose id equals the stored value. found stays
            // null when none matches.
            Iterator optionIterator = ThemeOption.all.iterator();
            Object found;
            while (true) {
                if (!optionIterator.hasNext()) {
                    found = null;
                    break;
                }
                Object element = optionIterator.next();
                ThemeOption it = (ThemeOption) element;
                if (it.id == themeValue) {
                    found = element;
                    break;
                }
            }
            ThemeOption option = (ThemeOption) found;
            // An unmatched value yields -1, which takes the fixed-value branch below.
            int switchIndex = option == null ? -1 : ThemeOptionMapping.byOrdinal[option.ordinal()];
            // Only mapped indices 1, 2 and 3 use f0.t_2.b. Every other index, including -1, uses
            // the fixed value.
            if (!(switchIndex == 1 || switchIndex == 2 || switchIndex == 3)) {
                containerColor = I_2.c(4287993237L);
            } else {
                containerColor = f0.t_2.b;
            }
            UiUtils.PlaybackStatusText(this.enabled, this.source, modifier, this.selection, textColor, containerColor, $composer, 4096);
        } else {
            $composer.P();
        }
        return t9.o_2.a;
    }

    /**
     * tint fills enabled and strength fills source. verticalScrollState fills item, playerState
     * fills selection, and barTint fills state.
     */
    public ListSectionLambda(boolean tint, PlaybackAttempt strength, DashboardViewState verticalScrollState, DashboardStateProvider playerState, e0_2 barTint) {
        super(3);
        this.enabled = tint;
        this.source = strength;
        this.item = verticalScrollState;
        this.selection = playerState;
        this.state = barTint;
    }

    public final boolean enabled;
    public final PlaybackAttempt source;
    public final DashboardViewState item;
    public final DashboardStateProvider selection;
    public final U0_2 state;
}
