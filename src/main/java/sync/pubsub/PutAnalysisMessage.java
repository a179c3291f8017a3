/*
 * Immutable sync message naming a user, device and sample, all three required non-null; equals,
 * hashCode and toString cover exactly these fields. HandleMessageAction does not act on it beyond
 * a debug log saying parent-only messages are ignored.
 */
package sync.pubsub;

import kotlin.jvm.internal.Intrinsics;
import text.IndentUtils;
import helpers.LogFormatter;

public final class PutAnalysisMessage extends SyncMessage {
   public final String deviceId;
   public final String sampleId;
   public final String userId;

   /**
    * Each argument is checked in order, so a null userId is reported before a null deviceId or
    * sampleId.
    */
   public PutAnalysisMessage(String userId, String deviceId, String sampleId) {
      super();
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(sampleId, "sampleId");
      this.userId = userId;
      this.deviceId = deviceId;
      this.sampleId = sampleId;
   }

   @Override
   public final boolean equals(Object other) {
      
      if (this == other) {
         return true;
      } else if (!(other instanceof PutAnalysisMessage)) {
         return false;
      } else {
         PutAnalysisMessage message = (PutAnalysisMessage)other;
         // Compares userId, then deviceId, then sampleId, returning false at the first difference.
         if (!Intrinsics.areEqual(this.userId, message.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, message.deviceId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sampleId, message.sampleId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // userId's hash times 31 and deviceId go through LogFormatter.combineHash, and sampleId's
      // hash is added to that result, so equal fields give equal hashes.
      return this.sampleId.hashCode() + LogFormatter.combineHash(this.userId.hashCode() * 31, 31, this.deviceId);
   }

   @Override
   public final String toString() {
      String userId = this.userId;
      String deviceId = this.deviceId;
      String sampleId = this.sampleId;
      StringBuilder builder = new StringBuilder();
      builder.append("PutAnalysisMessage(userId=");
      builder.append(userId);
      builder.append(", deviceId=");
      builder.append(deviceId);
      builder.append(", sampleId=");
      return IndentUtils.finishWith(builder, sampleId, ")");
   }
}
