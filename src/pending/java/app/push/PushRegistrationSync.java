package app.push;

import app.management.ContextHolder;

import app.data.store.AccountStore;

import app.result.SyncGateway;

import app.tasks.PushTask;

import H9.Intrinsics;

public final class PushRegistrationSync implements PushTask {
    public final AccountStore identityProvider;
    public final ContextHolder pushTokenProvider;
    public final SyncGateway syncUseCase;
    /**
     * Each dependency is checked with Intrinsics.e under its parameter name before any field is
     * set.
     */
    public PushRegistrationSync(final AccountStore identityProvider, final ContextHolder pushTokenProvider, final SyncGateway syncUseCase) {
        Intrinsics.e(identityProvider, "identityProvider");
        Intrinsics.e(pushTokenProvider, "pushTokenProvider");
        Intrinsics.e(syncUseCase, "syncUseCase");
        this.identityProvider = identityProvider;
        this.pushTokenProvider = pushTokenProvider;
        this.syncUseCase = syncUseCase;
    }
}
