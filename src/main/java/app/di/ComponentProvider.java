package app.di;

import android.content.Context;

import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;

import app.data.store.AccountStore;
import app.management.ManagementServiceController;
import app.result.SyncGateway;
import app.rules.data.AccessStateRepository;
import app.rules.data.AdminCache;
import app.rules.data.RulesRepository;
import app.supervision2.SupervisionPolicySync;

import javax.inject.Provider;

import app.usecase.WakeUpPushServiceUseCase;

import supervision.SupervisionClient;

/**
 * One provider type builds five unrelated components. kind picks the component and decides how
 * each of the five slots is cast in get(). Built here: kinds 0 (the app blocker), 1 (the device
 * owner's monitor) and 2 (the dashboard, whose fourth slot is the push wake-up use case); the update's
 * (UpdateSettings, UpdateDefaults) and the network module's (ApiModule, ServiceModule) kinds wait in
 * src/pending: the tree doesn't hold those classes.
 */
public final class ComponentProvider implements Provider {
   // selects which component get() builds
   public final int kind;
   public final Provider first;
   public final Provider fourth;
   public final Provider second;
   public final Object source;
   public final Provider third;

   public ComponentProvider(Provider liveState, Provider strategyRegistry, Provider pubSubDispatcher, Provider domainBlockerState, Provider complianceTracker, int kind) {
      // Used for kinds 0 to 2, where get() casts source to Provider. Passing kind 4 here would
      // throw ClassCastException in get().
      this.kind = kind;
      this.first = liveState;
      this.second = strategyRegistry;
      this.third = pubSubDispatcher;
      this.fourth = domainBlockerState;
      this.source = complianceTracker;
   }

   @Override // javax.inject.Provider
   public final Object get() {
      switch (this.kind) {
         case 0:
            Object obj = this.first.get();
            Object obj2 = this.second.get();
            Object obj3 = this.third.get();
            Object obj4 = this.fourth.get();
            Object obj5 = ((Provider) this.source).get();
            return new DomainFilterImpl((SupervisionPolicySync) obj, (AccessStateRepository) obj2, (RulesRepository) obj3, (AccountStore) obj4, (Context) obj5);
         case 1:
            Object obj6 = this.first.get();
            Object obj7 = this.second.get();
            Object obj8 = this.third.get();
            Object obj9 = this.fourth.get();
            Object obj10 = ((Provider) this.source).get();
            return new DeviceAdminMonitor((Context) obj6, (AdminCache) obj7, (SupervisionClient) obj8, (DomainFilterImpl) obj9, (LocationPermissionMonitor) obj10);
         case 2:
            // first and second are handed over unresolved, so the fragment receives the providers
            // themselves. Only the other three are resolved now.
            Object obj13 = this.third.get();
            Object obj14 = this.fourth.get();
            Object obj15 = ((Provider) this.source).get();
            return new NewDashboardFragment(this.first, this.second, (ManagementServiceController) obj13, (WakeUpPushServiceUseCase) obj14, (SyncGateway) obj15);
         default:
            throw new IllegalStateException("ComponentProvider kind " + kind + " waits in src/pending");
      }
   }
}
