/*
 * Redraws a SchedulesView from each SchedulesState it receives, all within a(). It colours and
 * labels the tagged day views so the selected day stands out, and it shows or hides the allowance
 * text for that day. It then keeps only the schedule blocks enabled on the selected day, hands
 * them to the view's adapter, and switches between the list and the no-schedules message. It
 * relies on the day tags and context that SchedulesFragment sets up before registering this
 * observer, and it throws if any view field it touches is null.
 */
package com.calsato.ourpactjr.ui.schedules;

import a1.h.a.b_2;
import a1.h.a.q.c;
import a1.h.a.q.m;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.app.client.ui.schedules.NoSchedulesTransition;
import core.app.client.ui.schedules.SchedulesState;
import core.app.client.ui.schedules.ScheduleBlockComparator;
import core.app.data.model.schedules.blocks.ScheduleBlock;

import com.calsato.ourpactjr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import s0.n.q;

import x0.o.e;
import x0.s.c.i;

public final class SchedulesObserver<T> implements q<SchedulesState> {
    
    /**
     * The SchedulesView shared with SchedulesFragment; every change made in a() goes to its fields
     * and adapter.
     */
    public final SchedulesView val$schedulesView;

    @Override
    public void a(SchedulesState it) {
        SchedulesState state = it;

        SchedulesView view = val$schedulesView;
        i.d(state, "it");
        Objects.requireNonNull(view);
        i.e(state, "state");

        // The selected day drives all three sections below: the highlighting, the allowance lookup
        // and the block filter.
        b_2 selectedDay = state.selectedDay;

        TextView[] dayViews = view.dayViews;
        if (dayViews == null) {
            i.j("dayViews");
            throw null;
        }

        for (TextView dayView : dayViews) {
            Object tag = dayView.getTag();
            // A view whose tag is not a b_2, such as one with an unknown id, ends the whole loop
            // here, so the views after it are neither recoloured nor relabelled.
            b_2 day = (b_2) (tag instanceof b_2 ? tag : null);
            if (day == null) {
                break;
            }

            // The matching day gets a white background with sky_blue text, and every other tagged
            // day gets the reverse, so the selected day appears inverted against the rest.
            if (day == selectedDay) {
                Context context = view.context;
                if (context == null) {
                    i.j("context");
                    throw null;
                }
                dayView.setBackgroundColor(context.getColor(R.color.white));

                Context context2 = view.context;
                if (context2 == null) {
                    i.j("context");
                    throw null;
                }
                dayView.setTextColor(context2.getColor(R.color.sky_blue));
            } else {
                Context context = view.context;
                if (context == null) {
                    i.j("context");
                    throw null;
                }
                dayView.setBackgroundColor(context.getColor(R.color.sky_blue));

                Context context2 = view.context;
                if (context2 == null) {
                    i.j("context");
                    throw null;
                }
                dayView.setTextColor(context2.getColor(R.color.white));
            }

            // The label is built from the day's full name in the default locale. The character
            // that v0.b.s.a.F returns for that name is upper-cased and set as the view's only
            // text.
            m textStyle = m.FULL;
            Locale locale = Locale.getDefault();
            c formatterBuilder = new c();
            formatterBuilder.i(a1.h.a.s.a.DAY_OF_WEEK, textStyle);
            String dayLabel = formatterBuilder.q(locale).a(day);
            i.d(dayLabel, "day.getDisplayName(TextS…ULL, Locale.getDefault())");
            dayView.setText(String.valueOf(Character.toUpperCase(v0.b.s.a.F(dayLabel))));
        }

        b_2 allowanceDay = state.selectedDay;
        boolean allowanceEnabled = state.allowanceEnabled;
        Map<b_2, Integer> allowances = state.dailyAllowances;

        // The allowance section is shown only when allowances are enabled and the map exists; the
        // schedules header further down uses the same test.
        if (allowanceEnabled && allowances != null) {
            View allowanceHeaderView = view.allowanceHeaderView;
            if (allowanceHeaderView == null) {
                i.j("allowanceHeaderView");
                throw null;
            }
            allowanceHeaderView.setVisibility(View.VISIBLE);

            TextView allowanceView = view.allowanceView;
            if (allowanceView == null) {
                i.j("allowanceView");
                throw null;
            }
            allowanceView.setVisibility(View.VISIBLE);

            // A day missing from the map counts as zero seconds, so it shows the none text.
            Integer allowanceSeconds = allowances.get(allowanceDay);
            if (allowanceSeconds == null) {
                allowanceSeconds = 0;
            }
            int allowance = allowanceSeconds;

            // A value of 86,400 seconds or more (one full day) shows the all-day text, and zero or
            // less shows the none text. Anything in between is split into hours and minutes.
            if (allowance >= TimeUnit.DAYS.toSeconds(1)) {
                TextView allowanceView1 = view.allowanceView;
                if (allowanceView1 == null) {
                    i.j("allowanceView");
                    throw null;
                }
                allowanceView1.setText(R.string.schedules_allowance_all_day);
            } else if (allowance <= 0) {
                TextView allowanceView2 = view.allowanceView;
                if (allowanceView2 == null) {
                    i.j("allowanceView");
                    throw null;
                }
                allowanceView2.setText(R.string.schedules_allowance_none);
            } else {
                TextView allowanceView3 = view.allowanceView;
                if (allowanceView3 == null) {
                    i.j("allowanceView");
                    throw null;
                }
                Context context3 = view.context;
                if (context3 == null) {
                    i.j("context");
                    throw null;
                }
                String format = context3.getString(R.string.schedules_allowance_format);
                i.d(format, "context.getString(R.stri…hedules_allowance_format)");
                // Integer division drops the leftover seconds. For example, 5,459 s gives 90
                // minutes, which becomes hoursPart 1 and minutesPart 30, passed to the format
                // string in that order.
                long minutes = (long) allowance / TimeUnit.MINUTES.toSeconds(1L);
                long hoursPart = minutes / TimeUnit.HOURS.toMinutes(1L);
                long minutesPart = minutes % TimeUnit.HOURS.toMinutes(1L);

                allowanceView3.setText(String.format(format, Arrays.copyOf(new Object[]{hoursPart, minutesPart}, 2)));
            }
        } else {
            View allowanceHeaderView2 = view.allowanceHeaderView;
            if (allowanceHeaderView2 == null) {
                i.j("allowanceHeaderView");
                throw null;
            }
            allowanceHeaderView2.setVisibility(View.GONE);

            TextView allowanceView4 = view.allowanceView;
            if (allowanceView4 == null) {
                i.j("allowanceView");
                throw null;
            }
            allowanceView4.setVisibility(View.GONE);
        }

        b_2 schedulesDay = state.selectedDay;
        boolean schedulesAllowanceEnabled = state.allowanceEnabled;
        Map<b_2, ? extends Integer> scheduleAllowances = state.dailyAllowances;
        Iterable scheduleBlocks = state.scheduleBlocks;

        // The schedules header follows the allowance condition, not whether any blocks exist for
        // the day.
        boolean hasAllowance = schedulesAllowanceEnabled && scheduleAllowances != null;

        View schedulesHeaderView = view.schedulesHeaderView;

        if (hasAllowance) {
            if (schedulesHeaderView == null) {
                i.j("schedulesHeaderView");
                throw null;
            }
            schedulesHeaderView.setVisibility(View.VISIBLE);
        } else {
            if (schedulesHeaderView == null) {
                i.j("schedulesHeaderView");
                throw null;
            }
            schedulesHeaderView.setVisibility(View.GONE);
        }

        Iterable $this$filter$iv = scheduleBlocks;
        Collection destination$iv$iv = new ArrayList();

        // A block is kept when i.a(enabled, true) holds for its enabledDays entry on the selected
        // day. A day absent from that map gives null there.
        for (Object element$iv$iv : $this$filter$iv) {
            ScheduleBlock scheduleBlock = (ScheduleBlock)element$iv$iv;
            Map enabledDays = scheduleBlock.enabledDays;

            Boolean enabled = (Boolean) enabledDays.get(schedulesDay);
            if (i.a(enabled, true)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }

        List scheduleBlocks1 = (List) destination$iv$iv;

        // The filtered list and a ScheduleBlockComparator go to e.s. The list it returns is what
        // the adapter shows, and it also decides the empty state below.
        List sortedScheduleBlocks = e.s(scheduleBlocks1, new ScheduleBlockComparator());
        SchedulesView.Adapter adapter1 = view.adapter;
        Objects.requireNonNull(adapter1);
        i.e(sortedScheduleBlocks, "scheduleBlocks");
        // The adapter's list is replaced before adapter1.a.b() runs, and an empty list is stored
        // as well rather than skipped.
        adapter1.scheduleBlocks = sortedScheduleBlocks;
        adapter1.a.b();

        // An empty list hides the recycler view and shows noSchedulesView; a non-empty list does
        // the opposite.
        if (!sortedScheduleBlocks.isEmpty()) {
            ViewGroup schedulesRecyclerView1 = view.schedulesRecyclerView;
            if (schedulesRecyclerView1 == null) {
                i.j("schedulesRecyclerView");
                throw null;
            }
            schedulesRecyclerView1.setVisibility(View.VISIBLE);
        } else {
            ViewGroup schedulesRecyclerView2 = view.schedulesRecyclerView;
            if (schedulesRecyclerView2 == null) {
                i.j("schedulesRecyclerView");
                throw null;
            }
            schedulesRecyclerView2.setVisibility(View.GONE);
        }

        if (!sortedScheduleBlocks.isEmpty()) {
            TextView noSchedulesView = view.noSchedulesView;
            if (noSchedulesView == null) {
                i.j("noSchedulesView");
                throw null;
            }
            noSchedulesView.setVisibility(View.GONE);

        } else {
            TextView noSchedulesView = view.noSchedulesView;
            if (noSchedulesView == null) {
                i.j("noSchedulesView");
                throw null;
            }
            noSchedulesView.setVisibility(View.VISIBLE);

            ConstraintLayout rootView = view.rootView;
            if (rootView == null) {
                i.j("rootView");
                throw null;
            }
            // Only in the empty case does s0.s.a.e run on the root view with a
            // NoSchedulesTransition. That transition receives hasAllowance, which says whether the
            // allowance and schedules headers are showing.
            s0.s.a.e(rootView, new NoSchedulesTransition(hasAllowance));
        }

    }

    /**
     * Keeps the SchedulesView that SchedulesFragment creates in onCreateView.
     */
    public SchedulesObserver(SchedulesView schedulesView) {
        val$schedulesView = schedulesView;
    }

}
