package com.calsato.ourpactjr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.account.ChildIdentity;
import app.core2.DefaultSettings;
import app.core2.RestartTask;
import app.optional.OptionalValue;
import app.ui.drag.ComponentDelegate;
import app.workers.ReceiverObservables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Triple;

import management.ManagementState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import app.navigation.AppNavHostFragment;

import onboarding.OnboardingComponent;

/**
 * The launcher activity: hosts the app's navigation graph, its fragments built from the onboarding
 * map (rebuilt with its component when the activity is recreated).
 */
public final class MainActivity extends AppCompatActivity {
    /** The status text shown before any has been chosen. */
    public static final int DEFAULT_VALUE = 0;

    /** The status text that the activity was last started for. */
    public Integer statusTextRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        OurPactJrApplication application = (OurPactJrApplication) getApplication();
        // The activity's fragments come from the onboarding map; its graph is the app's own
        // (nav_main), and the pairing flow hosts the pairing graph.
        AppNavHostFragment onboarding = new AppNavHostFragment(0, new OnboardingComponent(application.component));
        onboarding.installFragmentFactory(this);
        getSupportFragmentManager().setFragmentFactory(onboarding.fragmentFactory);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            NavHostFragment fragment = NavHostFragment.create(R.xml.nav_main);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host, fragment)
                    .setPrimaryNavigationFragment(fragment)
                    .commitNow();
        }
        // A paired phone (a child's identity kept, now or once pairing saves it) goes on to the
        // child's dashboard, with the onboarding screens left behind.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host);
        identity = application.component.accountStore.observeIdentity()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    NavController navController = host.getNavController();
                    NavDestination current = navController.getCurrentDestination();
                    if (((OptionalValue) value).value instanceof ChildIdentity
                            && (current == null || current.getId() != R.id.childDashboardFragment)) {
                        navController.navigate(R.id.childDashboardFragment, null,
                                new NavOptions.Builder().setPopUpTo(R.id.nav_main, true).build());
                    }
                }, error -> Log.e("MainActivity", "Could not show the dashboard", (Throwable) error));
        // The activity starts again (as a new task) when a change of the device owner chooses
        // another status text; not while the activity is locked (DefaultSettings).
        statusTextRes = selectStatusTextRes();
        setTitle(statusTextRes);
        BehaviorSubject deviceOwner = BehaviorSubject.createDefault(new ManagementState(this).isManaged());
        BroadcastReceiver ownerChanged = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                deviceOwner.onNext(new ManagementState(context).isManaged());
            }
        };
        Observable owner = ReceiverObservables.registerReceiver(deviceOwner, this,
                new IntentFilter(DevicePolicyManager.ACTION_DEVICE_OWNER_CHANGED), ownerChanged);
        restart = Observable.combineLatest(owner, application.component.accountStore.observeIdentity(),
                        DefaultSettings.defaultFlag, Triple::new)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new RestartTask())
                .subscribe(new ComponentDelegate(0, this));
    }

    /** The status text for the device's management: whether this app manages the device. */
    public int selectStatusTextRes() {
        return new ManagementState(this).isManaged() ? R.string.status_managed : R.string.status_not_managed;
    }

    /** The subscription that restarts the activity on a device-owner change, ended with it. */
    public Disposable restart;

    /** The subscription to the kept identity, ended with the activity. */
    public Disposable identity;

    @Override
    protected void onDestroy() {
        identity.dispose();
        restart.dispose();
        super.onDestroy();
    }
}
