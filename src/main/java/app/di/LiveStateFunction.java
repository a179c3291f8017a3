/*
 * One class serves as several Rx callbacks, chosen by kind. As a Function it maps an optional
 * identity to an optional child device id. As a Consumer it logs identity details or Play-services
 * state. As a Function4 it packs four live values into a CombinedState. The four shared instances
 * differ only in kind: the interface the caller uses decides which method runs, and kind then
 * picks the branch inside it.
 */
package app.di;

import java.util.List;

import app.account.ChildIdentity;
import app.account.Identity;
import app.logging.LoggerFacade;
import app.optional.OptionalValue;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStateFunction implements Function, Consumer, Function4 {

   public static final LiveStateFunction identityMapper;

   public static final LiveStateFunction directivesMapper;

   public static final LiveStateFunction systemAclMapper;

   public static final LiveStateFunction externalChangeMapper;

   static {
      identityMapper = new LiveStateFunction(0);
      directivesMapper = new LiveStateFunction(1);
      systemAclMapper = new LiveStateFunction(2);
      externalChangeMapper = new LiveStateFunction(3);
   }

   // selects the behaviour of apply and accept
   public final int kind;

   public LiveStateFunction(int i) {
      this.kind = i;
   }

   @Override
   public Object apply(Object obj) {
      ChildIdentity childIdentity;
      int i = this.kind;
      OptionalValue optionalValue = (OptionalValue) obj;
      // Both branches do the same thing. An OptionalValue holding a ChildIdentity maps to an
      // OptionalValue of its deviceId, and anything else, including an empty optional or an
      // identity of another type, maps to an OptionalValue of null.
      switch (i) {
         case 0:
            Intrinsics.checkNotNullParameter(optionalValue, "optIdentity");
            Object obj2 = optionalValue.value;
            if (obj2 instanceof ChildIdentity) {
               childIdentity = (ChildIdentity) obj2;
            } else {
               childIdentity = null;
            }
            String str = null;
            if (childIdentity != null) {
               str = childIdentity.deviceId;
            }
            return new OptionalValue(str);
         default:
            Intrinsics.checkNotNullParameter(optionalValue, "optIdentity");
            Object obj3 = optionalValue.value;
            if (obj3 instanceof ChildIdentity) {
               childIdentity = (ChildIdentity) obj3;
            } else {
               childIdentity = null;
            }
            String str2 = null;
            if (childIdentity != null) {
               str2 = childIdentity.deviceId;
            }
            return new OptionalValue(str2);
      }
   }

   @Override // io.reactivex.rxjava3.functions.Consumer
   public void accept(Object obj) {
      // Kind 1 logs the account id and, for a child identity, the device id, writing an empty
      // string for each missing value so both entries are printed. Every other kind unboxes the
      // input as a Boolean and logs it as google_play_enabled.
      switch (this.kind) {
         case 1:
            OptionalValue optionalValue = (OptionalValue) obj;
            Intrinsics.checkNotNullParameter(optionalValue, "it");
            // Casting null succeeds, so an empty optional takes the null path below instead of
            // throwing.
            Identity identity = (Identity) optionalValue.value;
            String str;
            if (identity != null) {
               str = identity.getAccountId();
            } else {
               str = null;
            }
            if (str == null) {
               str = "";
            }
            LoggerFacade.logger.printEntry("account_id", str);
            ChildIdentity childIdentity = null;
            if (identity instanceof ChildIdentity) {
               childIdentity = (ChildIdentity) identity;
            }
            String deviceId = null;
            if (childIdentity != null) {
               deviceId = childIdentity.deviceId;
            }
            if (deviceId == null) {
               deviceId = "";
            }
            LoggerFacade.logger.printEntry("device_id", deviceId);
            return;
         default:
            boolean booleanValue = ((Boolean) obj).booleanValue();
            LoggerFacade.logger.printFlag("google_play_enabled", booleanValue);
            return;
      }
   }

   @Override // io.reactivex.rxjava3.functions.Function4
   public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
      // Ignores kind: every instance null-checks t1 to t4 and packs them in order into a
      // CombinedState. The casts require an OptionalValue, a List, a List and Unit, in that order.
      Intrinsics.checkNotNullParameter(obj, "t1");
      Intrinsics.checkNotNullParameter(obj2, "t2");
      Intrinsics.checkNotNullParameter(obj3, "t3");
      Intrinsics.checkNotNullParameter(obj4, "t4");
      return new CombinedState((OptionalValue) obj, (List) obj2, (List) obj3, (Unit) obj4);
   }
}
