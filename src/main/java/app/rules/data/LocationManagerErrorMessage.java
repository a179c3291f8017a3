/*
 * A zero-argument Kotlin function, kept as the single shared INSTANCE. Its invoke always returns
 * the same fixed text saying getSystemService gave no LocationManager.
 */
package app.rules.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationManagerErrorMessage extends Lambda implements Function0 {
    public static final LocationManagerErrorMessage INSTANCE = new LocationManagerErrorMessage(0);

    @Override
    public final Object invoke() {
        return "LocationManager is null from `getSystemService` call";
    }

    public LocationManagerErrorMessage(int arity) {
        super(arity);
    }
}
