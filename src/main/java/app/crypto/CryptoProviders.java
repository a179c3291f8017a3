/*
 * Holds a Kotlin lazy that runs bouncyCastleInit only on first value access, then caches its
 * result.
 */
package app.crypto;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CryptoProviders {
    public static final Lazy providerInit = LazyKt.lazy(CryptoProviderTask.bouncyCastleInit);
}
