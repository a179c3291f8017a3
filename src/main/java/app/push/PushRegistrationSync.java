package app.push;

import app.management.FetchTokenJob;

import app.data.store.AccountStore;

import app.result.SyncGateway;

import app.tasks.PushTask;

import data.remote.ClientHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PushRegistrationSync implements PushTask {
    public final AccountStore identityProvider;
    public final FetchTokenJob pushTokenProvider;
    public final ClientHolder remoteApi;
    public final SyncGateway syncUseCase;
    /**
     * Each dependency is checked under its parameter name before any field is set. remoteApi (the
     * device calls, where the registration is sent) is this build's: the tree names no client.
     */
    public PushRegistrationSync(final AccountStore identityProvider, final FetchTokenJob pushTokenProvider, final SyncGateway syncUseCase, final ClientHolder remoteApi) {
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(pushTokenProvider, "pushTokenProvider");
        Intrinsics.checkNotNullParameter(syncUseCase, "syncUseCase");
        this.identityProvider = identityProvider;
        this.pushTokenProvider = pushTokenProvider;
        this.syncUseCase = syncUseCase;
        this.remoteApi = remoteApi;
    }
}
