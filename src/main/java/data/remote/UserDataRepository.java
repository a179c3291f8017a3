package data.remote;

import account.api.AccountFetcher;

import android.util.Base64;

import app.dao.NetworkClient;
import app.model.Avatar;
import app.model.User2;
import app.network.UserApi;

import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.User;
import com.calsato.shared.data.network.model.UserAvatar;
import com.calsato.shared.data.network.model.skus.MergedSku;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import network.CallExecutor;

import retrofit2.Call;

/**
 * Reads the account's data from the service: the sign-in reaches the account fetcher through it,
 * the users and their avatars come from the users' client, the plan from the account fetcher.
 */
public final class UserDataRepository {

    public final AccountFetcher dataSource;
    public final NetworkClient client;

    public UserDataRepository(AccountFetcher dataSource, NetworkClient client) {
        this.dataSource = dataSource;
        this.client = client;
    }

    public final User2 fetchUser(String userId) {
        final NetworkClient api = this.client;
        final UserApi serviceAccount = (UserApi) api.api;
        // The service returns a list for a single id; the domain user is built from its first.
        final Call<List<User>> user = serviceAccount.getUser(userId);
        final CallExecutor callExecutor = (CallExecutor) api.executor;
        final Object result = callExecutor.execute(user);
        return NetworkMapperKt.userToDomain((User) CollectionsKt.first((List) result));
    }

    /**
     * Maps every fetched user to a domain user in the order received; an empty response gives an
     * empty list.
     */
    public final ArrayList fetchUsers() {
        ArrayList arr;
        final NetworkClient api = this.client;
        final UserApi serviceAccount = (UserApi) api.api;
        final Call<List<User>> call = serviceAccount.getUsers();
        final CallExecutor callExecutor = (CallExecutor) api.executor;
        final List users = (List) callExecutor.execute(call);
        final Iterable iterable = (Iterable) users;
        final Iterator iterator = iterable.iterator();
        final Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        while (iterator.hasNext()) {
            final User user = (User) iterator.next();
            collection.add(NetworkMapperKt.userToDomain(user));
        }
        arr = (ArrayList) collection;
        return arr;
    }

    /**
     * The avatar's timestamp and its Base64 data, decoded.
     */
    public final Avatar fetchAvatar(String userId) {
        final NetworkClient api = this.client;
        final UserApi serviceAccount = (UserApi) api.api;
        final Call<UserAvatar> call = serviceAccount.getUserAvatar(userId);
        final CallExecutor callExecutor = (CallExecutor) api.executor;
        final Object result = callExecutor.execute(call);
        final UserAvatar avatar = (UserAvatar) result;
        final long altModified = avatar.getImgModifiedTs();
        final String altDataString = avatar.getData();
        // Base64.decode throws IllegalArgumentException when the data is not valid Base64.
        final byte[] imgAsBytes = Base64.decode(altDataString, Base64.DEFAULT);
        // format: off
        final Avatar childAvatar = new Avatar(
            userId,
            altModified,
            imgAsBytes
        );
        // format: on
        return childAvatar;
    }

    /**
     * Copies the merged SKU limits and feature flags into the plan (MergedSku) field by field. The
     * argument order must match the MergedSku constructor.
     */
    public final app.model.MergedSku fetchSku() {
        final AccountFetcher fetcher = dataSource;
        final Call<MergedSku> call = fetcher.api.getMergedSkus();
        final CallExecutor callExecutor = fetcher.executor;
        Object output = callExecutor.execute(call);
        final MergedSku mergedSku = (MergedSku) output;
        // format: off
        return new app.model.MergedSku(
            mergedSku.getAllowance(),
            mergedSku.getGranularity(),
            mergedSku.getGeolocation(),
            mergedSku.getChildUsersPerAccountValue(),
            mergedSku.getSchedulesPerChildValue(),
            (int) mergedSku.getDevicesPerAccountValue(),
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
}
