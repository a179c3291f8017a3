/*
 * Holds one sync etag entry: a ConfigSource scope, its scopeId string, a ConfigScope key and a
 * value string, each required and mapped to the JSON keys scope, scope_id, key and value. Two
 * static Moshi enum adapters turn unrecognised enum names into the UNKNOWN constant of ConfigScope
 * or ConfigSource instead of failing, and static getters expose them. The rest is value-type
 * plumbing: null checks at construction and in copy, componentN accessors in constructor order,
 * and equality and hashing over all four fields.
 */
package com.calsato.shared.data.network.model;

import types.ConfigScope;
import types.ConfigSource;
import types.DomainFilterImpl;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;

import com.squareup.moshi.adapters.EnumJsonAdapter;


@JsonClass(generateAdapter = true)
public final class SyncEtag {
    public static final DomainFilterImpl Companion = new DomainFilterImpl(null);
    /**
     * Named for the key property: it maps ConfigScope, the type of key, and any unrecognised name
     * becomes ConfigScope.UNKNOWN.
     */
    private static final JsonAdapter keyAdapter = EnumJsonAdapter.create(ConfigScope.class).withUnknownFallback(ConfigScope.UNKNOWN);
    /**
     * Maps ConfigSource, the type of scope, with ConfigSource.UNKNOWN as the fallback.
     */
    private static final JsonAdapter scopeAdapter = EnumJsonAdapter.create(ConfigSource.class).withUnknownFallback(ConfigSource.UNKNOWN);
    /**
     * Fields are declared in a different order from the constructor; componentN and copy follow
     * the constructor order scope, scopeId, key, value.
     */
    private final ConfigScope key;
    private final ConfigSource scope;
    private final String scopeId;
    private final String value;

    public SyncEtag(@Json(name = "scope") ConfigSource scope, @Json(name = "scope_id") String scopeId, @Json(name = "key") ConfigScope key, @Json(name = "value") String value) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.scope = scope;
        this.scopeId = scopeId;
        this.key = key;
        this.value = value;
    }

    public static final JsonAdapter getScopeAdapter() {
        return scopeAdapter;
    }

    public static final JsonAdapter getKeyAdapter() {
        return keyAdapter;
    }

    /**
     * Bits 1, 2, 4 and 8 of i keep scope, scopeId, key and value from syncEtag, e.g. i = 13 keeps
     * all but scopeId.
     */
    public static /* synthetic */ SyncEtag copy$default(SyncEtag syncEtag, ConfigSource scope, String scopeId, ConfigScope key, String value, int i, Object obj) {
        if ((i & 1) != 0) {
            scope = syncEtag.scope;
        }
        if ((i & 2) != 0) {
            scopeId = syncEtag.scopeId;
        }
        if ((i & 4) != 0) {
            key = syncEtag.key;
        }
        if ((i & 8) != 0) {
            value = syncEtag.value;
        }
        return syncEtag.copy(scope, scopeId, key, value);
    }

    public final ConfigSource component1() {
        return this.scope;
    }

    public final String component2() {
        return this.scopeId;
    }

    public final ConfigScope component3() {
        return this.key;
    }

    public final String component4() {
        return this.value;
    }

    public final SyncEtag copy(@Json(name = "scope") ConfigSource scope, @Json(name = "scope_id") String scopeId, @Json(name = "key") ConfigScope key, @Json(name = "value") String value) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return new SyncEtag(scope, scopeId, key, value);
    }

    public final ConfigScope getKey() {
        return this.key;
    }

    public final ConfigSource getScope() {
        return this.scope;
    }

    public final String getScopeId() {
        return this.scopeId;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncEtag)) {
            return false;
        }
        SyncEtag syncEtag = (SyncEtag) obj;
        // Enums are compared by identity and strings by content.
        return this.scope == syncEtag.scope && Intrinsics.areEqual((Object) this.scopeId, (Object) syncEtag.scopeId) && this.key == syncEtag.key && Intrinsics.areEqual((Object) this.value, (Object) syncEtag.value);
    }

    @Override
    public int hashCode() {
        // Expands to ((scope * 31 + scopeId) * 31 + key) * 31 + value over each field's hashCode;
        // enum hash codes are identity-based, so they can differ from one run to the next.
        return this.value.hashCode() + ((this.key.hashCode() + (this.scope.hashCode() * 31 + this.scopeId.hashCode()) * 31) * 31);
    }

    @Override
    public String toString() {
        ConfigSource scope = this.scope;
        String scopeId = this.scopeId;
        return "SyncEtag(scope=" + scope + ", scopeId=" + scopeId + ", key=" + this.key + ", value=" + this.value + ")";
    }
}
