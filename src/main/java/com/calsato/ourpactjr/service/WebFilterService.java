package com.calsato.ourpactjr.service;

import android.content.Intent;
import android.net.VpnService;

import app.account.ChildIdentity;
import app.di3.AppComponent;
import app.dns.VpnWebFilter;
import app.exemptions.ExemptAppsProvider;
import app.optional.OptionalValue;
import app.ui.core.TaskDispatcher;

import com.calsato.ourpactjr.OurPactJrApplication;
import app.dns.SitePatterns;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;

import rules.ObserverRegistry;

/**
 * The web filter: the VPN service of the manifest that runs the DNS filter (VpnWebFilter) over its
 * interface. It follows the paired device's directives (TaskDispatcher kind 7 sets the allowed and
 * blocked sites, or stops the filter and the service when none are wanted). Its start and stop are
 * broadcast as WEB_FILTER_SERVICE_CHANGE.
 */
public final class WebFilterService extends VpnService {
    public static final String ACTION_SERVICE_CHANGE = "com.calsato.android.web_filter.WEB_FILTER_SERVICE_CHANGE";

    public VpnWebFilter webFilter;
    private Disposable directives;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent component = ((OurPactJrApplication) getApplication()).component;
        webFilter = new VpnWebFilter(this, this, new ExemptAppsProvider(this), new ObserverRegistry(this),
                new SitePatterns(Collections.emptySet(), Collections.emptySet()));
        directives = component.accountStore.observeIdentity()
                .map(identity -> {
                    Object value = ((OptionalValue) identity).value;
                    return new OptionalValue(value instanceof ChildIdentity ? ((ChildIdentity) value).deviceId : null);
                })
                .switchMap(deviceId -> component.rulesRepository().observeDirectives((String) ((OptionalValue) deviceId).value))
                .subscribeOn(Schedulers.io())
                .subscribe(new TaskDispatcher(7, this));
        sendBroadcast(new Intent(ACTION_SERVICE_CHANGE).setPackage(getPackageName()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        webFilter.start();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (directives != null) {
            directives.dispose();
        }
        webFilter.stop();
        sendBroadcast(new Intent(ACTION_SERVICE_CHANGE).setPackage(getPackageName()));
        super.onDestroy();
    }
}
