/*
 * Immutable value object carrying an account-change notice: type and action are required strings,
 * while subAction, userId, previousUserId, deviceId and email may be null, plus a numeric
 * timestamp. equals, hashCode and toString all cover the same eight fields, so two messages with
 * equal field values count as the same message in hash-based collections. HandleMessageAction
 * reacts to this type by calling observeSync on the sync repository, without reading any of its
 * fields.
 */
package sync.pubsub;

import kotlin.jvm.internal.Intrinsics;
import text.IndentUtils;

public final class AccountUpdatedMessage extends SyncMessage {
   public final String action;
   public final String deviceId;
   public final String email;
   public final String previousUserId;
   public final long timestamp;
   public final String type;
   public final String userId;
   public final String subAction;

   /**
    * Only type and action are checked: passing null for either throws from
    * Intrinsics.checkNotNullParameter before any field is set, while the six other arguments are
    * stored as given, nulls included.
    */
   public AccountUpdatedMessage(String type, String action, String subAction, long timestamp, String userId, String previousUserId, String deviceId, String email) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(action, "action");
      
      this.type = type;
      this.action = action;
      this.subAction = subAction;
      this.timestamp = timestamp;
      this.userId = userId;
      this.previousUserId = previousUserId;
      this.deviceId = deviceId;
      this.email = email;
   }

   @Override
   public final boolean equals(Object other) {
      
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountUpdatedMessage)) {
         return false;
      } else {
         // Fields are compared in the order type, action, subAction, timestamp, userId,
         // previousUserId, deviceId, email, stopping at the first mismatch; Intrinsics.areEqual
         // treats two nulls as equal and otherwise defers to String.equals.
         AccountUpdatedMessage message = (AccountUpdatedMessage)other;
         if (!Intrinsics.areEqual(this.type, message.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, message.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subAction, message.subAction)) {
            return false;
         } else if (this.timestamp != message.timestamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.userId, message.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.previousUserId, message.previousUserId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, message.deviceId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.email, message.email);
         }
      }
   }

   @Override
   public final int hashCode() {
      // type and action are non-null by the constructor check, so they are hashed directly; each
      // nullable field below contributes 0 when null.
      int typeHash = this.type.hashCode();
      int actionHash = this.action.hashCode();
      String value = this.subAction;
      int subActionHash;
      if (value == null) {
         subActionHash = 0;
      } else {
         subActionHash = value.hashCode();
      }

      // Long.hashCode folds the two 32-bit halves of the timestamp together, so a timestamp of 5
      // hashes to 5.
      int timestampHash = Long.hashCode(this.timestamp);
      value = this.userId;
      int userIdHash;
      if (value == null) {
         userIdHash = 0;
      } else {
         userIdHash = value.hashCode();
      }

      value = this.previousUserId;
      int previousUserIdHash;
      if (value == null) {
         previousUserIdHash = 0;
      } else {
         previousUserIdHash = value.hashCode();
      }

      value = this.deviceId;
      int deviceIdHash;
      if (value == null) {
         deviceIdHash = 0;
      } else {
         deviceIdHash = value.hashCode();
      }

      value = this.email;
      int emailHash;
      if (value == null) {
         emailHash = 0;
      } else {
         emailHash = value.hashCode();
      }

      // A 31-multiplier chain in the same order as equals, wrapping on int overflow: with type "a"
      // (97), action "b" (98) and a null subAction, the first steps give 97*31+98 = 3105, then
      // 3105*31+0 = 96255.
      return ((((((typeHash * 31 + actionHash) * 31 + subActionHash) * 31 + timestampHash) * 31 + userIdHash) * 31 + previousUserIdHash) * 31 + deviceIdHash) * 31 + emailHash;
   }

   @Override
   public final String toString() {
      String type = this.type;
      String action = this.action;
      String subAction = this.subAction;
      long timestamp = this.timestamp;
      String userId = this.userId;
      String previousUserId = this.previousUserId;
      String deviceId = this.deviceId;
      String email = this.email;
      StringBuilder builder = new StringBuilder();
      builder.append("AccountUpdatedMessage(type=");
      builder.append(type);
      builder.append(", action=");
      builder.append(action);
      builder.append(", subAction=");
      builder.append(subAction);
      builder.append(", timestamp=");
      builder.append(timestamp);
      builder.append(", userId=");
      builder.append(userId);
      builder.append(", previousUserId=");
      builder.append(previousUserId);
      builder.append(", deviceId=");
      builder.append(deviceId);
      builder.append(", email=");
      return IndentUtils.finishWith(builder, email, ")");
   }
}
