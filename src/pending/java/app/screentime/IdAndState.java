/*
 * Value pairing a string id with an int state; equals, hashCode and toString each use both fields.
 */
package app.screentime;

import enums.EnumHelpers;

import runtime.NullChecks;

public final class IdAndState {
   public String stateId;
   public int state;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState that = (IdAndState)other;
         if (!NullChecks.areEqual(this.stateId, that.stateId)) {
            return false;
         } else {
            return this.state == that.state;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null id hashes as 0, and the state enters through EnumHelpers.ordinal, so equal
      // instances get equal hashes.
      return (this.stateId == null ? 0 : this.stateId.hashCode()) * 31 + EnumHelpers.ordinal(this.state);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("IdAndState(id=");
      builder.append(this.stateId);
      builder.append(", state=");
      builder.append(org.spongycastle.jcajce.provider.symmetric.a_2.v(this.state));
      builder.append(")");
      return builder.toString();
   }
}
