/*
 * Immutable value describing a dependency: a name, an optional version and description, and a set
 * of licenses, with equality over all four fields. DependencyJsonAdapter builds it from JSON,
 * requiring name and licenses and allowing version and description to be null.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.JsonClass;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Dependency {
   public final String name;
   public final String version;
   public final String description;
   public final Set licenses;

   public Dependency(String name, String version, String description, Set licenses) {
      this.name = name;
      this.version = version;
      this.description = description;
      this.licenses = licenses;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Dependency)) {
         return false;
      }
      Dependency dependency = (Dependency) other;
      // Intrinsics.areEqual treats two nulls as equal, so a null version matches only another null
      // version.
      if (!Intrinsics.areEqual(this.name, dependency.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.version, dependency.version)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.description, dependency.description)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.licenses, dependency.licenses)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each step adds a field and multiplies by 31, and a null version or description adds 0.
      // With both null the result is name.hashCode() * 29791 + licenses.hashCode().
      int result = this.name.hashCode() * 31;
      result = (result + (this.version == null ? 0 : this.version.hashCode())) * 31;
      result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
      return this.licenses.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Dependency(name=" + this.name + ", version=" + this.version + ", description=" + this.description + ", licenses=" + this.licenses + ")";
   }
}
