/*
 * Fragment that inflates the schedules layout, obtains its SchedulesViewModelProvider lazily
 * through ViewModelLazy, and hands both the layout and the view model to a SchedulesView. The
 * presenter's view model is observed against the view lifecycle and passed to the SchedulesView.
 * One-off presenter events are observed on the Android main thread and delivered to a
 * ScheduleConsumer. The constructor only prepares the lazy holder; the view model is first
 * obtained when onCreateView calls getValue, and later calls return that same instance.
 */
package app.schedules;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scope.ScopeLauncher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.functions.Functions;

import androidx.lifecycle.ViewModelLazy;
import app.dispatch3.ScheduleConsumer;
import app.presenter.Disposables;
import app.presenter.StateLambda;
import app.startup.StartupTask;
import app.ui.binding.ViewBinder;
import kotlin.LazyKt;
import viewmodel.ViewModelFactory;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import androidx.core.content.ContextCompat;

import javax.inject.Provider;

import kotlin.Lazy;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.schedules.SchedulesView;

public final class SchedulesFragment extends Fragment {

    // -- Fields

    /** Lazily provides the {@link SchedulesViewModelProvider}. */
    public final ViewModelLazy viewModel;

    // -- Constructor

    /** Builds the lazy {@link SchedulesViewModelProvider} holder from {@code viewModelProvider}. */
    public SchedulesFragment(Provider viewModelProvider) {
        super();
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");

        // The same Lazy feeds both StateLambda objects, so the store producer and the extras
        // producer passed to ViewModelLazy draw on one shared source.
        ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelProvider, 13);
        StartupTask startupTask = new StartupTask(9, this);
        // LazyKt.lazy computes its value once, on first use, so both producers below share that
        // single result.
        Lazy lazy = LazyKt.lazy(new ScopeLauncher(startupTask, 8));
        // ViewModelLazy takes, in order, the class, the store producer, the factory producer and
        // the extras producer; nothing is created until getValue is first called.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SchedulesViewModelProvider.class),
                new StateLambda(lazy, 0),
                viewModelFactory,
                new StateLambda(lazy, 1));
    }

    // -- Lifecycle

    /** Inflates the XML layout and binds the view model. */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot set to false, as a Fragment must, because the fragment system
        // attaches the returned View to the container itself.
        View inflate = inflater.inflate(R.layout.screen_schedules, container, false);
        ViewModelLazy sampleSeedConverters = this.viewModel;
        SchedulesView schedulesView = new SchedulesView((SchedulesViewModelProvider) sampleSeedConverters.getValue());
        Activity activity = getActivity();
        if (activity != null) {
            // Recolors the host window's status bar; this is skipped when getActivity returns null
            // because the fragment has no activity.
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.hero_black_blue));
        }
        Intrinsics.checkNotNull(inflate);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The SchedulesView is bound with the view lifecycle's Lifecycle, not the fragment's, so
        // the binding follows the view's shorter lifetime across back-stack transitions.
        schedulesView.bind(inflate, viewLifecycleOwner.getLifecycle());
        ((SchedulesViewModelProvider) sampleSeedConverters.getValue()).presenter.getViewModel().observe(getViewLifecycleOwner(), new ViewBinder(5, schedulesView));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // Disposables is built on the view lifecycle, and the subscriber is registered with it
        // right after subscribing, so the event subscription is tracked against that lifecycle.
        Disposables disposables = new Disposables(viewLifecycleOwner3.getLifecycle());
        Observable observeOn = ((SchedulesViewModelProvider) sampleSeedConverters.getValue()).presenter.getEvents().observeOn(AndroidSchedulers.mainThread());
        ScheduleConsumer scheduleConsumer = new ScheduleConsumer(this);
        // Because ON_ERROR_MISSING is used, an error on the event stream goes to RxJava's global
        // error handler as OnErrorNotImplementedException rather than to any code here.
        LambdaObserver subscriber = new LambdaObserver(scheduleConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observeOn.subscribe(subscriber);
        disposables.addDisposables(subscriber);
        return inflate;
    }

}
