/*
 * Immutable value holding a token string, its expiry, a client id and a platform name, with the
 * JSON key for each constructor parameter given by its annotation. The three strings are checked
 * for null on entry to both the constructor and copy. equals, hashCode and toString all read the
 * same four fields.
 */
package com.calsato.shared.data.network.pubsub;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;



import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TokenPackage {
    public final long expiry;
    public final String token;
    public final String platform;
    public final String clientId;

    /**
     * Parameter order is platform, expiry, clientId, token, which differs from the field
     * declaration order, so positional callers must follow this order.
     */
    public TokenPackage(@Json(name = "pubsub_platform") String platform, @Json(name = "token_expiry") long expiry, @Json(name = "client_id") String clientId, @Json(name = "token") String token) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(token, "token");

        this.platform = platform;
        this.expiry = expiry;
        this.clientId = clientId;
        this.token = token;
    }

    /**
     * Builds a new instance from all four arguments; nothing is taken from this object.
     */
    public final TokenPackage copy(@Json(name = "pubsub_platform") String platform, @Json(name = "token_expiry") long expiry, @Json(name = "client_id") String clientId, @Json(name = "token") String token) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(token, "token");
        return new TokenPackage(platform, expiry, clientId, token);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits. Otherwise all four fields must match, the strings by value and
        // expiry numerically.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenPackage)) {
            return false;
        }

        TokenPackage tokenPackage = (TokenPackage) other;
        if (!Intrinsics.areEqual(this.platform, tokenPackage.platform)) {
            return false;
        }
        if (this.expiry != tokenPackage.expiry) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, tokenPackage.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, tokenPackage.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in constructor order with the usual multiplier 31: ((platform*31 +
        // expiry)*31 + clientId)*31 + token. Example: with every string hash 0 and expiry 1,
        // mixLong is (0 + 1)*31 = 31 and the result is 0 + 31*31 = 961.
        int hashCode = this.platform.hashCode();
        int mixLong = (hashCode * 31 + Long.hashCode(this.expiry)) * 31;
        return this.token.hashCode() + (mixLong + this.clientId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Output has the form TokenPackage(platform=..., expiry=..., clientId=..., token=...),
        // with each value appended as is.
        StringBuilder sb = new StringBuilder("TokenPackage(platform=");
        sb.append(this.platform);
        sb.append(", expiry=");
        sb.append(this.expiry);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", token=");
        return sb.append(this.token).append(")").toString();
    }
}
