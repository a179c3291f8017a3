package datasource;

/**
 * The account's local data source; the account repository is handed it and doesn't keep it.
 */
public final class AccountDataSource {
}
