/*
 * Immutable user-scoped message carrying just a non-null userId, used for equality, hashing and
 * getUserId; HandleMessageAction reacts by calling observeSync, as it does for
 * DeviceConfigUpdatedMessage2.
 */
package sync.pubsub;

import kotlin.jvm.internal.Intrinsics;
import text.IndentUtils;

public final class UserConfigUpdatedMessage2 extends UserMessage {
   public final String userId;

   public UserConfigUpdatedMessage2(String userId) {
      super();
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
   }

   @Override
   public final boolean equals(Object other) {
      
      if (this == other) {
         return true;
      } else if (!(other instanceof UserConfigUpdatedMessage2)) {
         return false;
      } else {
         // Equality rests on userId alone within this class, so it is never equal to a
         // DeviceConfigUpdatedMessage2 holding the same id.
         return Intrinsics.areEqual(this.userId, ((UserConfigUpdatedMessage2)other).userId);
      }
   }

   @Override
   public final String getUserId() {
      return this.userId;
   }

   @Override
   public final int hashCode() {
      return this.userId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UserConfigUpdatedMessage(userId=");
      return IndentUtils.finishWith(builder, this.userId, ")");
   }
}
