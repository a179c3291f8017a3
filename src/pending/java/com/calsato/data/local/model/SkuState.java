/*
 * Immutable record of a SKU's state, holding its id, source, cancelled flag and expiration value.
 * Its JSON keys are set by the @Json annotations on the constructor parameters. The constructor
 * and copy reject a null skuId or source, and equals and hashCode cover all four fields.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.spongycastle.jcajce.provider.symmetric.a_2;

import util.LogFormatter;

@JsonClass(generateAdapter = true)
public final class SkuState {
   public final String skuId;
   public final String source;
   public final boolean cancelled;
   public final long expiration;

   /**
    * Lists fields in constructor order, not declaration order.
    */
   @Override
   public final String toString() {
      return "SkuState(skuId=" + this.skuId + ", cancelled=" + this.cancelled + ", expiration=" + this.expiration + ", source=" + this.source + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SkuState)) {
         return false;
      } else {
         // Primitive fields are compared with != and object fields through areEqual, with source
         // compared last.
         SkuState state = (SkuState)other;
         if (!Intrinsics.areEqual(this.skuId, state.skuId)) {
            return false;
         } else if (this.cancelled != state.cancelled) {
            return false;
         } else if (this.expiration != state.expiration) {
            return false;
         } else {
            return Intrinsics.areEqual(this.source, state.source);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from skuId's hash times 31, folds in cancelled and expiration through helper calls,
      // then adds source's hash. The constructor checks keep skuId and source non-null, so neither
      // hashCode call can meet null.
      int skuIdHash = this.skuId.hashCode();
      int combined = LogFormatter.hash(a_2.e(skuIdHash * 31, 31, this.cancelled), 31, this.expiration);
      return combined + this.source.hashCode();
   }

   public SkuState(
      @Json(
         name = "sku_id"
      )
      String skuId,
      @Json(
         name = "cancelled"
      )
      boolean cancelled,
      @Json(
         name = "expiration"
      )
      long expiration,
      @Json(
         name = "source"
      )
      String source
   ) {
      super();
      // Nulls are refused before any field is set, so no instance ever holds a null skuId or
      // source.
      Intrinsics.checkNotNullParameter(skuId, "skuId");
      Intrinsics.checkNotNullParameter(source, "source");
      this.skuId = skuId;
      this.cancelled = cancelled;
      this.expiration = expiration;
      this.source = source;
   }

   /**
    * Every argument is required, with no defaults taken from this instance. It returns a new
    * instance after the same null checks.
    */
   public final SkuState copy(
      @Json(
         name = "sku_id"
      )
      String skuId,
      @Json(
         name = "cancelled"
      )
      boolean cancelled,
      @Json(
         name = "expiration"
      )
      long expiration,
      @Json(
         name = "source"
      )
      String source
   ) {
      Intrinsics.checkNotNullParameter(skuId, "skuId");
      Intrinsics.checkNotNullParameter(source, "source");
      return new SkuState(skuId, cancelled, expiration, source);
   }
}
