/*
 * Observer bound to one watched key. When its lifecycle reaches ON_STOP, it removes that key from
 * the SettingWatcher's watcher and then detaches itself from the lifecycle.
 */
package com.calsato.ourpactjr.ui.parentaccess.reconfigure;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.common.ui.parentaccess.reconfigure.SettingWatcher;

/**
 * Detaches the watched key once the lifecycle stops.
 */
public final class SettingWatcher$bind$1 implements LifecycleObserver {
    public final SettingWatcher this$0;
    public final Object $key;
    public final Lifecycle $lifecycle;

    /**
     * Stores the watcher, key and lifecycle that onStop uses later; onStop casts the lifecycle to
     * LifecycleRegistry, so it must be one.
     */
    public SettingWatcher$bind$1(SettingWatcher settingWatcher, Object key, Lifecycle lifecycle) {
        this.this$0 = settingWatcher;
        this.$key = key;
        this.$lifecycle = lifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        this.this$0.watcher.remove(this.$key);
        // removes this observer from the registry
        ((LifecycleRegistry) this.$lifecycle).a_4.m(this);
    }
}
