/*
 * Holds a ButterKnife Unbinder together with the Lifecycle it watches, so that the destroy
 * callback can release the bound views and then detach this observer from that same lifecycle.
 */
package com.calsato.ourpactjr.utilities;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.Unbinder;

/** Unbinds the views and stops observing once the lifecycle is destroyed. */
public final class ExtensionsKt$generalButterKnifeBindToLifecycle$1 implements LifecycleObserver {
    public final Unbinder unbinder;
    public final Lifecycle lifecycle;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.unbinder.unbind();
        ((LifecycleRegistry) this.lifecycle).removeObserver(this);
    }

    public ExtensionsKt$generalButterKnifeBindToLifecycle$1(Unbinder unbinder, Lifecycle lifecycle) {
        this.unbinder = unbinder;
        this.lifecycle = lifecycle;
    }
}
