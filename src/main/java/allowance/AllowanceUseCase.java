package allowance;

import app.account.ChildIdentity;
import app.dao.NetworkClient;
import app.data.store.AccountStore;
import app.model.Usage2;
import app.model.UsageState;
import app.network.UsageApi;

import com.calsato.shared.data.network.model.AllowanceState;
import com.calsato.shared.data.network.model.Usage;

import dao.UsageDao;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import network.CallExecutor;

/**
 * Plays or pauses the allowance of the phone's child: the service is asked for the new state and
 * its answer, today's usage, is kept in the Usage table, where the access state reads it.
 */
public final class AllowanceUseCase {
    public final AccountStore identityProvider;
    public final NetworkClient client;
    public final UsageDao usageDao;

    public AllowanceUseCase(AccountStore identityProvider, NetworkClient client, UsageDao usageDao) {
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(usageDao, "usageDao");
        this.identityProvider = identityProvider;
        this.client = client;
        this.usageDao = usageDao;
    }

    public final void play() {
        request(AllowanceState.PLAY);
    }

    public final void pause() {
        request(AllowanceState.PAUSE);
    }

    /**
     * Throws ClassCastException unless the phone is paired (a ChildIdentity), and the service's
     * errors as ApiException; nothing is stored then.
     */
    public final void request(AllowanceState requestedState) {
        ChildIdentity identity = (ChildIdentity) identityProvider.loadIdentity();
        Usage usage = (Usage) ((CallExecutor) client.executor).executeForBody(
                ((UsageApi) client.api).putUsage(identity.userId, Map.of("requested_state", requestedState)));
        // The stored state has the same names as the service's.
        usageDao.insert(new Usage2(usage.getUserId(), UsageState.valueOf(usage.getRequestedState().name()), usage.getTimeLimit(),
                usage.getTimeUsed(), usage.getTimeRemaining(), usage.getUsageDate(), usage.getRequestTs(), usage.getDevicesInUse()));
    }
}
