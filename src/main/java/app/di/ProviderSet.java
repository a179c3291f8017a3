package app.di;

import javax.inject.Provider;

/**
 * The providers of the assign view model's dependencies, in its constructor's order.
 */
public final class ProviderSet {
    public final Provider userCache;
    public final Provider identityProvider;
    public final Provider refreshUsers;
    public final Provider reassignDevice;
    public final Provider syncUseCase;
    public final Provider addChildUseCase;
    public final Provider generatePairCodeUseCase;
    public final Provider pairDeviceUseCase;
    public final Provider canUpgradeUseCase;

    public ProviderSet(Provider userCache, Provider identityProvider, Provider refreshUsers, Provider reassignDevice, Provider syncUseCase, Provider addChildUseCase, Provider generatePairCodeUseCase, Provider pairDeviceUseCase, Provider canUpgradeUseCase) {
        this.userCache = userCache;
        this.identityProvider = identityProvider;
        this.refreshUsers = refreshUsers;
        this.reassignDevice = reassignDevice;
        this.syncUseCase = syncUseCase;
        this.addChildUseCase = addChildUseCase;
        this.generatePairCodeUseCase = generatePairCodeUseCase;
        this.pairDeviceUseCase = pairDeviceUseCase;
        this.canUpgradeUseCase = canUpgradeUseCase;
    }
}
