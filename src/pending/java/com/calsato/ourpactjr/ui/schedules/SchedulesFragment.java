/*
 * Builds the schedules screen when its view is created: it inflates screen_schedules, wraps the
 * SchedulesViewModel in a SchedulesView that holds the view references, tags the seven day views
 * with day constants, and wires the recycler view, its adapter and the toolbar's navigation
 * listener. State updates from getStateLive() go to a SchedulesObserver that redraws the same
 * SchedulesView. Events from getEventsLive() are subscribed to, and a NavigateEvent triggers
 * s0.s.a.o0 on this fragment. The view model comes through viewModelLazy, which the constructor
 * builds from the injected provider.
 */
package com.calsato.ourpactjr.ui.schedules;

import a1.h.a.b_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.arch.AutoDisposable;

import core.app.client.ui.schedules.ErrorMessage;
import core.app.client.ui.schedules.NavigateEvent;
import core.app.client.ui.schedules.SchedulesViewModel;
import core.app.client.ui.schedules.ToolbarBackListener;
import core.app.common.util.logging.Logger;

import s0.k.b.e;
import s0.n.j;

import unnamed.r;

import v0.b.p.d;

import x0.s.c.i;
import x0.s.c.s;

public final class SchedulesFragment extends Fragment {

    /**
     * Set once in the constructor. getViewModel reads it through getValue each time, so every one
     * of onCreateView's several calls goes through this field.
     */
    public final x0.c viewModelLazy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        i.e(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.screen_schedules, container, false);

        SchedulesViewModel viewModel = getViewModel();
        i.d(viewModel, "viewModel");
        // One SchedulesView is shared by the toolbar listener, the state observer and the setup
        // code below, so all of them work on the same view fields and adapter.
        final SchedulesView schedulesView = new SchedulesView(viewModel);

        e activity = h();
        if (activity != null) {
            Window window = activity.getWindow();
            i.d(window, "window");
            window.setStatusBarColor(activity.getColor(R.color.sky_blue));
        }

        i.d(rootView, "rootView");
        j owner = z();
        i.d(owner, "viewLifecycleOwner");
        s0.n.e lifecycle = owner.a();
        i.d(lifecycle, "viewLifecycleOwner.lifecycle");

        i.e(rootView, "root");
        i.e(lifecycle, "lifecycle");

        s0.s.a.i(schedulesView, rootView, lifecycle);

        Context context = rootView.getContext();
        i.d(context, "root.context");
        // SchedulesObserver throws on a null context, so the context is set before the state
        // observer is registered further down.
        schedulesView.context = context;

        // If dayViews is still null here, the method throws instead of continuing.
        TextView[] dayViews = schedulesView.dayViews;
        if (dayViews == null) {
            i.j("dayViews");
            throw null;
        }

        // Tag each day view with the day of the week it stands for.
        for (TextView it : dayViews) {
            b_2 day = null;
            switch (it.getId()) {
                case R.id.tv_monday: {
                    day = b_2.MONDAY;
                    break;
                }

                case R.id.tv_tuesday: {
                    day = b_2.TUESDAY;
                    break;
                }

                case R.id.tv_wednesday: {
                    day = b_2.WEDNESDAY;
                    break;
                }

                case R.id.tv_thursday: {
                    day = b_2.THURSDAY;
                    break;
                }

                case R.id.tv_friday: {
                    day = b_2.FRIDAY;
                    break;
                }

                case R.id.tv_saturday: {
                    day = b_2.SATURDAY;
                    break;
                }

                case R.id.tv_sunday: {
                    day = b_2.SUNDAY;
                    break;
                }

                // An id outside the seven days is logged, and its view gets a null tag.
                // SchedulesObserver stops its loop at the first such view, so the day views after
                // it are left unstyled.
                default: {
                    Logger.d(null, ErrorMessage.INSTANCE);
                    break;
                }
            }
            it.setTag(day);
        }

        RecyclerView schedulesRecyclerView = schedulesView.schedulesRecyclerView;
        if (schedulesRecyclerView == null) {
            i.j("schedulesRecyclerView");
            throw null;
        }
        Context recyclerContext = rootView.getContext();
        // LinearLayoutManager's default vertical orientation stacks the schedule blocks in a
        // single column.
        schedulesRecyclerView.setLayoutManager(new LinearLayoutManager(recyclerContext));

        RecyclerView schedulesRecyclerView1 = schedulesView.schedulesRecyclerView;
        if (schedulesRecyclerView1 == null) {
            i.j("schedulesRecyclerView");
            throw null;
        }
        SchedulesView.Adapter adapter = schedulesView.adapter;
        // This is the same adapter object that SchedulesObserver later fills with the filtered
        // blocks for the selected day.
        schedulesRecyclerView1.setAdapter(adapter);

        Toolbar toolbar = schedulesView.toolbar;
        if (toolbar == null) {
            i.j("toolbar");
            throw null;
        }
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(schedulesView));

        // State is observed only after the tags, context, layout manager and adapter are in place,
        // because SchedulesObserver reads all of them.
        getViewModel().getStateLive().e(z(), new SchedulesObserver(schedulesView));
        j owner2 = z();
        i.d(owner2, "viewLifecycleOwner");
        s0.n.e lifecycle2 = owner2.a();
        i.d(lifecycle2, "viewLifecycleOwner.lifecycle");
        // The events subscription is handed to an AutoDisposable built on the view lifecycle
        // rather than kept in a field.
        AutoDisposable disposable = new AutoDisposable(lifecycle2);
        v0.b.n.c[] subscriptions = new v0.b.n.c[1];
        v0.b.n.c subscription = getViewModel().getEventsLive().r(v0.b.m.a.a.a()).s(new d() {
            @Override
            public void f(Object it) {
                // Any event other than NavigateEvent is ignored.
                if (it instanceof NavigateEvent) {
                    s0.s.a.o0(SchedulesFragment.this, null, 1);
                }
            }
        }, v0.b.q.b.a.e, v0.b.q.b.a.c, v0.b.q.b.a.d);
        i.d(subscription, "viewModel.getEventsLive(…      }\n                }");
        subscriptions[0] = subscription;
        disposable.add(subscriptions);

        return rootView;
    }

    @Override
    public void P() {
        F = true;
    }

    public final SchedulesViewModel getViewModel() {
        return (SchedulesViewModel) viewModelLazy.getValue();
    }

    /**
     * The injected provider is wrapped in a ViewModelStoreSupplier. That supplier is passed to
     * s0.h.a.k together with the SchedulesViewModel class and unnamed.m0(9, r(9, this)), and the
     * result becomes viewModelLazy.
     */
    public SchedulesFragment(w0.a.a<SchedulesViewModel> viewModelProvider) {
        super();
        i.e(viewModelProvider, "viewModelProvider");
        ViewModelStoreSupplier vmFactory = new ViewModelStoreSupplier(viewModelProvider);
        r rVar = new r(9, this);
        viewModelLazy = s0.h.a.k(this, s.a(SchedulesViewModel.class), new unnamed.m0(9, rVar), vmFactory);
    }

}
