package app.assign;

import app.account.AccountRepository;
import app.account.Identity;
import app.data.store.AccountStore;
import app.devices.DeviceSyncContext;
import app.di.ProviderLazy;
import app.di.ProviderSet;
import app.result.SyncGateway;
import app.rules.data.UserRepository;
import users.AvatarProcessor;

/**
 * Builds one view model per identity, pulling each dependency from providers on every create call.
 */
public final class AssignChildViewModelFactory {
    public final ProviderSet providers;
    
    public AssignChildViewModelFactory(ProviderSet providers) {
        this.providers = providers;
    }
    
    public AssignChildViewModel create(Identity identity) {
        ProviderSet providerSet = this.providers;
        // The order must match the constructor. Three AvatarProcessor parameters and two
        // DeviceSyncContext parameters share types, so a swap still compiles.
        return new AssignChildViewModel(
                (UserRepository) ((ProviderLazy) providerSet.userCache).get(),
                (AccountStore) ((ProviderLazy) providerSet.identityProvider).get(),
                (AvatarProcessor) ((ProviderLazy) providerSet.refreshUsers).get(),
                (DeviceSyncContext) ((ProviderLazy) providerSet.reassignDevice).get(),
                (SyncGateway) ((ProviderLazy) providerSet.syncUseCase).get(),
                (AvatarProcessor) ((ProviderLazy) providerSet.addChildUseCase).get(),
                (AvatarProcessor) ((ProviderLazy) providerSet.generatePairCodeUseCase).get(),
                (DeviceSyncContext) ((ProviderLazy) providerSet.pairDeviceUseCase).get(),
                (AccountRepository) ((ProviderLazy) providerSet.canUpgradeUseCase).get(),
                identity
        );
    }
}
