/*
 * Logs in with an email and password hash and turns the server's account into credentials. The
 * request is wrapped into the list that AccountApi.login expects. It runs through CallExecutor,
 * whose return value is used directly as the account array. Scoped credentials win whenever both
 * parent fields are present; otherwise the code falls back to legacy credentials built from the
 * account secret.
 */
package account.api;

import app.account.Credentials;

import app.account.LegacyCredentials;

import app.account.ScopedCredentials;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import com.calsato.shared.data.network.account.GetAccountRequest;

import com.calsato.shared.data.network.model.Account;

import java.util.List;

import kotlin.collections.ArraysKt;

import app.workers.ExtrasHelper;

import network.CallExecutor;

public final class AccountFetcher {

    public final AccountApi api;
    public final CallExecutor executor;

    public AccountFetcher(CallExecutor executor, AccountApi accountApi) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.api = accountApi;
    }

    public final Credentials fetchAccount(String email, String passwordHash, HashType hashType) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(passwordHash, "passwordHash");

        // Step 1 — Make the request
        List list = ExtrasHelper.wrap(new GetAccountRequest(email, passwordHash, hashType));
        Call<?> call = api.login(list);

        // Step 2 — Execute
        Object obj2 = executor.execute(call);

        // Step 3 — Take the first returned account
        Object[] objArray = (Object[]) obj2;
        // Extra accounts past the first are ignored. An empty array gives null here, and the check
        // two lines down then throws, so an empty response never reaches the credential branches.
        Object obj3 = ArraysKt.firstOrNull(objArray);
        Account account = (Account) obj3;
        Intrinsics.checkNotNull(account);

        String parentSecret = account.getParentSecret();
        String parentSecretId = account.getParentSecretId();
        Credentials result;
        // Both parent values must be non-null. If only one of them is present, the code takes the
        // legacy branch.
        if (parentSecret != null && parentSecretId != null) {
            result = new ScopedCredentials(
                    account.getAccountId(),
                    account.getParentSecret(),
                    account.getParentSecretId()
            );
        } else {
            // An empty account secret is rejected. For example, no parent secret and an account
            // secret of "" ends in IllegalStateException instead of credentials.
            if (account.getAccountSecret().length() <= 0) {
                throw new IllegalStateException(
                        "Invalid account returned from server.  "
                                + "Both account secret and parent secret and null or empty"
                );
            }

            result = new LegacyCredentials(
                    account.getAccountId(),
                    account.getAccountSecret()
            );
        }

        return result;
    }
}
