/*
 * Immutable bundle of the four collaborators Pub/Sub handling needs, each rejected at construction
 * if null. HandleMessageAction reads saveVewUseCase for VewNowMessage2 and syncUseCase, cast to
 * SyncRepository, for the messages that trigger observeSync.
 */
package sync.pubsub;

import usecase.SaveVewUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.data.store.AccountStore;
import app.dao.NetworkClient;
import app.result.SyncGateway;

public final class PubSubComponents {
	public final AccountStore identityProvider;
	public final NetworkClient remotePubSubApi;
	public final SaveVewUseCase saveVewUseCase;
	/**
	 * Typed as SyncGateway, but it must also be a SyncRepository for HandleMessageAction's cast to
	 * succeed.
	 */
	public final SyncGateway syncUseCase;

	public PubSubComponents(AccountStore identityProvider, NetworkClient remotePubSubApi, SaveVewUseCase saveVewUseCase, SyncGateway syncUseCase) {
		Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
		Intrinsics.checkNotNullParameter(remotePubSubApi, "remotePubSubApi");
		Intrinsics.checkNotNullParameter(saveVewUseCase, "saveVewUseCase");
		Intrinsics.checkNotNullParameter(syncUseCase, "syncUseCase");

		this.identityProvider = identityProvider;
		this.remotePubSubApi = remotePubSubApi;
		this.saveVewUseCase = saveVewUseCase;
		this.syncUseCase = syncUseCase;
	}
}
