/*
 * Defers loading a list until invoke() is called. It then passes the registry and its context to
 * ObserverRegistry.loadList with one of two resource ids chosen by kind, 0 for the first and any
 * other value for the second, and returns loadList's result unchanged.
 */
package app.dns;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import rules.ObserverRegistry;

public final class ResourceSupplier extends Lambda implements Function0 {
    public final int kind;

    public final ObserverRegistry registry;

    public ResourceSupplier(ObserverRegistry registry, int i2) {

        super(0);

        this.kind = i2;

        this.registry = registry;

    }

    @Override

    public final Object invoke() {

        switch (kind) {

            case 0:{

                    ObserverRegistry registry = this.registry;

                    return ObserverRegistry.loadList(registry, (Context) registry.context, 0x7F110002);

                }

            default:{

                    ObserverRegistry registry = this.registry;

                    return ObserverRegistry.loadList(registry, (Context) registry.context, 0x7F110007);

                }

        }

    }

}
