/*
 * Replays one of two composable calls with captured arguments. Built with a Modifier and a Page,
 * it redraws ScheduleComponents.DayRow. Built with PaddingValues and a Context, it redraws
 * ViewUtils.renderPaddedContent. Each constructor fixes caseIndex, so the constructor used decides
 * the branch.
 */
package app.schedule.ui;

import L.U0_2;
import L.e0_2;
import L.r_2;

import android.content.Context;

import app.pages.Page;
import app.screentime.ViewUtils;
import app.theme2.Session;

import H9.Lambda;
import G9.Function2;
import t9.Unit;

import Y.Modifier;

import z.PaddingValues;

public final class PageItemLambda extends Lambda implements Function2 {
    public final int caseIndex;
    /**
     * Shared by both branches: modifier holds a Modifier or PaddingValues, item a Page or Context,
     * and label a String or Session. invoke casts them by caseIndex, so their types must match the
     * constructor that filled them.
     */
    public final Object modifier;
    public final Object item;
    public final Object label;
    public final boolean isLast;
    public final U0_2 state;
    public final int flags;

    public PageItemLambda(Modifier modifier, Page item, String label, boolean isLast, U0_2 state, int flags) {
        super(2);
        this.caseIndex = 0;
        this.modifier = modifier;
        this.item = item;
        this.label = label;
        this.isLast = isLast;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Fills the same fields with other types; the casts in the default branch depend on this exact
     * mapping.
     */
    public PageItemLambda(PaddingValues loginState, e0_2 state, Context context, Session session, boolean isLast, int flags) {
        super(2);
        this.caseIndex = 1;
        this.modifier = loginState;
        this.state = state;
        this.item = context;
        this.label = session;
        this.isLast = isLast;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0: {
                r_2 composer = (r_2) arg1;
                ((Number) arg2).intValue();
                // The lowest bit of the captured flags is set before L.d_2.updateChangedFlags; the
                // caller's flags are not used.
                int updated = L.d_2.updateChangedFlags(flags | 1);
                ScheduleComponents.DayRow((Modifier) modifier, (Page) item, (String) label, isLast, state, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer = (r_2) arg1;
                ((Number) arg2).intValue();
                int updated = L.d_2.updateChangedFlags(flags | 1);
                Context context = (Context) item;
                // Stored as U0_2 and cast back to e0_2, which holds because this constructor
                // accepts only e0_2.
                e0_2 st = (e0_2) state;
                ViewUtils.renderPaddedContent((PaddingValues) modifier, st, context, (Session) label, isLast, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
