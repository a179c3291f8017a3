package app.schedules;

import internal.Intrinsics;
import internal.Reflection;

import scopes.ScopeLauncher;

import fragment.FragmentRef;
import fragment.ViewLifecycleOwner;

import schedulers.AndroidSchedulers;

import reactive.Observable;

import policies.RetryPolicies;

import app.dao.SampleSeedConverters;
import app.dispatch3.ScheduleConsumer;
import app.notify.ErrorHandler;
import app.presenter.Disposables;
import app.presenter.StateLambda;
import app.startup.StartupTask;
import app.ui.binding.ViewBinder;
import app.util.UiUtils;
import app.viewmodel.ViewModelFactory;

import observers.CallbackSubscriber;

import content.ContextColors;

import providers.ProviderLazy;

import stdlib.Lazy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.schedules.SchedulesView;

/**
 * Schedules screen fragment. The view model is built only when viewModel.getValue() is first
 * called.
 */
public final class SchedulesFragment extends FragmentRef {

    // -- Fields

    /** Lazily provides the {@link SchedulesViewModelProvider}. */
    public final SampleSeedConverters viewModel;

    // -- Constructor

    /** Builds the lazy {@link SchedulesViewModelProvider} holder from {@code viewModelProvider}. */
    public SchedulesFragment(ProviderLazy viewModelProvider) {
        super();
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");

        ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelProvider, 13);
        StartupTask startupTask = new StartupTask(9, this);
        // Both StateLambda instances share this one lazy holder, so they see the same underlying
        // state.
        Lazy lazy = UiUtils.createStateHolder(new ScopeLauncher(startupTask, 8));
        this.viewModel = new SampleSeedConverters(
                Reflection.getOrCreateKotlinClass(SchedulesViewModelProvider.class),
                new StateLambda(lazy, 0),
                viewModelFactory,
                new StateLambda(lazy, 1));
    }

    // -- Lifecycle

    /** Inflates the XML layout and binds the view model. */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.screen_compose_fragment, container, false);
        SampleSeedConverters sampleSeedConverters = this.viewModel;
        SchedulesView schedulesView = new SchedulesView((SchedulesViewModelProvider) sampleSeedConverters.getValue());
        Activity activity = getActivity();
        // getActivity() is null when the fragment is detached, and in that case the status bar
        // color is simply left alone.
        if (activity != null) {
            activity.getWindow().setStatusBarColor(ContextColors.getColor(activity, R.color.hero_black_blue));
        }
        Intrinsics.checkNotNull(inflate);
        ViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The view lifecycle owner is initialized before its lifecycle is read.
        viewLifecycleOwner.ensureInitialized();
        // Binding happens before the state observer is added, so the first delivered state finds
        // the view already bound.
        schedulesView.bind(inflate, viewLifecycleOwner.lifecycle);
        ((SchedulesViewModelProvider) sampleSeedConverters.getValue()).presenter.getViewModel().observe(getViewLifecycleOwner(), new ViewBinder(5, schedulesView));
        ViewLifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        viewLifecycleOwner3.ensureInitialized();
        Disposables disposables = new Disposables(viewLifecycleOwner3.lifecycle);
        // Events are moved to the main thread because ScheduleConsumer acts on the fragment and
        // its views.
        Observable observeOn = ((SchedulesViewModelProvider) sampleSeedConverters.getValue()).presenter.getEvents().observeOn(AndroidSchedulers.mainThread());
        ScheduleConsumer scheduleConsumer = new ScheduleConsumer(this);
        ErrorHandler mErrorHandlerFactory = RetryPolicies.DEFAULT_ERROR_HANDLER;
        CallbackSubscriber subscriber = new CallbackSubscriber(scheduleConsumer, mErrorHandlerFactory);
        observeOn.subscribe(subscriber);
        // The subscription is registered with disposables built from the view lifecycle, not the
        // fragment lifecycle.
        disposables.addDisposables(subscriber);
        return inflate;
    }

}
