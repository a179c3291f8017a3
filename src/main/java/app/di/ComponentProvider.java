package app.di;

import android.content.Context;

import app.data.store.AccountStore;
import app.rules.data.AccessStateRepository;
import app.rules.data.AdminCache;
import app.rules.data.RulesRepository;
import app.supervision2.SupervisionPolicySync;

import javax.inject.Provider;

import supervision.SupervisionClient;

/**
 * One provider type builds five unrelated components. kind picks the component and decides how
 * each of the five slots is cast in get(). Built here: kinds 0 (the app blocker) and 1 (the device
 * owner's monitor); the Compose dashboard's, the update's and the network module's kinds wait in
 * src/pending (the app builds those itself).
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
         default:
            throw new IllegalStateException("ComponentProvider kind " + kind + " waits in src/pending");
      }
   }
}
