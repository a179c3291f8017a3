/*
 * Builds an AssignChildViewModel for a given identity and pulls every other dependency from the
 * ProviderSet's javax.inject providers. Each create call invokes get() on all nine providers
 * afresh, so whether two view models share an instance depends on how each provider is scoped. The
 * identity comes from the caller, not from a provider, and the constructor does not null-check it.
 */
package app.assign;

import app.account.AccountRepository;
import app.account.Identity;
import app.data.store.AccountStore;
import app.devices.DeviceSyncContext;
import javax.inject.Provider;
import app.di.ProviderSet;
import app.result.SyncGateway;
import app.rules.data.UserRepository;
import users.AvatarProcessor;

public final class AssignChildViewModelFactory {
    public final ProviderSet providers;
    
    public AssignChildViewModelFactory(ProviderSet providers) {
        this.providers = providers;
    }
    
    public AssignChildViewModel create(Identity identity) {
        ProviderSet providerSet = this.providers;
        return new AssignChildViewModel(
                (UserRepository) ((Provider) providerSet.userCache).get(),
                (AccountStore) ((Provider) providerSet.identityProvider).get(),
                (AvatarProcessor) ((Provider) providerSet.refreshUsers).get(),
                (DeviceSyncContext) ((Provider) providerSet.reassignDevice).get(),
                (SyncGateway) ((Provider) providerSet.syncUseCase).get(),
                (AvatarProcessor) ((Provider) providerSet.addChildUseCase).get(),
                (AvatarProcessor) ((Provider) providerSet.generatePairCodeUseCase).get(),
                (DeviceSyncContext) ((Provider) providerSet.pairDeviceUseCase).get(),
                (AccountRepository) ((Provider) providerSet.canUpgradeUseCase).get(),
                identity
        );
    }
}
