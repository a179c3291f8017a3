/*
 * Immutable pair of a dependency name and its license set, built by DependencyUpdateJsonAdapter.
 * It defines no equals or hashCode, so instances compare by identity.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.JsonClass;

import java.util.Set;

@JsonClass(generateAdapter = true)
public final class DependencyUpdate {
   public final String name;
   public final Set licenses;

   public DependencyUpdate(String name, Set licenses) {
      super();
      this.name = name;
      this.licenses = licenses;
   }
}
