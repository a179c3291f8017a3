package accessmodules;

import app.account.AccountIdentity;

/**
 * The parent-access area's module: the signed-in parent's identity that the area acts for.
 */
public final class ParentAccessModule {
    public final AccountIdentity identity;

    public ParentAccessModule(AccountIdentity identity) {
        this.identity = identity;
    }
}
