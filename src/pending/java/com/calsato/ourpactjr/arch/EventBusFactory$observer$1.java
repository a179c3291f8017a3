/*
 * Lifecycle observer that reacts to the ON_DESTROY event by reading the static map of event buses
 * held in EventBusImpl.
 */
package com.calsato.ourpactjr.arch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.common.events.EventBusImpl;

import java.util.HashMap;

import s0.n.j;

public final class EventBusFactory$observer$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        HashMap<j, EventBusImpl> buses = EventBusImpl.buses;
        throw null;
    }
}
