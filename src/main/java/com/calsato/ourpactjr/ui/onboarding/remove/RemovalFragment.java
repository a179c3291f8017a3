/*
 * Shows the removal screen and hooks the system back action while its view exists. On every start
 * it builds a RemovalParams from the injected supervision client and settings cache. That params
 * object feeds a LazyBinding and a LifecycleStopObserver on the view lifecycle, and TRUE is passed
 * to its change callback only after the observer is in place.
 */
package com.calsato.ourpactjr.ui.onboarding.remove;

import removal.RemovalParams;

import supervision.SupervisionClient;

import fragment.BackCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;
import dispatch.SwitchLambda;

import insets.InsetsListener;

import app.ui.actions.CallbackLambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bindings.LazyBinding;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

import java.util.WeakHashMap;

import app.rules.data.ContentResolverHolder;

import app.lifecycle.LifecycleStopObserver;

import androidx.core.view.ViewCompat;

public final class RemovalFragment extends Fragment {

    public final SupervisionClient supervisionClient;
    public final ContentResolverHolder settingsGlobalCache;

    public RemovalFragment(SupervisionClient supervisionClient,
                           ContentResolverHolder settingsGlobalCache) {
        super();
        this.supervisionClient = supervisionClient;
        this.settingsGlobalCache = settingsGlobalCache;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493024, container, false);
        // requireActivity throws if the fragment is not attached, so this must run between attach
        // and detach.
        OnBackPressedDispatcherOwner owner = requireActivity();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        OnBackPressedDispatcher dispatcher = owner.getOnBackPressedDispatcher();
        if (dispatcher != null) {
            CallbackLambda onBack = new CallbackLambda(5, this);
            // Registering against the view lifecycle owner means the callback is removed along
            // with the view and is active only while that lifecycle is started.
            dispatcher.addCallback(viewLifecycleOwner, new BackCallback(true, onBack));
        }
        InsetsListener insetsListener = new InsetsListener(7);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        SupervisionClient client = this.supervisionClient;
        ContentResolverHolder cache = this.settingsGlobalCache;
        // A fresh params object is made on every onStart, and each start adds another observer to
        // the view lifecycle.
        RemovalParams params = new RemovalParams();
        params.supervisionClient = client;
        params.settingsGlobalCache = cache;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        SwitchLambda paramsSupplier = new SwitchLambda(27, params);
        CallbackLambda onChange = new CallbackLambda(15, params);
        LazyBinding binding = new LazyBinding(paramsSupplier, onChange);
        Boolean value = Boolean.TRUE;
        // The supplier's value is read now, before onChange runs, and is handed to the observer as
        // its starting value.
        Object initial = paramsSupplier.invoke();
        lifecycle.addObserver(new LifecycleStopObserver(binding, initial, lifecycle));
        onChange.invoke(value);
    }

}
