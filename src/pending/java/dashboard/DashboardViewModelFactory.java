/*
 * A provider that builds one of two objects, depending on which constructor made it. Built with
 * nine ProviderLazy instances (selector 0), it creates a new DashboardViewModel on each get call.
 * Built with a device controller and device-side providers (selector 1), it creates a new
 * DeviceSyncContext instead. Both modes share the same eight provider fields, so in device mode
 * the field names don't describe what they hold, and each slot is read back in the argument
 * position it was stored from.
 */
package dashboard;

import app.core2.DeviceInfo2;
import app.data.store.AccountStore;
import app.device.UnenrollManager;
import app.devices.DeviceSyncContext;
import app.location.ServiceFactory;
import app.permissions.GmsPackageMonitor;
import app.permissions.PermissionStateBuilder;
import app.rules.data.AccessStateRepository;
import app.rules.data.ContextHolder;
import app.rules.data.DeviceRepository;
import app.rules.data.UsageRepository2;
import app.rules.data.UserRepository;
import app.work.WorkScheduler;
import data.remote.ClientHolder;
import di.InstanceFactory;
import di.Provider;
import inject.UseCase;
import modules.PermissionCacheProvider;
import modules.PlayServiceCacheProvider;
import providers.ProviderLazy;
import runtime.Intrinsics;

public final class DashboardViewModelFactory implements Provider {
    public final int selector;
    /**
     * In selector 0 this holds the UnenrollManager provider; in selector 1 it holds the device
     * controller passed on to createDeviceController.
     */
    public final Object source;
    public final ProviderLazy accessStateProvider;
    public final ProviderLazy userCacheProvider;
    public final ProviderLazy usageCacheProvider;
    public final ProviderLazy identityProvider;
    public final ProviderLazy playUseCaseProvider;
    public final ProviderLazy pauseUseCaseProvider;
    public final ProviderLazy syncUseCaseProvider;
    public final ProviderLazy schedulerProvider;

    public DashboardViewModelFactory(io.ably.lib.rest.a_2 deviceController, ProviderLazy deviceInfoProvider, ProviderLazy remoteDevice2Provider, ProviderLazy deviceRepoProvider, ProviderLazy accessStateRepositoryProvider, ProviderLazy contextHolderProvider, PlayServiceCacheProvider gmsPackageMonitorProvider, PermissionCacheProvider permissionStateBuilderProvider, ProviderLazy accountStoreProvider) {
        // Device mode: each provider goes into the field whose position matches its place in
        // createDeviceController's argument list, so reordering these assignments without
        // reordering get breaks the casts there.
        this.selector = 1;
        this.source = deviceController;
        this.accessStateProvider = deviceInfoProvider;
        this.userCacheProvider = remoteDevice2Provider;
        this.usageCacheProvider = deviceRepoProvider;
        this.identityProvider = accessStateRepositoryProvider;
        this.playUseCaseProvider = contextHolderProvider;
        this.pauseUseCaseProvider = gmsPackageMonitorProvider;
        this.syncUseCaseProvider = permissionStateBuilderProvider;
        this.schedulerProvider = accountStoreProvider;
    }

    /**
     * Null-checks the eight dependency arguments, then constructs a DeviceSyncContext from them in
     * the same order.
     */
    public static DeviceSyncContext createDeviceController(io.ably.lib.rest.a_2 instance, DeviceInfo2 deviceInfo, ClientHolder remoteDeviceApi, DeviceRepository deviceCache, AccessStateRepository accessStateCache, ContextHolder locationSettingsCache, GmsPackageMonitor playServiceCache, PermissionStateBuilder permissionCache, AccountStore identityProvider) {
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(remoteDeviceApi, "remoteDeviceApi");
        Intrinsics.checkNotNullParameter(deviceCache, "deviceCache");
        Intrinsics.checkNotNullParameter(accessStateCache, "accessStateCache");
        Intrinsics.checkNotNullParameter(locationSettingsCache, "locationSettingsCache");
        Intrinsics.checkNotNullParameter(playServiceCache, "playServiceCache");
        Intrinsics.checkNotNullParameter(permissionCache, "permissionCache");
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        return new DeviceSyncContext(deviceInfo, remoteDeviceApi, deviceCache, accessStateCache, locationSettingsCache, playServiceCache, permissionCache, identityProvider);
    }

    @Override
    public final Object get() {
        switch (selector) {
        case 0: {
            // The repository, account-store and scheduler providers are resolved right away. Each
            // of the three use cases is wrapped with InstanceFactory.lazy over a ServiceFactory
            // instead of having get called on its provider.
            AccessStateRepository accessStateRepository = (AccessStateRepository) accessStateProvider.get();
            UserRepository userRepository = (UserRepository) userCacheProvider.get();
            UsageRepository2 usageRepository = (UsageRepository2) usageCacheProvider.get();
            AccountStore accountStore = (AccountStore) identityProvider.get();
            UseCase playUseCase = InstanceFactory.lazy(new ServiceFactory(playUseCaseProvider, 7));
            UseCase pauseUseCase = InstanceFactory.lazy(new ServiceFactory(pauseUseCaseProvider, 7));
            UseCase syncUseCase = InstanceFactory.lazy(new ServiceFactory(syncUseCaseProvider, 7));
            WorkScheduler workScheduler = (WorkScheduler) schedulerProvider.get();
            // source is read as a ProviderLazy here, which matches the selector-0 constructor
            // storing selfDestructProvider in it.
            UnenrollManager unenrollManager = (UnenrollManager) ((ProviderLazy) source).get();
            return new DashboardViewModel(accessStateRepository, userRepository, usageRepository, accountStore, playUseCase, pauseUseCase, syncUseCase, workScheduler, unenrollManager);
        }
        default:
            // A ClassCastException follows if any provider returns an object of a different type
            // than the cast for its slot expects.
            return createDeviceController((io.ably.lib.rest.a_2) source, (DeviceInfo2) accessStateProvider.get(), (ClientHolder) userCacheProvider.get(), (DeviceRepository) usageCacheProvider.get(), (AccessStateRepository) identityProvider.get(), (ContextHolder) playUseCaseProvider.get(), (GmsPackageMonitor) pauseUseCaseProvider.get(), (PermissionStateBuilder) syncUseCaseProvider.get(), (AccountStore) schedulerProvider.get());
        }
    }

    /**
     * View-model mode: source receives the UnenrollManager provider, which get's selector-0 branch
     * reads back.
     */
    public DashboardViewModelFactory(ProviderLazy accessStateProvider, ProviderLazy userCacheProvider, ProviderLazy usageCacheProvider, ProviderLazy identityProvider, ProviderLazy playUseCaseProvider, ProviderLazy pauseUseCaseProvider, ProviderLazy syncUseCaseProvider, ProviderLazy schedulerProvider, ProviderLazy selfDestructProvider) {
        this.selector = 0;
        this.accessStateProvider = accessStateProvider;
        this.userCacheProvider = userCacheProvider;
        this.usageCacheProvider = usageCacheProvider;
        this.identityProvider = identityProvider;
        this.playUseCaseProvider = playUseCaseProvider;
        this.pauseUseCaseProvider = pauseUseCaseProvider;
        this.syncUseCaseProvider = syncUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.source = selfDestructProvider;
    }
}
