/*
 * Immutable value holding a token with its platform, expiry and client id; platform, clientId and
 * token must be non-null, while expiry is a plain long. equals, hashCode and toString all cover
 * the four fields, so two packages match only when every field, including the token text, matches.
 */
package sync.pubsub;

import kotlin.jvm.internal.Intrinsics;
import text.IndentUtils;
import helpers.LogFormatter;

public final class TokenPackage2 {
   public final String clientId;
   public final long expiry;
   public final String platform;
   public final String token;

   public TokenPackage2(String platform, long expiry, String clientId, String token) {
      super();
      Intrinsics.checkNotNullParameter(platform, "platform");
      Intrinsics.checkNotNullParameter(clientId, "clientId");
      Intrinsics.checkNotNullParameter(token, "token");
      this.platform = platform;
      this.expiry = expiry;
      this.clientId = clientId;
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      
      if (this == other) {
         return true;
      } else if (!(other instanceof TokenPackage2)) {
         return false;
      } else {
         TokenPackage2 tokenPackage = (TokenPackage2)other;
         if (!Intrinsics.areEqual(this.platform, tokenPackage.platform)) {
            // expiry is compared by exact value, so packages whose expiry differs by one unit are
            // unequal.
            return false;
         } else if (this.expiry != tokenPackage.expiry) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientId, tokenPackage.clientId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.token, tokenPackage.token);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Builds the hash from platform, expiry and clientId through LogFormatter.combineLong and
      // combineHash, then adds the token's hash, taking the fields in equals order.
      return this.token.hashCode() + LogFormatter.combineHash(LogFormatter.combineLong(this.platform.hashCode() * 31, 31, this.expiry), 31, this.clientId);
   }

   @Override
   public final String toString() {
      String platform = this.platform;
      long expiry = this.expiry;
      String clientId = this.clientId;
      String token = this.token;
      StringBuilder builder = new StringBuilder();
      builder.append("TokenPackage(platform=");
      builder.append(platform);
      builder.append(", expiry=");
      builder.append(expiry);
      builder.append(", clientId=");
      builder.append(clientId);
      // The returned string contains the full token text after "token=".
      builder.append(", token=");
      return IndentUtils.finishWith(builder, token, ")");
   }
}
