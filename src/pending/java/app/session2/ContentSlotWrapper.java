/*
 * Packs two different content calls into one two-argument lambda class. Which call runs is chosen
 * by variant, which each constructor fixes. The six-state constructor sets variant 0, and d then
 * calls ResultKt.DashboardScreen. The other constructor sets variant 1, and d passes its five
 * objects to v0_2.e. Both store their arguments in the shared untyped slots first to fifth. d
 * casts each slot back to the type that its constructor stored there.
 */
package app.session2;

import A.G_2;

import L.e0_2;

import T7.v0_2;

import app.sidesheet.ResultKt;

import dashboard.DashboardStateProvider;

import z.J_2;

public final class ContentSlotWrapper extends H9.k implements G9.e_2 {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 takes the default branch.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Object fifth;
    public final /* synthetic */ int changed;

    /**
     * Stores its arguments in slot order, first through fifth, matching the casts in the default
     * branch.
     */
    public ContentSlotWrapper(G_2 scope, Y.l modifier, ba.d_2 state, G9.g_2 itemContent, T.a_2 content, int changed) {
        super(2);
        this.variant = 1;
        this.first = scope;
        this.second = modifier;
        this.third = state;
        this.fourth = itemContent;
        this.fifth = content;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                L.r_2 composer = (L.r_2) obj;
                ((Number) obj2).intValue();
                // The low bit is set before the call, for example changed = 4 is passed in as 5.
                int flags = L.d_2.R(this.changed | 1);
                // The variant-0 constructor puts paddingValues in fourth and the provider in
                // fifth. These casts read the same slots, so the two must change together.
                J_2 paddingValues = (J_2) this.fourth;
                DashboardStateProvider provider = (DashboardStateProvider) this.fifth;
                e0_2 thirdState = (e0_2) this.third;
                // thirdState is passed last among the states, after the provider, although it sits
                // in slot third.
                ResultKt.DashboardScreen((e0_2) this.first, (e0_2) this.second, paddingValues, provider, thirdState, composer, flags);
                return t9.o_2.a;
            default:
                L.r_2 composer2 = (L.r_2) obj;
                ((Number) obj2).intValue();
                int flags2 = L.d_2.R(this.changed | 1);
                v0_2.e((G_2) this.first, (Y.l) this.second, (ba.d_2) this.third, (G9.g_2) this.fourth, (T.a_2) this.fifth, composer2, flags2);
                return t9.o_2.a;
        }
    }

    /**
     * Assigns the slots out of argument order (fourth and fifth before third). Case 0 depends on
     * this exact mapping.
     */
    public ContentSlotWrapper(e0_2 firstState, e0_2 secondState, J_2 paddingValues, DashboardStateProvider dashboardStateProvider, e0_2 thirdState, int changed) {
        super(2);
        this.variant = 0;
        this.first = firstState;
        this.second = secondState;
        this.fourth = paddingValues;
        this.fifth = dashboardStateProvider;
        this.third = thirdState;
        this.changed = changed;
    }
}
