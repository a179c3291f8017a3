/*
 * Fragment that hosts a Compose dashboard screen inside a view-binding layout and reacts to events
 * from its dashboard view model. The constructor stores injected services and builds lazy view
 * models that are created only on first getValue. onViewCreated sets up the binding, window and
 * Compose content, then subscribes to the view model's event stream on the main thread. onStart
 * and onResume each launch two coroutines in GlobalScope.
 */
package com.calsato.ourpactjr.ui.dashboard;

import app.dao.FragmentBindingDelegate;
import app.handlers.TaskDispatcher;
import app.presenter.Disposables;
import app.presenter.StateLambda;
import app.result.SyncGateway;
import app.schedules.SchedulesViewModelProvider;
import app.startup.StartupTask;

import dashboard.ComposeBindingFunction;
import dashboard.DashboardContentBuilder;
import dashboard.DashboardStateProvider;
import dashboard.DashboardStartCoroutine;
import dashboard.DashboardStopCoroutine;
import dashboard.DashboardSyncCoroutine;
import dashboard.DelayedFragmentRefresh;
import app.management.ManagementServiceController;
import app.usecase.WakeUpPushServiceUseCase;

import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import scope.ScopeLauncher;
import viewmodel.ViewModelFactory;

public final class NewDashboardFragment extends Fragment {
  /**
   * Created on first getValue from the injected provider through ViewModelLazy, with store and
   * extras producers taken from one lazily built owner.
   */
  public final ViewModelLazy viewModel;

  public final ViewModelLazy schedulesViewModel;

  public final FragmentBindingDelegate binding$delegate;

  /**
   * Holds the reflected binding property passed to the binding delegate's getValue; index 0 is its
   * only entry.
   */
  public static final KProperty[] $$delegatedProperties;

  public final ManagementServiceController serviceStarter;

  public final WakeUpPushServiceUseCase wakeUpPushServiceUseCase;

  public final SyncGateway syncUseCase;

  /**
   * Coroutines launched in GlobalScope are not tied to this fragment's lifecycle, and onStart does
   * not wait for them.
   */
  @Override
  public final void onStart() {
    super.onStart();
    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardStartCoroutine(this, null));
    // This block is a lambda that builds a new DelayedFragmentRefresh each time it runs and
    // suspends on its refresh.
    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedFragmentRefresh(this).refresh(continuation));
  }

  /**
   * Runs on every resume, so these two coroutines are launched again each time the fragment
   * returns to the foreground.
   */
  @Override
  public final void onResume() {
    super.onResume();
    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardStopCoroutine(this, null));
    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardSyncCoroutine(this, null));
  }

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    // Both binding reads below ask the same delegate with the same property key.
    final KProperty[] properties = NewDashboardFragment.$$delegatedProperties;
    final FragmentBindingDelegate bindingDelegate = this.binding$delegate;
    ((ScreenComposeFragmentBinding)bindingDelegate.getValue(this, properties[0])).setLifecycleOwner(this);
    // Let the window draw the system bar backgrounds.
    this.requireActivity(
    ).getWindow(
    ).addFlags(-2147483648);
    // false requests light status-bar icons, suited to a dark bar background.
    new WindowInsetsControllerCompat(this.requireActivity(
    ).getWindow(
    ), view).setAppearanceLightStatusBars(false);
    final ComposeView composeView = ((ScreenComposeFragmentBinding)bindingDelegate.getValue(this, properties[0])).composeView;
    // The builder supplies the screen content, wrapped in a ComposableLambdaImpl so setContent can
    // take it as a Function2.
    final DashboardContentBuilder content = new DashboardContentBuilder(this, 1);
    composeView.setContent((Function2) new ComposableLambdaImpl(-881799833, true, content));
    final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner(
    );
    // Uses the view's lifecycle rather than the fragment's, since the view can be destroyed and
    // recreated while the fragment lives.
    final Disposables disposables = new Disposables(viewLifecycleOwner.getLifecycle());
    // getValue here creates the dashboard view model if not yet built; events are then delivered
    // on the Android main thread.
    final Observable events = ((DashboardStateProvider)this.viewModel.getValue(
    )).getEvents(
    ).observeOn(AndroidSchedulers.mainThread());
    final TaskDispatcher onEvent = new TaskDispatcher(27, this);
    // Events go to onEvent; an error on the stream is reported as an undeliverable error.
    final LambdaObserver callbackObserver = new LambdaObserver(onEvent, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    events.subscribe(callbackObserver);
    disposables.addDisposables(callbackObserver);
  }

  static {
    $$delegatedProperties = new KProperty[] { (KProperty) Reflection.property1(new PropertyReference1Impl(NewDashboardFragment.class, "binding", "getBinding()Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0)) };
  }

  public NewDashboardFragment(final Provider viewModelProvider, final Provider schedulesViewModelProvider, final ManagementServiceController serviceStarter, final WakeUpPushServiceUseCase wakeUpPushServiceUseCase, final SyncGateway syncUseCase) {
    // The integer is the layout resource the Fragment base class inflates as this fragment's view.
    super(2131493015);
    this.serviceStarter=serviceStarter;
    this.wakeUpPushServiceUseCase=wakeUpPushServiceUseCase;
    this.syncUseCase=syncUseCase;
    this.binding$delegate=new FragmentBindingDelegate(this, ComposeBindingFunction.BIND);
    final ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelProvider, 3);
    // Each view model gets its own lazy owner built the same way, so each owner is resolved only
    // when its view model is first requested.
    final Lazy owner = LazyKt.lazy(new ScopeLauncher(new StartupTask(9, this), 8));
    final KClass viewModelClass = Reflection.getOrCreateKotlinClass(DashboardStateProvider.class);
    this.viewModel=new ViewModelLazy(viewModelClass, new StateLambda(owner, 0), viewModelFactory, new StateLambda(owner, 1));
    final ViewModelFactory schedulesViewModelFactory = new ViewModelFactory(schedulesViewModelProvider, 4);
    final Lazy schedulesOwner = LazyKt.lazy(new ScopeLauncher(new StartupTask(9, this), 8));
    final KClass schedulesViewModelClass = Reflection.getOrCreateKotlinClass(SchedulesViewModelProvider.class);
    this.schedulesViewModel=new ViewModelLazy(schedulesViewModelClass, new StateLambda(schedulesOwner, 0), schedulesViewModelFactory, new StateLambda(schedulesOwner, 1));
  }
}
