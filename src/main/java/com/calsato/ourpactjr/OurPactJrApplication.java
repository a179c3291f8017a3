package com.calsato.ourpactjr;

import android.app.Application;
import android.util.Log;

import analytics.AnalyticsProvider;

import androidx.work.Configuration;

import app.core2.MapperFunction;
import app.core2.SkuInitContinuation;
import app.di3.AppComponent;
import app.util.IntHolder;
import app.workers.CustomWorkerFactory;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import locator.ServiceLocator;

/**
 * The application: runs RxJava's schedulers on the coroutine dispatchers, builds the component
 * that the screens' providers come from, installs the analytics provider, and gives WorkManager
 * its configuration (its workers come from CustomWorkerFactory).
 */
public final class OurPactJrApplication extends Application implements Configuration.Provider {
    public AppComponent component;
    /** The monitors that MonitorStartContinuation starts: the device owner's, the removal request's, the app-ops log. */
    public javax.inject.Provider deviceOwnerMonitor;
    public javax.inject.Provider removalMonitor;
    public javax.inject.Provider loggingMonitor;

    @Override
    public void onCreate() {
        super.onCreate();
        // RxJava's io and computation schedulers run on the IO and Default dispatchers.
        RxJavaPlugins.setInitIoSchedulerHandler(MapperFunction.FROM_CONFIG);
        RxJavaPlugins.setComputationSchedulerHandler(MapperFunction.FROM_SKU);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SkuInitContinuation(2, null));
        IntHolder.context = this;
        component = new AppComponent(this);
        // The device owner's, the removal request's and the app-ops monitors run from the app's start.
        deviceOwnerMonitor = component::deviceAdminMonitor;
        removalMonitor = component::removalMonitor;
        loggingMonitor = component::appOpsPermissionMonitor;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new app.core2.MonitorStartContinuation(this, null));
        // Analytics events go to the log.
        ServiceLocator.provider = new AnalyticsProvider() {
            @Override
            public void logEvent(String event) {
                Log.i("Analytics", event);
            }
        };
    }

    /** The workers with dependencies have a factory in the map; the others WorkManager makes itself. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(new CustomWorkerFactory(component.workerFactories())).build();
    }
}
