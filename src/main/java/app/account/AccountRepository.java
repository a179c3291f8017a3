/*
 * Exposes account operations over the remote data source. Login and one-time-code requests are
 * each wrapped with a matching message from AccountErrorType. The upgrade check compares device
 * limits fetched through the fetcher held by the user data repository. Of the constructor's
 * arguments, only the user data repository is kept.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import app.core2.DeviceInfo2;
import app.data.store.AccountStore;
import app.dispatch.BranchingLambda;
import app.dispatch.OcrAnalysisTask;
import app.result.LoginResult;
import app.result.VoidResponse;
import app.support.CompatUtils;

import data.remote.ClientHolder;
import data.remote.UserDataRepository;

import datasource.AccountDataSource;

import account.api.AccountFetcher;

import com.calsato.shared.data.network.model.skus.MergedSku;
import com.calsato.shared.data.network.model.skus.SkuDef;

import java.util.List;

public final class AccountRepository {
    public final UserDataRepository authApi;

    public AccountRepository(AccountDataSource accountDataSource, AccountStore accountStore, UserDataRepository userDataRepository, ClientHolder clientHolder, DeviceInfo2 deviceInfo2) {
        this.authApi = userDataRepository;
    }

    public final LoginResult login(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return CompatUtils.executeSafely(new BranchingLambda(this, email, password, 7), AccountErrorType.INVALID_CREDENTIALS);
    }

    public final VoidResponse requestOneTimeCode(String email, String extra) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Unlike email, extra is not null-checked, so callers may pass null for it.
        return CompatUtils.executeWithResult(AccountErrorType.LOGIN_CODE_REQUEST, new OcrAnalysisTask(this, email, extra, 5));
    }

    /**
     * Whether one of the service's plans allows more devices than the account's active plans
     * together allow now.
     */
    public final boolean canUpgradeForMoreDevices() {
        AccountFetcher fetcher = authApi.dataSource;
        // Both requests run through the fetcher's executor before their results are read. The
        // merged value is the device count that the account's active plans allow together.
        long devices = ((MergedSku) fetcher.executor.execute(fetcher.api.getMergedSkus())).getDevicesPerAccountValue();
        for (SkuDef def : (List<SkuDef>) fetcher.executor.execute(fetcher.api.getSkuDefs())) {
            // The comparison is strictly greater. With 3 devices allowed now, a plan offering 5
            // returns true at once, while plans offering 3 or fewer are skipped. An empty plan
            // list returns false.
            if (def.getDevicesPerAccountValue() > devices) {
                return true;
            }
        }
        return false;
    }
}
