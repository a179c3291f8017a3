package app.sync;

import account.api.AccountFetcher;

import app.account.ChildIdentity;
import app.account.Identity;
import app.data.store.AccountStore;
import app.logging.LoggerFacade;
import app.result.SyncGateway;

import errors.ApiException;

import java.util.List;

/**
 * Syncs this device with the service once something may have changed there (pairing, an allowance
 * change, a realtime message): it asks the service which configuration scopes have changed for the
 * paired device and keeps their etags. Fetching and applying the changed scopes comes with the
 * background sync.
 */
public final class SyncRepository implements SyncGateway {
    public final AccountStore identityProvider;
    public final AccountFetcher api;
    /** The etags (SyncEtag) of the latest check; null before the first. */
    public volatile List etags;

    public SyncRepository(AccountStore identityProvider, AccountFetcher api) {
        this.identityProvider = identityProvider;
        this.api = api;
    }

    /** Runs a sync check for the paired device; without a paired child there is nothing to sync. */
    public final void observeSync() {
        Identity identity = identityProvider.loadIdentity();
        if (!(identity instanceof ChildIdentity)) {
            return;
        }
        try {
            etags = (List) api.executor.execute(api.api.getSyncEtags(((ChildIdentity) identity).deviceId));
        } catch (ApiException e) {
            LoggerFacade.logger.warning(e, () -> "Failed to check for sync");
        }
    }
}
