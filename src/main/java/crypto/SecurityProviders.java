package crypto;

import java.security.Security;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * The security provider that hashes passwords: spongycastle, installed on first use.
 */
public final class SecurityProviders {
    public static final Lazy providerName = LazyKt.lazy(() -> {
        BouncyCastleProvider provider = new BouncyCastleProvider();
        if (Security.getProvider(provider.getName()) == null) {
            Security.addProvider(provider);
        }
        return provider.getName();
    });
}
