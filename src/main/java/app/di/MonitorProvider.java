package app.di;

import android.content.Context;

import app.data.store.AccountStore;
import app.management.ManagementServiceController;
import app.permissions.GmsPackageMonitor;
import app.rules.data.UserRepository;

import app.result.SyncGateway;
import app.usecase.WakeUpPushServiceUseCase;

import appmonitor.AppOpsChecker;

import dashboard.ChildDashboardFragment;

import javax.inject.Provider;

import supervision.SupervisionClient;


/**
 * One provider type builds four components, and kind decides which one and how the slots are cast.
 * Built here: kinds 0 (the app-ops monitor), 1 (the location permission's monitor) and 2 (the
 * dashboard, whose third slot is the push wake-up use case); presence's kind 3 waits in src/pending
 * (its constructor takes PresenceModule and UseCaseFactory, which the tree doesn't hold).
 */
public final class MonitorProvider implements Provider {
   // selects which component get() builds
   public final int kind;
   public final Provider first;
   public final Provider second;
   public final Object source;
   public final Provider third;

   /**
    * Used for kinds 0 to 2, where source is a provider. Kind 3 through here would fail in get(),
    * because source is cast to PresenceModule.
    */
   public MonitorProvider(Provider factory, Provider sizeProvider, Provider glComponent, Provider pendingPackages, int kind) {
      this.kind = kind;
      this.first = factory;
      this.second = sizeProvider;
      this.third = glComponent;
      this.source = pendingPackages;
   }

   @Override // javax.inject.Provider
   public final Object get() {
      switch (this.kind) {
         case 0:
            Object obj = this.first.get();
            Object obj2 = this.second.get();
            Object obj3 = this.third.get();
            Object obj4 = ((Provider) this.source).get();
            return new AppOpsPermissionMonitor((AccountStore) obj, (GmsPackageMonitor) obj2, (AppOpsChecker) obj3, (Context) obj4);
         case 1:
            Object obj5 = this.first.get();
            Object obj6 = this.second.get();
            Object obj7 = this.third.get();
            Object obj8 = ((Provider) this.source).get();
            return new LocationPermissionMonitor((AccountStore) obj5, (UserRepository) obj6, (SupervisionClient) obj7, (ManagementServiceController) obj8);
         case 2:
            // first is handed over unresolved, so the fragment receives the provider itself.
            Object obj10 = this.second.get();
            Object obj11 = this.third.get();
            Object obj12 = ((Provider) this.source).get();
            return new ChildDashboardFragment(this.first, (ManagementServiceController) obj10, (WakeUpPushServiceUseCase) obj11, (SyncGateway) obj12);
         default:
            throw new IllegalStateException("MonitorProvider kind " + kind + " waits in src/pending");
      }
   }
}
