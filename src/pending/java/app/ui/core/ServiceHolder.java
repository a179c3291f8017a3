/*
 * Wraps one ServiceListener so TaskDispatcher's Set constructor can read it from the service
 * field.
 */
package app.ui.core;

import listener.ServiceListener;

public final class ServiceHolder {
    public final ServiceListener service;

    public ServiceHolder(ServiceListener serviceListener) {
        this.service = serviceListener;
    }
}
