package data.remote;

import account.api.AccountFetcher;

import app.dao.NetworkClient;

/**
 * Reads the account's data from the service. The sign-in reaches the account fetcher through it;
 * the user, avatar and plan reads, with the mappers they need, wait in
 * src/pending/java/data/remote/UserDataRepository.java.
 */
public final class UserDataRepository {

    public final AccountFetcher dataSource;
    public final NetworkClient client;

    public UserDataRepository(AccountFetcher dataSource, NetworkClient client) {
        this.dataSource = dataSource;
        this.client = client;
    }
}
