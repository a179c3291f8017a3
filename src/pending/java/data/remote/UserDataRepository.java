package data.remote;

import account.api.AccountFetcher;

import android.util.Base64;

import app.dao.NetworkClient;
import app.screentime.GeofenceCache;

import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.User;
import com.calsato.shared.data.network.model.UserAvatar;
import com.calsato.shared.data.network.model.skus.MergedSku;

import features.SyncState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import network.CallExecutor;

import app.user.ChildAvatar;
import profile.DomainUser;

import u9.l;
import u9.n_2;

import users.UserService;

/**
 * Reads users, avatars and merged SKU limits from remote services and maps them to domain objects.
 */
public final class UserDataRepository {

    public final AccountFetcher dataSource;
    public final NetworkClient client;
    public final GeofenceCache api;

    public UserDataRepository(AccountFetcher dataSource, NetworkClient client, GeofenceCache api) {
        this.dataSource = dataSource;
        this.client = client;
        this.api = api;
    }

    public final DomainUser fetchUser(String userId) {
        final GeofenceCache api = this.api;
        final UserService serviceAccount = (UserService) api.service;
        // The service returns a list for a single id; the domain user is built from it via l.V.
        final bb.e_2<List<User>> user = serviceAccount.getUser(userId);
        final CallExecutor callExecutor = (CallExecutor) api.executor;
        final Object result = callExecutor.execute(user);
        return NetworkMapperKt.userToDomain((User) l.V((List) result));
    }

    /**
     * Maps every fetched user to a domain user in the order received; an empty response gives an
     * empty list.
     */
    public final ArrayList fetchUsers() {
        ArrayList arr;
        final GeofenceCache api = this.api;
        final UserService serviceAccount = (UserService) api.service;
        final bb.e_2<List<User>> call = serviceAccount.getUsers();
        final CallExecutor callExecutor = (CallExecutor) api.executor;
        final List users = (List) callExecutor.execute(call);
        final Iterable iterable = (Iterable) users;
        final Iterator iterator = iterable.iterator();
        final Collection collection = new ArrayList(n_2.M(iterable));
        while (iterator.hasNext()) {
            final User user = (User) iterator.next();
            collection.add(NetworkMapperKt.userToDomain(user));
        }
        arr = (ArrayList) collection;
        return arr;
    }

    /**
     * Copies the merged SKU limits and feature flags into a SyncState field by field. The argument
     * order must match the SyncState constructor.
     */
    public final SyncState fetchSku() {
        final AccountFetcher fetcher = dataSource;
        final bb.e_2<MergedSku> call = fetcher.api.getMergedSku();
        final CallExecutor callExecutor = fetcher.executor;
        Object output = callExecutor.execute(call);
        final MergedSku mergedSku = (MergedSku) output;
        // format: off
        return new SyncState(
            mergedSku.getAllowance(),
            mergedSku.getGranularity(),
            mergedSku.getGeolocation(),
            mergedSku.getChildUsersPerAccountValue(),
            mergedSku.getSchedulesPerChildValue(),
            mergedSku.getDevicesPerAccountValue(),
            mergedSku.getGrantsPerMonthValue(),
            mergedSku.getBlocksPerMonthValue(),
            mergedSku.getVew(),
            mergedSku.getVewAvailable(),
            mergedSku.getVewActive(),
            mergedSku.getVewAutomated(),
            mergedSku.getVewOnDemandPerMonth()
        );
        // format: on
    }

    /**
     * Only the alternate image fields are used, both the timestamp and the Base64 data.
     */
    public final ChildAvatar fetchAvatar(String userId) {
        final GeofenceCache api = this.api;
        final UserService serviceAccount = (UserService) api.service;
        final bb.e_2<UserAvatar> call = serviceAccount.getUserAvatar(userId);
        final CallExecutor callExecutor = (CallExecutor) api.executor;
        final Object result = callExecutor.execute(call);
        final UserAvatar avatar = (UserAvatar) result;
        final long altModified = avatar.getImgModifiedTsAlt();
        final String altDataString = avatar.getDataAlt();
        // Base64.decode throws IllegalArgumentException when the alternate data is not valid
        // Base64.
        final byte[] imgAsBytes = Base64.decode(altDataString, Base64.DEFAULT);
        // format: off
        final ChildAvatar childAvatar = new ChildAvatar(
            userId,
            altModified,
            imgAsBytes
        );
        // format: on
        return childAvatar;
    }
}
