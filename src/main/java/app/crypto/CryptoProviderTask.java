/*
 * A zero-argument Kotlin function object whose result depends on mode. Mode 0 registers the
 * spongycastle BouncyCastleProvider at position 1, the most preferred slot, and returns "SC". Any
 * other mode has no side effect and returns a fixed Mac failure message.
 */
package app.crypto;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.security.Security;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public final class CryptoProviderTask extends Lambda implements Function0 {
    /**
     * Both shared instances pass arity 0 to Lambda, matching the zero arguments of Function0.
     */
    public static final CryptoProviderTask bouncyCastleInit = new CryptoProviderTask(0, 0);
    public static final CryptoProviderTask macErrorMessage = new CryptoProviderTask(0, 1);

    public final int mode;

    public CryptoProviderTask(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Security.insertProviderAt adds nothing if a provider with the same name is
                // already installed, so repeated calls do not stack copies.
                Security.insertProviderAt(new BouncyCastleProvider(), 1);
                return "SC";
            default:
                return "failed to generate Mac";
        }
    }
}
