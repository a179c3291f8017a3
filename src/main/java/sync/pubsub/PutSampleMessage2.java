/*
 * Immutable sync message with the same shape as PutAnalysisMessage: required userId, deviceId and
 * sampleId, compared, hashed and printed in that order. HandleMessageAction only logs the
 * ignoredParentOnly text at debug level when one arrives.
 */
package sync.pubsub;

import kotlin.jvm.internal.Intrinsics;
import text.IndentUtils;
import helpers.LogFormatter;

public final class PutSampleMessage2 extends SyncMessage {
   public final String deviceId;
   public final String sampleId;
   public final String userId;

   /**
    * A null in any of the three arguments throws from Intrinsics.checkNotNullParameter, checked in
    * parameter order, so no instance exists with a missing id.
    */
   public PutSampleMessage2(String userId, String deviceId, String sampleId) {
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
      } else if (!(other instanceof PutSampleMessage2)) {
         return false;
      } else {
         // Because the instanceof test above rejects other classes, a PutAnalysisMessage with
         // identical ids is never equal to this message.
         PutSampleMessage2 message = (PutSampleMessage2)other;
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
      // Combines the userId, deviceId and sampleId hashes in equals order, consistent with equals
      // since all three fields are non-null.
      return this.sampleId.hashCode() + LogFormatter.combineHash(this.userId.hashCode() * 31, 31, this.deviceId);
   }

   @Override
   public final String toString() {
      String userId = this.userId;
      String deviceId = this.deviceId;
      String sampleId = this.sampleId;
      StringBuilder builder = new StringBuilder();
      builder.append("PutSampleMessage(userId=");
      builder.append(userId);
      builder.append(", deviceId=");
      builder.append(deviceId);
      builder.append(", sampleId=");
      return IndentUtils.finishWith(builder, sampleId, ")");
   }
}
