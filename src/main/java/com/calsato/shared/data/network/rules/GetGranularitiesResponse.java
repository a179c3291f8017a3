/*
 * Carries the granularity data returned for a user: an account id and a user id, which must be
 * present, plus a map from string keys to AppDirectivePermission and an OmnibusDirectiveMap,
 * either of which may be null. Moshi reads and writes it through
 * GetGranularitiesResponseJsonAdapter. Equality, hashing and toString cover all four fields.
 */
package com.calsato.shared.data.network.rules;

import com.calsato.shared.data.network.model.granularity.AppDirectivePermission;
import com.calsato.shared.data.network.model.granularity.OmnibusDirectiveMap;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


import java.util.Map;

@JsonClass(generateAdapter = true)
public final class GetGranularitiesResponse {
    public final String accountId;
    /**
     * Null when the response omits app_directives or sends null for it, so readers must check
     * before use.
     */
    public final Map<String, ? extends AppDirectivePermission> appDirectives;
    public final OmnibusDirectiveMap omnibusDirectives;
    public final String userId;

    /**
     * Only the two ids are null-checked, and passing null for either throws NullPointerException.
     * Null directive values are stored as given.
     */
    public GetGranularitiesResponse(@Json(name = "account_id") String accountId, @Json(name = "user_id") String userId, @Json(name = "app_directives") Map<String, ? extends AppDirectivePermission> appDirectives, @Json(name = "omnibus_directives") OmnibusDirectiveMap omnibusDirectives) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.accountId = accountId;
        this.userId = userId;
        this.appDirectives = appDirectives;
        this.omnibusDirectives = omnibusDirectives;
    }

    public final GetGranularitiesResponse copy(@Json(name = "account_id") String accountId, @Json(name = "user_id") String userId, @Json(name = "app_directives") Map<String, ? extends AppDirectivePermission> map, @Json(name = "omnibus_directives") OmnibusDirectiveMap directiveMap) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new GetGranularitiesResponse(accountId, userId, map, directiveMap);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetGranularitiesResponse)) {
            return false;
        }
        GetGranularitiesResponse getGranularitiesResponse = (GetGranularitiesResponse) obj;
        // areEqual treats two nulls as equal, so two responses that both lack directives compare
        // equal when their ids match.
        return Intrinsics.areEqual(this.accountId, getGranularitiesResponse.accountId) && Intrinsics.areEqual(this.userId, getGranularitiesResponse.userId) && Intrinsics.areEqual(this.appDirectives, getGranularitiesResponse.appDirectives) && Intrinsics.areEqual(this.omnibusDirectives, getGranularitiesResponse.omnibusDirectives);
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and uses 0 for a null map. For
        // example, id hashes 1 and 2 with both maps null give ((1*31+2)*31+0)*31+0 = 31713.
        int base = (this.accountId.hashCode() * 31 + this.userId.hashCode()) * 31;
        Map<String, ? extends AppDirectivePermission> map = this.appDirectives;
        int i = 0;
        int hashCode = (base + (map == null ? 0 : map.hashCode())) * 31;
        OmnibusDirectiveMap directiveMap = this.omnibusDirectives;
        if (directiveMap != null) {
            i = directiveMap.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "GetGranularitiesResponse(accountId=" + this.accountId + ", userId=" + this.userId + ", appDirectives=" + this.appDirectives + ", omnibusDirectives=" + this.omnibusDirectives + ")";
    }
}
