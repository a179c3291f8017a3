/*
 * Shows the reconfigure screen and, while started, reacts to the combined permission stream from
 * permissionCache. onCreateView only inflates the layout and sets an insets listener. All
 * per-start work happens in onStart: it registers a LifecycleStopObserver on the view lifecycle,
 * invokes the callback with TRUE and subscribes to the stream. onStop disposes the subscription
 * kept in stateObserver, so each subscription lives from one start to the following stop.
 */
package com.calsato.ourpactjr.ui.parentaccess.reconfigure;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import supervision.SupervisionClient;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.ui.actions.CallbackLambda;

import androidx.lifecycle.Lifecycle;
import dispatch.SwitchLambda;

import app.lifecycle.LifecycleStopObserver;
import app.presenter.Disposables;
import app.screentime.GeofenceCache;
import app.rules.data.ContentResolverHolder;
import app.permissions.PermissionStateBuilder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import bindings.LazyBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsato.ourpactjr.R;

import insets.InsetsListener;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.core.view.ViewCompat;

/**
 * Reconfigure screen. On each start it reacts to the combined permission state until it stops or
 * the view is destroyed.
 */
public final class ReconfigureFragment extends Fragment {

    public final SupervisionClient supervisionClient;
    public final ContentResolverHolder settingsGlobalCache;
    public final PermissionStateBuilder permissionCache;

    /**
     * Holds the current start's subscription; it is null before the first start and after each
     * stop.
     */
    private LambdaObserver stateObserver;

    public ReconfigureFragment(SupervisionClient supervisionClient, ContentResolverHolder settingsGlobalCache, PermissionStateBuilder permissionCache) {
        Intrinsics.checkNotNullParameter(supervisionClient, "supervisionClient");
        Intrinsics.checkNotNullParameter(settingsGlobalCache, "settingsGlobalCache");
        Intrinsics.checkNotNullParameter(permissionCache, "permissionCache");

        this.supervisionClient = supervisionClient;
        this.settingsGlobalCache = settingsGlobalCache;
        this.permissionCache = permissionCache;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment manager attaches the returned view.
        View inflate = inflater.inflate(R.layout.fragment_reconfigure, container, false);
        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsListener(18));
        return inflate;
    }

    @Override
    public final void onStart() {
        super.onStart();

        SwitchLambda initialValue = new SwitchLambda(17, this);
        CallbackLambda callback = new CallbackLambda(9, this);
        LazyBinding partition = new LazyBinding(initialValue, callback);
        LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle lifecycle = owner.getLifecycle();
        Boolean value = Boolean.TRUE;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // current is read before callback is invoked with TRUE below, so the LifecycleStopObserver
        // receives that earlier reading.
        Object current = initialValue.invoke();
        // The observer is added to the view lifecycle, so it is tied to the current view rather
        // than to the fragment.
        lifecycle.addObserver(new LifecycleStopObserver(partition, current, lifecycle));
        callback.invoke(value);

        // A new holder is made on each start, with its element null; it is shared with the
        // handler, so whatever is stored there lasts for this subscription only.
        Ref.ObjectRef anim = new Ref.ObjectRef();

        LifecycleOwner disposeOwner = getViewLifecycleOwner();
        // Each start creates a new bag and subscription bound to the view lifecycle; the
        // subscription is also disposed on stop.
        final Disposables disposables = new Disposables(disposeOwner.getLifecycle());
        // observeOn hands each combined state to the handler on the main thread.
        Observable stateStream = permissionCache.observeCombined().observeOn(AndroidSchedulers.mainThread());
        // With ON_ERROR_MISSING, a stream error goes to RxJavaPlugins as an
        // OnErrorNotImplementedException instead of being handled here.
        LambdaObserver observer = new LambdaObserver(new GeofenceCache(anim, 12, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stateStream.subscribe(observer);
        disposables.add(observer);
        // The observer is kept so onStop can end the subscription before the view is destroyed.
        stateObserver = observer;
    }

    @Override
    public void onStop() {
        if (stateObserver != null) {
            // When the bag disposes this observer again later, that call is a no-op for an already
            // disposed LambdaObserver.
            stateObserver.dispose();
            // Clearing the field makes a stop with no matching start do nothing.
            stateObserver = null;
        }
        super.onStop();
    }
}
