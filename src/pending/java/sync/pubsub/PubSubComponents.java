package sync.pubsub;

import D5.SaveVewUseCase;
import H9.Intrinsics;
import app.data.store.AccountStore;
import data.remote.DatabaseHolder;
import app.result.SyncGateway;

/**
 * Dependencies for message handling. All four are required at construction; HandleMessageAction
 * reads saveVewUseCase and syncUseCase.
 */
public final class PubSubComponents {
	public final AccountStore identityProvider;
	public final DatabaseHolder remotePubSubApi;
	public final SaveVewUseCase saveVewUseCase;
	public final SyncGateway syncUseCase;

	public PubSubComponents(AccountStore identityProvider, DatabaseHolder remotePubSubApi, SaveVewUseCase saveVewUseCase, SyncGateway syncUseCase) {
		Intrinsics.e(identityProvider, "identityProvider");
		Intrinsics.e(remotePubSubApi, "remotePubSubApi");
		Intrinsics.e(saveVewUseCase, "saveVewUseCase");
		Intrinsics.e(syncUseCase, "syncUseCase");

		this.identityProvider = identityProvider;
		this.remotePubSubApi = remotePubSubApi;
		this.saveVewUseCase = saveVewUseCase;
		this.syncUseCase = syncUseCase;
	}
}
