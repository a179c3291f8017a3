package app.crypto;

import t9.l;

public abstract class CryptoProviders {
    public static final l providerInit = Ga.a_2.I(CryptoProviderTask.bouncyCastleInit);
}
