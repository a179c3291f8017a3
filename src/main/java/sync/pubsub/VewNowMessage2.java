/*
 * Immutable user message holding userId, requestedBy and a request timestamp, where userId and
 * requestedBy must be non-null. HandleMessageAction forwards requestTs and requestedBy to
 * saveVewUseCase.save, and equals, hashCode and toString cover all three fields.
 */
package sync.pubsub;

import kotlin.jvm.internal.Intrinsics;
import strings.LogStrings;
import helpers.LogFormatter;

public final class VewNowMessage2 extends UserMessage {
   public final String requestedBy;
   public final long requestTs;
   public final String userId;

   public VewNowMessage2(String userId, String requestedBy, long requestTs) {
      super();
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
      this.userId = userId;
      this.requestedBy = requestedBy;
      this.requestTs = requestTs;
   }

   @Override
   public final boolean equals(Object other) {
      
      if (this == other) {
         return true;
      } else if (!(other instanceof VewNowMessage2)) {
         return false;
      } else {
         VewNowMessage2 message = (VewNowMessage2)other;
         if (!Intrinsics.areEqual(this.userId, message.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestedBy, message.requestedBy)) {
            return false;
         } else {
            // The timestamp is compared last and by value, after both strings have already
            // matched.
            return this.requestTs == message.requestTs;
         }
      }
   }

   @Override
   public final String getUserId() {
      return this.userId;
   }

   @Override
   public final int hashCode() {
      // Follows the equals fields: userId and requestedBy feed LogFormatter.combineHash, and
      // Long.hashCode of requestTs is added, so a requestTs of 7 adds 7.
      return Long.hashCode(this.requestTs) + LogFormatter.combineHash(this.userId.hashCode() * 31, 31, this.requestedBy);
   }

   @Override
   public final String toString() {
      String userId = this.userId;
      String requestedBy = this.requestedBy;
      long requestTs = this.requestTs;
      StringBuilder builder = new StringBuilder();
      builder.append("VewNowMessage(userId=");
      builder.append(userId);
      builder.append(", requestedBy=");
      builder.append(requestedBy);
      builder.append(", requestTs=");
      // The long timestamp, the closing parenthesis and the builder are handed to
      // LogStrings.finishWithLong, whose result is returned.
      return LogStrings.finishWithLong(requestTs, ")", builder);
   }
}
