package com.calsato.ourpactjr.ui.dashboard;

import app.usecase.WakeUpPushServiceUseCase;

import app.rx.CallbackObserver;
import app.retry.RetryPolicies;
import app.provider.ProviderLazy;
import app.fragment.FragmentRef;
import app.management.ManagementServiceController;
import app.scope.ScopeLauncher;
import app.viewmodel.ViewModelFactory;
import app.dao.FragmentBindingDelegate;
import app.dao.SampleSeedConverters;
import app.startup.StartupTask;
import app.result.SyncGateway;
import app.presenter.Disposables;
import app.presenter.StateLambda;
import app.support.CompatUtils;
import app.ui.core.TaskDispatcher;
import app.ui.UiUtils;

import dashboard.ComposeBindingFunction;
import dashboard.DashboardContentBuilder;
import dashboard.DashboardStartCoroutine;
import dashboard.DashboardStateProvider;
import dashboard.DashboardStopCoroutine;
import dashboard.DashboardSyncCoroutine;
import dashboard.DelayedFragmentRefresh;

import schedules.SchedulesViewModel;

import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;

import androidx.compose.ui.platform.ComposeView;

import android.view.View;

import H9.o_2;
import H9.w_2;
import N9.e_2;
import P1.a0_2;
import R9.B_2;
import R9.X_2;
import V8.c_2;
import t9.f_2;

/**
 * Fragment whose screen is Compose content inside a binding. It holds the dashboard and schedules
 * view models and listens to dashboard events while its view exists.
 */
public final class NewDashboardFragment extends FragmentRef {
  public final SampleSeedConverters viewModel;

  public final SampleSeedConverters schedulesViewModel;

  public final FragmentBindingDelegate binding$delegate;

  /**
   * Index 0 is the binding property. Every binding read passes properties[0], so this order must
   * stay.
   */
  public static final e_2[] $$delegatedProperties;

  public final ManagementServiceController serviceStarter;

  public final WakeUpPushServiceUseCase wakeUpPushServiceUseCase;

  public final SyncGateway syncUseCase;

  @Override
  public final void onStart() {
    // Sets the flag a super call would set, since the fragment framework checks it after this
    // callback returns.
    mCalled=true;
    // Each start launches DashboardStartCoroutine and DelayedFragmentRefresh as two separate
    // calls.
    B_2.u(X_2.a, null, null, new DashboardStartCoroutine(this, null), 3);
    B_2.u(X_2.a, null, null, new DelayedFragmentRefresh(this, null), 3);
  }

  @Override
  public final void onResume() {
    mCalled=true;
    // Each resume launches DashboardStopCoroutine and DashboardSyncCoroutine as two separate
    // calls.
    B_2.u(X_2.a, null, null, new DashboardStopCoroutine(this, null), 3);
    B_2.u(X_2.a, null, null, new DashboardSyncCoroutine(this, null), 3);
  }

  @Override
  public final void onViewCreated(final View view) {
    final e_2[] properties = NewDashboardFragment.$$delegatedProperties;
    final FragmentBindingDelegate bindingDelegate = this.binding$delegate;
    ((ScreenComposeFragmentBinding)bindingDelegate.getValue(this, properties[0])).setLifecycleOwner(this);
    // Let the window draw the system bar backgrounds.
    this.requireActivity(
    ).getWindow(
    ).addFlags(-2147483648);
    UiUtils.setLightStatusBars(this.requireActivity(
    ).getWindow(
    ), false);
    final ComposeView composeView = ((ScreenComposeFragmentBinding)bindingDelegate.getValue(this, properties[0])).composeView;
    final DashboardContentBuilder content = new DashboardContentBuilder(this, 1);
    composeView.setContent(new T.a_2(-881799833, content, true));
    final a0_2 viewLifecycleOwner = this.getViewLifecycleOwner(
    );
    viewLifecycleOwner.e();
    // Disposables come from the view's lifecycle owner, not the fragment, so the event
    // subscription follows the view rather than the fragment.
    final Disposables disposables = new Disposables(viewLifecycleOwner.d);
    final c_2 events = ((DashboardStateProvider)this.viewModel.getValue(
    )).presenter.getEvents(
    ).j(U8.c_2.a());
    final TaskDispatcher onEvent = new TaskDispatcher(27, this);
    // Events go to onEvent, and errors on the stream go to RetryPolicies.ERROR_HANDLER.
    final CallbackObserver callbackObserver = new CallbackObserver(onEvent, RetryPolicies.ERROR_HANDLER);
    events.k(callbackObserver);
    disposables.addDisposables(callbackObserver);
  }

  static {
    $$delegatedProperties = new e_2[] { new o_2(NewDashboardFragment.class, "binding", "getBinding()Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0) };
  }

  public NewDashboardFragment(final ProviderLazy viewModelProvider, final ProviderLazy schedulesViewModelProvider, final ManagementServiceController serviceStarter, final WakeUpPushServiceUseCase wakeUpPushServiceUseCase, final SyncGateway syncUseCase) {
    super(2131493015);
    this.serviceStarter=serviceStarter;
    this.wakeUpPushServiceUseCase=wakeUpPushServiceUseCase;
    this.syncUseCase=syncUseCase;
    this.binding$delegate=CompatUtils.wrapWithPresenter(this, ComposeBindingFunction.INSTANCE);
    // The dashboard and schedules view models are set up the same way but with separate factories
    // (3 and 4) and separate owner lazies.
    final ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelProvider, 3);
    final f_2 owner = Ga.a_2.H(new ScopeLauncher(new StartupTask(9, this), 8));
    final H9.e_2 viewModelClass = w_2.a(DashboardStateProvider.class);
    this.viewModel=new SampleSeedConverters(viewModelClass, new StateLambda(owner, 0), viewModelFactory, new StateLambda(owner, 1));
    final ViewModelFactory schedulesViewModelFactory = new ViewModelFactory(schedulesViewModelProvider, 4);
    final f_2 schedulesOwner = Ga.a_2.H(new ScopeLauncher(new StartupTask(9, this), 8));
    final H9.e_2 schedulesViewModelClass = w_2.a(SchedulesViewModel.class);
    this.schedulesViewModel=new SampleSeedConverters(schedulesViewModelClass, new StateLambda(schedulesOwner, 0), schedulesViewModelFactory, new StateLambda(schedulesOwner, 1));
  }
}
