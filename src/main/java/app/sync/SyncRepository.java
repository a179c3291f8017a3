package app.sync;

import account.api.AccountFetcher;

import app.account.ChildIdentity;
import app.account.Identity;
import app.data.store.AccountStore;
import app.core2.DeviceInfo2;
import app.logging.LoggerFacade;
import app.model.Device;
import app.model.DeviceType;
import app.result.ResultCodeHolder;
import app.result.SyncGateway;
import app.rules.data.MergedSkuRepository;

import com.calsato.shared.data.network.model.SyncEtag;

import data.remote.UserDataRepository;

import types.ConfigSource;

import users.UserSync;

import errors.ApiException;

import java.util.List;

import javax.inject.Provider;

/**
 * Syncs this device with the service once something may have changed there (pairing, an allowance
 * change, a realtime message): it asks the service which configuration scopes have changed for the
 * paired device and keeps their etags; a changed user etag brings the users and avatars again, a
 * changed account etag the plan (into its table); then it brings the rules and the allowance usage
 * of the paired child's user into the local database, and the user's device directives, and the paired device's device info (the automated vew's config).
 */
public final class SyncRepository implements SyncGateway {
    public final AccountStore identityProvider;
    public final AccountFetcher api;
    /** The etags (SyncEtag) of the latest check; null before the first. */
    public volatile List etags;
    /** The rules and usage of the child (a RulesSyncer); null syncs only the check. */
    public final Provider rulesSyncer;
    /** The plan's table (a MergedSkuRepository); null syncs no plan. */
    public final Provider skus;
    /** The users' and avatars' refresh (a UserSync); null syncs no users. */
    public final Provider users;
    /** The device info's step (a DeviceInfoSync); null syncs no device info. */
    public final Provider deviceInfos;

    public SyncRepository(AccountStore identityProvider, AccountFetcher api) {
        this(identityProvider, api, null);
    }

    public SyncRepository(AccountStore identityProvider, AccountFetcher api, Provider rulesSyncer) {
        this(identityProvider, api, rulesSyncer, null, null);
    }

    public SyncRepository(AccountStore identityProvider, AccountFetcher api, Provider rulesSyncer, Provider skus, Provider users) {
        this(identityProvider, api, rulesSyncer, skus, users, null);
    }

    public SyncRepository(AccountStore identityProvider, AccountFetcher api, Provider rulesSyncer, Provider skus, Provider users, Provider deviceInfos) {
        this.deviceInfos = deviceInfos;
        this.identityProvider = identityProvider;
        this.api = api;
        this.rulesSyncer = rulesSyncer;
        this.skus = skus;
        this.users = users;
    }

    /** Whether an etag of that scope is new or changed since the previous check (all are, at the first). */
    private static boolean changed(List previous, List current, ConfigSource scope) {
        for (Object etag : current) {
            if (((SyncEtag) etag).getScope() == scope && (previous == null || !previous.contains(etag))) {
                return true;
            }
        }
        return false;
    }

    /** Runs a sync check for the paired device; without a paired child there is nothing to sync. */
    public final void observeSync() {
        Identity identity = identityProvider.loadIdentity();
        if (!(identity instanceof ChildIdentity)) {
            return;
        }
        List previous = etags;
        try {
            etags = (List) api.executor.execute(api.api.getSyncEtags(((ChildIdentity) identity).deviceId));
        } catch (ApiException e) {
            LoggerFacade.logger.warning(e, () -> "Failed to check for sync");
        }
        List current = etags == null ? List.of() : etags;
        if (users != null && changed(previous, current, ConfigSource.USER)) {
            try {
                // The users and their avatars, as the user config's etags changed.
                ((UserSync) users.get()).invoke(new ResultCodeHolder());
            } catch (ApiException e) {
                LoggerFacade.logger.warning(e, () -> "Failed to sync the users");
            }
        }
        if (skus != null && changed(previous, current, ConfigSource.ACCOUNT)) {
            try {
                // The plan of the account (unpaid unless the parent bought one) into its table.
                ((MergedSkuRepository) skus.get()).saveMergedSku(new UserDataRepository(api, null).fetchSku());
            } catch (ApiException e) {
                LoggerFacade.logger.warning(e, () -> "Failed to sync the plan");
            }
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
        if (deviceInfos != null) {
            try {
                app.model.DeviceInfo info = ((DeviceInfoSync) deviceInfos.get()).sync(child.deviceId);
                LoggerFacade.logger.debug(null, () -> "device info: " + info);
            } catch (ApiException e) {
                LoggerFacade.logger.warning(e, () -> "Failed to sync the device info");
            }
        }
    }
}
