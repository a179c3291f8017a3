/*
 * Immutable request body that pairs who asked for a change with the user configuration changes,
 * stored under the JSON keys "requested_by" and "config_updates".
 * UpdateUserConfigRequestJsonAdapter parses and produces it with the same non-null rules.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class UpdateUserConfigRequest {
   public final String requestedBy;
   public final UserConfigUpdate update;

   public UpdateUserConfigRequest(@Json(name = "requested_by") String requestedBy, @Json(name = "config_updates") UserConfigUpdate update) {
      // A null for either argument makes the Kotlin check throw, so after construction neither
      // field is ever null.
      Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
      Intrinsics.checkNotNullParameter(update, "update");
      this.requestedBy = requestedBy;
      this.update = update;
   }

   /**
    * Both values are passed explicitly, and the current instance contributes nothing to the
    * result.
    */
   public final UpdateUserConfigRequest copy(@Json(name = "requested_by") String requestedBy, @Json(name = "config_updates") UserConfigUpdate update) {
      Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
      Intrinsics.checkNotNullParameter(update, "update");
      return new UpdateUserConfigRequest(requestedBy, update);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateUserConfigRequest)) {
         return false;
      } else {
         UpdateUserConfigRequest request = (UpdateUserConfigRequest)other;
         if (!Intrinsics.areEqual(this.requestedBy, request.requestedBy)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.update, request.update);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The result is requestedBy*31 + update, matching the two fields that equals compares. For
      // example, hashes 1 and 4 give 35.
      return this.requestedBy.hashCode() * 31 + this.update.hashCode();
   }

   @Override
   public final String toString() {
      String result = "UpdateUserConfigRequest(requestedBy=" + this.requestedBy + ", update=" + this.update + ')';
      return result;
   }
}
