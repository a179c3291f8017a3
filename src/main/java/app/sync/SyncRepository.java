package app.sync;

import account.api.AccountFetcher;

import app.account.ChildIdentity;
import app.account.Identity;
import app.data.store.AccountStore;
import app.core2.DeviceInfo2;
import app.logging.LoggerFacade;
import app.model.Device;
import app.model.DeviceType;
import app.result.SyncGateway;

import errors.ApiException;

import java.util.List;

import javax.inject.Provider;

/**
 * Syncs this device with the service once something may have changed there (pairing, an allowance
 * change, a realtime message): it asks the service which configuration scopes have changed for the
 * paired device and keeps their etags, then brings the rules and the allowance usage of the
 * paired child's user into the local database, and the user's device directives.
 */
public final class SyncRepository implements SyncGateway {
    public final AccountStore identityProvider;
    public final AccountFetcher api;
    /** The etags (SyncEtag) of the latest check; null before the first. */
    public volatile List etags;
    /** The rules and usage of the child (a RulesSyncer); null syncs only the check. */
    public final Provider rulesSyncer;

    public SyncRepository(AccountStore identityProvider, AccountFetcher api) {
        this(identityProvider, api, null);
    }

    public SyncRepository(AccountStore identityProvider, AccountFetcher api, Provider rulesSyncer) {
        this.identityProvider = identityProvider;
        this.api = api;
        this.rulesSyncer = rulesSyncer;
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
        if (rulesSyncer == null) {
            return;
        }
        ChildIdentity child = (ChildIdentity) identity;
        String userId = child.userId;
        RulesSyncer syncer = (RulesSyncer) rulesSyncer.get();
        // The stored rules, usage and time zone of the child are found by the paired device's row
        // (Devices). The tree stores devices from the service's device answers (the device sync),
        // which waits in src/pending; until it comes, the paired device is stored as its identity
        // names it, with this device's facts as pairing sends them, unless a row is there.
        DeviceInfo2 facts = syncer.deviceInfo;
        syncer.devices.insert(new Device(child.deviceId, child.accountId, userId, DeviceType.ANDROID, null, Boolean.FALSE,
                "com.calsato.ourpactjr", facts.sdkVersion, facts.platform, facts.release, facts.incremental, facts.brand, facts.model,
                null, null, null, null, null, (String) facts.timeZone.getValue(), null, null, null));
        try {
            // Saved only after the fetch returns, so a failed fetch leaves the stored rules.
            syncer.store.saveRules(userId, syncer.remote.fetchRules(userId));
        } catch (ApiException e) {
            LoggerFacade.logger.warning(e, () -> "Failed to sync the rules");
        }
        try {
            syncer.usages.saveUsage(syncer.remote.fetchUsage(userId));
        } catch (ApiException e) {
            LoggerFacade.logger.warning(e, () -> "Failed to sync the usage");
        }
        try {
            kotlin.Pair directives = syncer.remote.fetchDirectives(userId);
            syncer.store.saveDirectives(userId, (app.model.OmnibusDirectives) directives.getFirst(), (List) directives.getSecond());
        } catch (ApiException e) {
            LoggerFacade.logger.warning(e, () -> "Failed to sync the directives");
        }
    }
}
