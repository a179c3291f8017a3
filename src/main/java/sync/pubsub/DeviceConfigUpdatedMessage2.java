/*
 * Immutable user-scoped message holding only a required non-null userId, which alone drives
 * equals, hashCode and getUserId; HandleMessageAction answers it by calling observeSync on the
 * sync repository.
 */
package sync.pubsub;

import kotlin.jvm.internal.Intrinsics;
import text.IndentUtils;

public final class DeviceConfigUpdatedMessage2 extends UserMessage {
   public final String userId;

   public DeviceConfigUpdatedMessage2(String userId) {
      super();
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
   }

   @Override
   public final boolean equals(Object other) {
      
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceConfigUpdatedMessage2)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.userId, ((DeviceConfigUpdatedMessage2)other).userId);
      }
   }

   @Override
   public final String getUserId() {
      return this.userId;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: two instances with the same userId share a hash, the String hash
      // of that id.
      return this.userId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DeviceConfigUpdatedMessage(userId=");
      return IndentUtils.finishWith(builder, this.userId, ")");
   }
}
