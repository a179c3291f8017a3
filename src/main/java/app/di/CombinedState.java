/*
 * Immutable snapshot of four live inputs: the access state, the directives list, the system ACL
 * list and an external-change tick. LiveStateFunction's four-argument apply packs them in that
 * order. equals and hashCode cover all four fields, so two snapshots with equal parts compare
 * equal and value-based deduplication can drop repeats.
 */
package app.di;

import java.util.List;

import app.optional.OptionalValue;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import helpers.LogFormatter;

public final class CombinedState {
   public final OptionalValue accessState;
   public final List directives;
   public final Unit externalChange;
   public final List systemAcl;

   /**
    * All four arguments must be non-null; each check throws with the parameter's name before any
    * field is set.
    */
   public CombinedState(OptionalValue accessStateLive, List directivesLive, List systemAclLive, Unit externalChangeLive) {
      Intrinsics.checkNotNullParameter(accessStateLive, "accessStateLive");
      Intrinsics.checkNotNullParameter(directivesLive, "directivesLive");
      Intrinsics.checkNotNullParameter(systemAclLive, "systemAclLive");
      Intrinsics.checkNotNullParameter(externalChangeLive, "externalChangeLive");
      this.accessState = accessStateLive;
      this.directives = directivesLive;
      this.systemAcl = systemAclLive;
      this.externalChange = externalChangeLive;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CombinedState)) {
         return false;
      }
      CombinedState combinedState = (CombinedState) obj;
      return Intrinsics.areEqual(this.accessState, combinedState.accessState) && Intrinsics.areEqual(this.directives, combinedState.directives) && Intrinsics.areEqual(this.systemAcl, combinedState.systemAcl) && Intrinsics.areEqual(this.externalChange, combinedState.externalChange);
   }

   public final int hashCode() {
      // Hashes in the same field order that equals compares. accessState's hash times 31 is folded
      // with directives, then with systemAcl, and externalChange's hash is added last. Because
      // Unit has a single instance, that last term is the same for every snapshot.
      return this.externalChange.hashCode() + LogFormatter.combineObject(this.systemAcl, LogFormatter.combineObject(this.directives, this.accessState.hashCode() * 31, 31), 31);
   }

   public final String toString() {
      return "Combined(accessStateLive=" + this.accessState + ", directivesLive=" + this.directives + ", systemAclLive=" + this.systemAcl + ", externalChangeLive=" + this.externalChange + ")";
   }
}
