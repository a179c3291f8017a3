/*
 * Ties a value's entry in a SettingStore's observers collection to a lifecycle, removing that
 * entry and detaching itself at ON_STOP rather than ON_DESTROY.
 */
package com.calsato.ourpactjr.utilities;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.calsato.ourpactjr.settings.SettingStore;

/** Drops the bound value from the store and stops observing once the lifecycle is stopped. */
public final class SettingWatcher$bind$1 implements LifecycleObserver {
    public final SettingStore store;
    public final Object value;
    public final Lifecycle lifecycleOwner;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // Removes by the same value object this observer was built with; this observer does not
        // add it back if the lifecycle starts again.
        this.store.observers.remove(this.value);
        ((LifecycleRegistry) this.lifecycleOwner).removeObserver(this);
    }

    public SettingWatcher$bind$1(SettingStore store, Object value, Lifecycle lifecycleOwner) {
        this.store = store;
        this.value = value;
        this.lifecycleOwner = lifecycleOwner;
    }
}
