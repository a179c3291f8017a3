/*
 * Wraps one TypedHolder service in a final field set at construction.
 */
package data.remote;

import app.screentime.TypedHolder;

public final class ServiceHolder {

    public final TypedHolder service;

    public ServiceHolder(TypedHolder service) {
        this.service = service;
    }
}
