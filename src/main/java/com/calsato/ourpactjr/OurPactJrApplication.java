package com.calsato.ourpactjr;

import android.app.Application;
import android.util.Log;

import analytics.AnalyticsProvider;

import app.di3.AppComponent;
import app.util.IntHolder;

import locator.ServiceLocator;

/**
 * The application: builds the component that the screens' providers come from, and installs the
 * analytics provider.
 */
public final class OurPactJrApplication extends Application {
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        IntHolder.context = this;
        component = new AppComponent(this);
        // Analytics events go to the log.
        ServiceLocator.provider = new AnalyticsProvider() {
            @Override
            public void logEvent(String event) {
                Log.i("Analytics", event);
            }
        };
    }
}
