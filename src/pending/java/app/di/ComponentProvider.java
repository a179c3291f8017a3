/*
 * Builds one of five components, chosen by kind, from ProviderLazy slots whose values are fetched
 * on every get call. Kind 0 builds a DomainFilterImpl, 1 a DeviceAdminMonitor, 2 a
 * NewDashboardFragment, 3 an UpdateManager, and any other value a ServiceModule. Each constructor
 * fixes the slot layout: the four-argument form sets kind 3 with a default limit in the third
 * slot, the ApiModule form sets kind 4 with the module in source, and the six-argument form takes
 * kind 0 to 2 from the caller. The casts in get hold only when a kind is paired with the
 * constructor that filled its slots.
 */
package app.di;

import android.content.Context;
import android.os.Build;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

import app.data.store.AccountStore;
import app.di3.CacheUseCaseFactory;
import app.environment.InjectEnvironmentUseCase;
import app.management.ManagementServiceController;
import app.result.SyncGateway;
import app.rules.data.AccessStateRepository;
import app.rules.data.AdminCache;
import app.rules.data.RulesRepository;
import app.di2.ServiceModule;
import app.supervision2.SupervisionPolicySync;
import app.update.PackageInstallerHelper;
import app.update.UpdateDefaults;
import app.update.UpdateManager;
import app.update.UpdateSettings;
import app.update.UpdateValidator;
import app.useragent.UserAgentConfig;

import data.remote.SettingsHolder;

import download.DownloadConfig;

import factory.Provider;

import inject.ProviderLazy;

import modules.ApiModule;

import runtime.Intrinsics;

import supervision.SupervisionClient;

import ui.data.DashboardModel;

import values.IntHolder;

public final class ComponentProvider implements Provider {
   // selects which component get() builds
   public final int kind;
   public final ProviderLazy first;
   public final ProviderLazy fourth;
   public final ProviderLazy second;
   public final Object source;
   public final ProviderLazy third;

   public ComponentProvider(ProviderLazy providerLazy, ProviderLazy providerLazy2, ProviderLazy providerLazy3, ProviderLazy providerLazy4) {
      // The default limit fills the third slot. Kind 3 later reads that slot through get() and
      // casts the result to UpdateSettings.
      this.kind = 3;
      IntHolder intHolder = UpdateDefaults.DEFAULT_LIMIT;
      this.first = providerLazy;
      this.second = providerLazy2;
      this.third = intHolder;
      this.fourth = providerLazy3;
      this.source = providerLazy4;
   }

   public ComponentProvider(ApiModule apiModule, ProviderLazy applicationContext, ProviderLazy manifestParamProvider, CacheUseCaseFactory injectEnvironmentUseCase, ProviderLazy userPreferencesProvider) {
      this.kind = 4;
      // Only this constructor puts a non-provider in source. The default branch casts source to
      // ApiModule, while kinds 0 to 3 cast it to ProviderLazy, so kind 4 cannot come from the
      // six-argument constructor.
      this.source = apiModule;
      this.first = applicationContext;
      this.second = manifestParamProvider;
      this.third = injectEnvironmentUseCase;
      this.fourth = userPreferencesProvider;
   }

   public ComponentProvider(ProviderLazy liveState, ProviderLazy strategyRegistry, ProviderLazy pubSubDispatcher, ProviderLazy domainBlockerState, ProviderLazy complianceTracker, int kind) {
      this.kind = kind;
      this.first = liveState;
      this.second = strategyRegistry;
      this.third = pubSubDispatcher;
      this.fourth = domainBlockerState;
      this.source = complianceTracker;
   }

   @Override // factory.Provider
   public final Object get() {
      switch (this.kind) {
         case 0:
            Object obj = this.first.get();
            Object obj2 = this.second.get();
            Object obj3 = this.third.get();
            Object obj4 = this.fourth.get();
            // Every branch calls get on its slots in the order first, second, third, fourth,
            // source, so any side effects of the providers happen in that order.
            Object obj5 = ((ProviderLazy) this.source).get();
            return new DomainFilterImpl((SupervisionPolicySync) obj, (AccessStateRepository) obj2, (RulesRepository) obj3, (AccountStore) obj4, (Context) obj5);
         case 1:
            Object obj6 = this.first.get();
            Object obj7 = this.second.get();
            Object obj8 = this.third.get();
            Object obj9 = this.fourth.get();
            Object obj10 = ((ProviderLazy) this.source).get();
            return new DeviceAdminMonitor((Context) obj6, (AdminCache) obj7, (SupervisionClient) obj8, (DomainFilterImpl) obj9, (LocationPermissionMonitor) obj10);
         case 2:
            // Kind 2 passes first and second through as unresolved providers, so the fragment
            // decides when to fetch them; only the last three slots are resolved here.
            Object obj13 = this.third.get();
            Object obj14 = this.fourth.get();
            Object obj15 = ((ProviderLazy) this.source).get();
            return new NewDashboardFragment(this.first, this.second, (ManagementServiceController) obj13, (DashboardModel) obj14, (SyncGateway) obj15);
         case 3:
            Object obj16 = this.first.get();
            Object obj17 = this.second.get();
            Object obj18 = this.third.get();
            Object obj19 = this.fourth.get();
            Object obj20 = ((ProviderLazy) this.source).get();
            return new UpdateManager((Context) obj16, (SettingsHolder) obj17, (UpdateSettings) obj18, (UpdateValidator) obj19, (PackageInstallerHelper) obj20);
         default:
            Object obj21 = this.first.get();
            Object obj22 = this.second.get();
            Object obj23 = this.third.get();
            // The casts decide what each slot must hold here: first the application context,
            // second the environment use case, third the download configuration and fourth the
            // identity store, whatever the constructor parameter names say.
            AccountStore identityProvider = (AccountStore) this.fourth.get();
            ((ApiModule) this.source).getClass();
            Context applicationContext = (Context) obj21;
            // Each check throws, naming its parameter, if a provider returned null; this happens
            // before ServiceModule is built.
            Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
            Intrinsics.checkNotNullParameter((InjectEnvironmentUseCase) obj22, "injectEnvironmentUseCase");
            Intrinsics.checkNotNullParameter((DownloadConfig) obj23, "networkErrorUseCase");
            Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
            // Build.MODEL, the device model string, seeds the UserAgentConfig; the check names it
            // MODEL if it is ever null.
            String MODEL = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
            return new ServiceModule(applicationContext, new UserAgentConfig(MODEL), (InjectEnvironmentUseCase) obj22, identityProvider, (DownloadConfig) obj23);
      }
   }
}
