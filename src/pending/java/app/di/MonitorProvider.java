/*
 * Builds one of four components, chosen by kind, from ProviderLazy slots: kind 0 an
 * AppOpsPermissionMonitor, 1 a LocationPermissionMonitor, 2 a ChildDashboardFragment, and any
 * other value a PresenceController. The five-argument constructor takes kind 0 to 2 from the
 * caller and keeps a provider in source. The PresenceModule constructor sets kind 3, stores the
 * module in source and shifts the providers one slot up. Each constructor must therefore be paired
 * with its own kinds for the casts in get to hold.
 */
package app.di;

import android.content.Context;

import app.dao.PresenceModule;
import app.data.store.AccountStore;
import app.di3.UseCaseFactory;
import app.management.ManagementServiceController;
import app.permissions.GmsPackageMonitor;
import app.result.SyncGateway;
import app.rules.data.UserRepository;

import appmonitor.AppOpsChecker;

import dashboard.ChildDashboardFragment;

import factory.Provider;

import inject.ProviderLazy;

import presence.PresenceController;

import runtime.Intrinsics;

import supervision.SupervisionClient;

import sync.pubsub.PubSubComponents;

import ui.data.DashboardModel;

public final class MonitorProvider implements Provider {
   // selects which component get() builds
   public final int kind;
   public final ProviderLazy first;
   public final ProviderLazy second;
   public final Object source;
   public final ProviderLazy third;

   public MonitorProvider(ProviderLazy factory, ProviderLazy sizeProvider, ProviderLazy glComponent, ProviderLazy pendingPackages, int kind) {
      this.kind = kind;
      this.first = factory;
      this.second = sizeProvider;
      this.third = glComponent;
      this.source = pendingPackages;
   }

   public MonitorProvider(PresenceModule factory, ProviderLazy sizeProvider, UseCaseFactory glComponent, ProviderLazy pendingPackages) {
      this.kind = 3;
      this.source = factory;
      this.first = sizeProvider;
      // The factory sits in the second slot; kind 3 reads it through get() and casts the result to
      // PubSubComponents.
      this.second = glComponent;
      this.third = pendingPackages;
   }

   @Override // factory.Provider
   public final Object get() {
      switch (this.kind) {
         case 0:
            Object obj = this.first.get();
            Object obj2 = this.second.get();
            Object obj3 = this.third.get();
            Object obj4 = ((ProviderLazy) this.source).get();
            return new AppOpsPermissionMonitor((AccountStore) obj, (GmsPackageMonitor) obj2, (AppOpsChecker) obj3, (Context) obj4);
         case 1:
            Object obj5 = this.first.get();
            Object obj6 = this.second.get();
            Object obj7 = this.third.get();
            Object obj8 = ((ProviderLazy) this.source).get();
            return new LocationPermissionMonitor((AccountStore) obj5, (UserRepository) obj6, (SupervisionClient) obj7, (ManagementServiceController) obj8);
         case 2:
            // Kind 2 hands first through unresolved and resolves only the other three slots on
            // each call.
            Object obj10 = this.second.get();
            Object obj11 = this.third.get();
            Object obj12 = ((ProviderLazy) this.source).get();
            return new ChildDashboardFragment(this.first, (ManagementServiceController) obj10, (DashboardModel) obj11, (SyncGateway) obj12);
         default:
            Object obj13 = this.first.get();
            Object obj14 = this.second.get();
            Object obj15 = this.third.get();
            ((PresenceModule) this.source).getClass();
            // source, the PresenceModule, is only null-checked by the getClass call above and is
            // not passed on. Each resolved value must be non-null, or its check throws naming it,
            // before the controller is built.
            Intrinsics.checkNotNullParameter((AccountStore) obj13, "identityProvider");
            Intrinsics.checkNotNullParameter((PubSubComponents) obj14, "requestToken");
            Intrinsics.checkNotNullParameter((SyncGateway) obj15, "sync");
            return new PresenceController((AccountStore) obj13, (PubSubComponents) obj14, (SyncGateway) obj15);
      }
   }
}
