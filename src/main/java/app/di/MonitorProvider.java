package app.di;

import android.content.Context;

import app.data.store.AccountStore;
import app.management.ManagementServiceController;
import app.permissions.GmsPackageMonitor;
import app.rules.data.UserRepository;

import appmonitor.AppOpsChecker;

import javax.inject.Provider;

import supervision.SupervisionClient;


/**
 * One provider type builds four components, and kind decides which one and how the slots are cast.
 * Built here: kinds 0 (the app-ops monitor) and 1 (the location permission's monitor); the
 * dashboard's and presence's kinds wait in src/pending (the app builds those itself).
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
         default:
            throw new IllegalStateException("MonitorProvider kind " + kind + " waits in src/pending");
      }
   }
}
