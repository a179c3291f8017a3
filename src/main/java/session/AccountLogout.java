package session;

/**
 * Wipes the signed-in account's local state.
 */
public interface AccountLogout {
    void clearAccountData();
}
