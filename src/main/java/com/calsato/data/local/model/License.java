/*
 * Immutable license entry with a name and a url, compared by both fields; LicenseJsonAdapter reads
 * it from JSON and requires both.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class License {
   public final String name;
   public final String url;

   public License(String name, String url) {
      super();
      this.name = name;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof License)) {
         return false;
      }
      License license = (License) other;
      if (!Intrinsics.areEqual(this.name, license.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.url, license.url)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines as name.hashCode() * 31 + url.hashCode(), in step with equals, which compares the
      // same two fields.
      int result = this.name.hashCode() * 31;
      return this.url.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "License(name=" + this.name + ", url=" + this.url + ")";
   }

}
