/*
 * Wipes local account state on logout. It logs the logout message, empties the account preferences
 * while stamping when that happened, and passes null to the store's saveChild. It then clears
 * every table of the held database and cancels background work tagged for the account.
 */
package app.account;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;

import app.data.store.AccountStore;
import app.data.store.DatabaseHolder;
import app.logging.LoggerFacade;
import app.work.WorkScheduler;

import session.AccountLogout;

import androidx.work.WorkManager;

public final class AccountLogoutHandler implements AccountLogout {
    public final AccountStore identityProvider;
    public final DatabaseHolder cacheManager;
    public final WorkScheduler workScheduler;

    public AccountLogoutHandler(AccountStore accountStore, DatabaseHolder databaseHolder, WorkScheduler workScheduler) {
        Intrinsics.checkNotNullParameter(accountStore, "identityProvider");
        Intrinsics.checkNotNullParameter(databaseHolder, "cacheManager");
        Intrinsics.checkNotNullParameter(workScheduler, "workScheduler");
        this.identityProvider = accountStore;
        this.cacheManager = databaseHolder;
        this.workScheduler = workScheduler;
    }

    public final void clearAccountData() {
        LoggerFacade.logger.info(null, AccountErrorType.LOGOUT);
        // An Android editor applies clear before any puts in the same edit, so the timestamp
        // written below survives the wipe. apply writes to disk asynchronously.
        SharedPreferences.Editor editor = this.identityProvider.getPreferences().edit().clear();
        Instant now = Instant.ofEpochMilli(System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(now, "ofEpochMilli(...)");
        editor.putLong("cleared_ts", now.toEpochMilli()).apply();
        this.identityProvider.saveChild(null);
        this.cacheManager.database.clearAllTables();
        // Only work tagged account_scope is cancelled, so work enqueued without that tag keeps
        // running after logout.
        WorkManager.getInstance(this.workScheduler.context).cancelAllWorkByTag("account_scope");
    }
}
