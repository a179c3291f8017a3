/*
 * Immutable request body that pairs who asked for a change with the device configuration changes,
 * stored under the JSON keys "requested_by" and "config_updates".
 * UpdateDeviceConfigRequestJsonAdapter reads and writes it.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class UpdateDeviceConfigRequest {
   public final String requestedBy;
   public final DeviceConfigUpdate update;

   public UpdateDeviceConfigRequest(@Json(name = "requested_by") String requestedBy, @Json(name = "config_updates") DeviceConfigUpdate update) {
      // Both fields are required. A null argument makes the Kotlin check throw before any field is
      // set.
      Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
      Intrinsics.checkNotNullParameter(update, "update");
      this.requestedBy = requestedBy;
      this.update = update;
   }

   /**
    * Both values must be passed, because nothing is carried over from this instance.
    */
   public final UpdateDeviceConfigRequest copy(@Json(name = "requested_by") String requestedBy, @Json(name = "config_updates") DeviceConfigUpdate update) {
      Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
      Intrinsics.checkNotNullParameter(update, "update");
      return new UpdateDeviceConfigRequest(requestedBy, update);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateDeviceConfigRequest)) {
         return false;
      } else {
         UpdateDeviceConfigRequest request = (UpdateDeviceConfigRequest)other;
         if (!Intrinsics.areEqual(this.requestedBy, request.requestedBy)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.update, request.update);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The result is requestedBy*31 + update, built from the same two fields that equals
      // compares. For example, hashes 2 and 5 give 67.
      return this.requestedBy.hashCode() * 31 + this.update.hashCode();
   }

   @Override
   public final String toString() {
      String result = "UpdateDeviceConfigRequest(requestedBy=" + this.requestedBy + ", update=" + this.update + ')';
      return result;
   }
}
