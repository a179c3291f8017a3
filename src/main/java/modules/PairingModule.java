package modules;

import app.account.AccountIdentity;

/**
 * The pairing flow's module: the signed-in parent's identity that the flow acts for.
 */
public final class PairingModule {
    public final AccountIdentity identity;

    public PairingModule(AccountIdentity identity) {
        this.identity = identity;
    }
}
