/*
 * A partial update of a user configuration in which each of the three sections (ocr, args,
 * automated) may be null, and the type does not check them. It is the "config_updates" payload of
 * UpdateUserConfigRequest and is read and written by UserConfigUpdateJsonAdapter. equals, hashCode
 * and toString cover all three sections.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.config.UserConfig;

@JsonClass(
   generateAdapter = true
)
public final class UserConfigUpdate {
   public final UserConfig.Ocr ocr;
   public final UserConfig.Args args;
   public final UserConfig.Automated automated;

   /**
    * There are no null checks, unlike the request classes, so any mix of set and null sections is
    * accepted, including all null.
    */
   public UserConfigUpdate(@Json(name = "ocr") UserConfig.Ocr ocr, @Json(name = "args") UserConfig.Args args, @Json(name = "automated") UserConfig.Automated automated) {
      this.ocr = ocr;
      this.args = args;
      this.automated = automated;
   }

   public final UserConfigUpdate copy(@Json(name = "ocr") UserConfig.Ocr ocr, @Json(name = "args") UserConfig.Args args, @Json(name = "automated") UserConfig.Automated automated) {
      return new UserConfigUpdate(ocr, args, automated);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserConfigUpdate)) {
         return false;
      } else {
         UserConfigUpdate update = (UserConfigUpdate)other;
         // Intrinsics.areEqual treats two nulls as equal, so updates with the same sections set
         // and the same sections null can compare equal.
         if (!Intrinsics.areEqual(this.ocr, update.ocr)) {
            return false;
         } else if (!Intrinsics.areEqual(this.args, update.args)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.automated, update.automated);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null section counts as 0. The result is (ocr*31 + args)*31 + automated, so hashes 1, 2
      // and 3 give (31+2)*31+3 = 1026, and all null gives 0.
      UserConfig.Ocr ocr = this.ocr;
      int automatedHash = 0;
      int hash;
      if (ocr == null) {
         hash = 0;
      } else {
         hash = ocr.hashCode();
      }

      hash *= 31;
      UserConfig.Args args = this.args;
      if (args == null) {
         hash += 0;
      } else {
         hash += args.hashCode();
      }

      hash *= 31;
      UserConfig.Automated automated = this.automated;
      if (automated != null) {
         automatedHash = automated.hashCode();
      }

      return hash + automatedHash;
   }

   @Override
   public final String toString() {
      // A null section prints as the text null.
      String result = "UserConfigUpdate(ocr=" + this.ocr + ", args=" + this.args + ", automated=" + this.automated + ')';
      return result;
   }
}
