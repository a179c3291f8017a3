/*
 * Listens for LauncherApps package events and acts only on suspension changes. Each suspend or
 * unsuspend is logged lazily through a PackageSuspensionMessage and then pushes Unit into the
 * subject, unless the blocker's lastChangeTime is less than a second old. Added, changed, removed,
 * available and unavailable events are ignored.
 */
package app.di;

import android.content.pm.LauncherApps;
import android.os.SystemClock;
import android.os.UserHandle;

import app.logging.LoggerFacade;

import kotlin.Unit;

import io.reactivex.rxjava3.subjects.Subject;

public final class LauncherCallback extends LauncherApps.Callback {
   public final DomainFilterImpl monitor;
   public final Subject listener;

   public LauncherCallback(DomainFilterImpl domainFilterImpl, Subject adminRequestHandler) {
      this.monitor = domainFilterImpl;
      this.listener = adminRequestHandler;
   }

   public final void onPackageAdded(String str, UserHandle userHandle) {
   }

   public final void onPackageChanged(String str, UserHandle userHandle) {
   }

   public final void onPackageRemoved(String str, UserHandle userHandle) {
   }

   public final void onPackagesAvailable(String[] strArr, UserHandle userHandle, boolean z) {
   }

   public final void onPackagesSuspended(String[] strArr, UserHandle userHandle) {
      PackageSuspensionMessage packageSuspensionMessage = new PackageSuspensionMessage(0, strArr);
      LoggerFacade.logger.debug(null, packageSuspensionMessage);
      DomainFilterImpl domainFilterImpl = this.monitor;
      // getClass() here acts only as a null check on monitor and throws NullPointerException if it
      // is absent.
      domainFilterImpl.getClass();
      // elapsedRealtime is unaffected by wall-clock changes. With lastChangeTime at 5,000 ms and
      // now at 5,800 ms, the gap of 800 is not above 1000, so nothing is emitted; at 6,100 ms the
      // gap is 1,100 and Unit is emitted.
      if (SystemClock.elapsedRealtime() - domainFilterImpl.lastChangeTime > 1000) {
         Unit unit = Unit.INSTANCE;
         this.listener.onNext(unit);
      }
   }

   public final void onPackagesUnavailable(String[] strArr, UserHandle userHandle, boolean z) {
   }

   public final void onPackagesUnsuspended(String[] strArr, UserHandle userHandle) {
      PackageSuspensionMessage packageSuspensionMessage = new PackageSuspensionMessage(1, strArr);
      LoggerFacade.logger.debug(null, packageSuspensionMessage);
      DomainFilterImpl domainFilterImpl = this.monitor;
      domainFilterImpl.getClass();
      if (SystemClock.elapsedRealtime() - domainFilterImpl.lastChangeTime > 1000) {
         Unit unit = Unit.INSTANCE;
         this.listener.onNext(unit);
      }
   }
}
