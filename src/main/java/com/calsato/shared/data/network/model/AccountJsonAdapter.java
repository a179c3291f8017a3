/*
 * Converts Account to and from a JSON object with Moshi, using one child adapter per distinct
 * value type, each fetched once from the Moshi instance passed to the constructor. fromJson
 * collects each known key into a nullable local, skips unknown keys, and after the object closes
 * throws for any of the ten required values that never appeared; a JSON null for a required key
 * throws as soon as it is read. writeAccount emits all thirteen keys in a fixed order through the
 * Account getters. The key strings here must match the @Json names on the Account constructor.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.skus.SkuState;

import java.util.List;
import java.util.Map;


import kotlin.collections.SetsKt;

/**
 * Raw JsonAdapter type: toJson receives Object and casts it, so passing anything other than an
 * Account throws ClassCastException.
 */
public final class AccountJsonAdapter extends com.squareup.moshi.JsonAdapter {
    /**
     * Each name's index in this list is its case number in fromJson's switch; inserting or
     * reordering a name without renumbering the cases would store values into the wrong fields.
     */
    @org.jetbrains.annotations.NotNull
    private final com.squareup.moshi.JsonReader.Options options = com.squareup.moshi.JsonReader.Options.of("account_id", "secret", "skus", "users", "retired_users",
            "devices", "retired_devices", "emails", "created", "last_activity", "retired", "parent_secret",
            "parent_secret_id");
    /**
     * Shared by accountId and accountSecret, both required strings; the required check lives in
     * fromJson, not in this adapter.
     */
    @org.jetbrains.annotations.NotNull
    private final com.squareup.moshi.JsonAdapter accountIdAdapter;
    @org.jetbrains.annotations.NotNull
    private final com.squareup.moshi.JsonAdapter skuStatesAdapter;
    /**
     * One List<String> adapter serves users, retiredUsers, devices, retiredDevices and emails.
     */
    @org.jetbrains.annotations.NotNull
    private final com.squareup.moshi.JsonAdapter usersAdapter;
    /**
     * Primitive long adapter reused for both required timestamps, "created" and "last_activity".
     */
    @org.jetbrains.annotations.NotNull
    private final com.squareup.moshi.JsonAdapter createdTsAdapter;
    /**
     * Boxed Long adapter for the optional "retired" timestamp, whose null result is kept as is.
     */
    @org.jetbrains.annotations.NotNull
    private final com.squareup.moshi.JsonAdapter retiredTsAdapter;
    /**
     * Serves both optional strings, "parent_secret" and "parent_secret_id"; fromJson does not
     * null-check what it returns.
     */
    @org.jetbrains.annotations.NotNull
    private final com.squareup.moshi.JsonAdapter parentSecretAdapter;
    
    public AccountJsonAdapter(@org.jetbrains.annotations.NotNull
    com.squareup.moshi.Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        // One empty set is passed to every lookup, so no qualifier annotations affect which
        // adapter Moshi returns.
        java.util.Set annotations = SetsKt.emptySet();
        accountIdAdapter = moshi.adapter(stringType, annotations, "accountId");
        // Types.newParameterizedType keeps the key and value types, so Moshi builds an adapter for
        // Map<String, SkuState> rather than for an untyped map.
        skuStatesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, SkuState.class),
                annotations, "skuStates");
        usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "users");
        createdTsAdapter = moshi.adapter(long.class, annotations, "createdTs");
        retiredTsAdapter = moshi.adapter(Long.class, annotations, "retiredTs");
        parentSecretAdapter = moshi.adapter(String.class, annotations, "parentSecret");
    }
    
    @java.lang.Override
    public void toJson(com.squareup.moshi.JsonWriter writer, java.lang.Object value) throws java.io.IOException {
        writeAccount(writer, (com.calsato.shared.data.network.model.Account) value);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.Nullable
    public com.calsato.shared.data.network.model.Account fromJson(@org.jetbrains.annotations.NotNull
    com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Throws if the next token is not a JSON object.
        reader.beginObject();
        // Every slot starts null, which marks a key as not yet seen; the timestamps are boxed for
        // the same reason.
        Long createdTs = null;
        Long lastActivityTs = null;
        String accountId = null;
        String accountSecret = null;
        Map skuStates = null;
        List users = null;
        List retiredUsers = null;
        List devices = null;
        List retiredDevices = null;
        List emails = null;
        Long retiredTs = null;
        String parentSecret = null;
        String parentSecretId = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // JSON are ignored rather than failing the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one.
                    accountId = (String) accountIdAdapter.fromJson(reader);
                    if (accountId == null) {
                        // A required key present with a JSON null fails here, naming both the Java
                        // property and the JSON key.
                        throw Util.unexpectedNull("accountId", "account_id", reader);
                    }
                    break;
                case 1:
                    accountSecret = (String) accountIdAdapter.fromJson(reader);
                    if (accountSecret == null) {
                        throw Util.unexpectedNull("accountSecret", "secret", reader);
                    }
                    break;
                case 2:
                    skuStates = (Map) skuStatesAdapter.fromJson(reader);
                    if (skuStates == null) {
                        throw Util.unexpectedNull("skuStates", "skus", reader);
                    }
                    break;
                case 3:
                    users = (List) usersAdapter.fromJson(reader);
                    if (users == null) {
                        throw Util.unexpectedNull("users", "users", reader);
                    }
                    break;
                case 4:
                    retiredUsers = (List) usersAdapter.fromJson(reader);
                    if (retiredUsers == null) {
                        throw Util.unexpectedNull("retiredUsers", "retired_users", reader);
                    }
                    break;
                case 5:
                    devices = (List) usersAdapter.fromJson(reader);
                    if (devices == null) {
                        throw Util.unexpectedNull("devices", "devices", reader);
                    }
                    break;
                case 6:
                    retiredDevices = (List) usersAdapter.fromJson(reader);
                    if (retiredDevices == null) {
                        throw Util.unexpectedNull("retiredDevices", "retired_devices", reader);
                    }
                    break;
                case 7:
                    emails = (List) usersAdapter.fromJson(reader);
                    if (emails == null) {
                        throw Util.unexpectedNull("emails", "emails", reader);
                    }
                    break;
                case 8:
                    createdTs = (Long) createdTsAdapter.fromJson(reader);
                    if (createdTs == null) {
                        throw Util.unexpectedNull("createdTs", "created", reader);
                    }
                    break;
                case 9:
                    lastActivityTs = (Long) createdTsAdapter.fromJson(reader);
                    if (lastActivityTs == null) {
                        throw Util.unexpectedNull("lastActivityTs", "last_activity", reader);
                    }
                    break;
                case 10:
                    // Optional: a JSON null and a missing key both leave null, with no error.
                    retiredTs = (Long) retiredTsAdapter.fromJson(reader);
                    break;
                case 11:
                    parentSecret = (String) parentSecretAdapter.fromJson(reader);
                    break;
                case 12:
                    parentSecretId = (String) parentSecretAdapter.fromJson(reader);
                    break;
                // Not reached, because selectName only yields -1 or 0 to 12, all handled above.
                default:
                    break;
            }
        }
        reader.endObject();
        // Missing keys can only be detected after the loop, since the object's keys may come in
        // any order.
        if (accountId == null) {
            throw Util.missingProperty("accountId", "account_id", reader);
        }
        if (accountSecret == null) {
            throw Util.missingProperty("accountSecret", "secret", reader);
        }
        if (skuStates == null) {
            throw Util.missingProperty("skuStates", "skus", reader);
        }
        if (users == null) {
            throw Util.missingProperty("users", "users", reader);
        }
        if (retiredUsers == null) {
            throw Util.missingProperty("retiredUsers", "retired_users", reader);
        }
        if (devices == null) {
            throw Util.missingProperty("devices", "devices", reader);
        }
        if (retiredDevices == null) {
            throw Util.missingProperty("retiredDevices", "retired_devices", reader);
        }
        if (emails == null) {
            throw Util.missingProperty("emails", "emails", reader);
        }
        if (createdTs == null) {
            throw Util.missingProperty("createdTs", "created", reader);
        }
        // Unboxing happens only after the null check, otherwise a missing key would throw a bare
        // NullPointerException instead of the named error.
        long createdTsValue = createdTs;
        if (lastActivityTs == null) {
            throw Util.missingProperty("lastActivityTs", "last_activity", reader);
        }
        long lastActivityTsValue = lastActivityTs;
        // Every required value is non-null here, so the constructor's own checks pass.
        return new Account(accountId, accountSecret, skuStates, users, retiredUsers, devices, retiredDevices, emails,
                createdTsValue, lastActivityTsValue, retiredTs, parentSecret, parentSecretId);
    }
    
    public void writeAccount(@org.jetbrains.annotations.NotNull
    com.squareup.moshi.JsonWriter writer, @org.jetbrains.annotations.Nullable
    com.calsato.shared.data.network.model.Account value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused; Moshi's nullSafe() wrapper is the way to write a null Account.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys are written in the same order as options, all thirteen every time, including the
        // three nullable values, which are handed to their adapters as they are.
        writer.name("account_id");
        accountIdAdapter.toJson(writer, value_.getAccountId());
        writer.name("secret");
        accountIdAdapter.toJson(writer, value_.getAccountSecret());
        writer.name("skus");
        skuStatesAdapter.toJson(writer, value_.getSkuStates());
        writer.name("users");
        usersAdapter.toJson(writer, value_.getUsers());
        writer.name("retired_users");
        usersAdapter.toJson(writer, value_.getRetiredUsers());
        writer.name("devices");
        usersAdapter.toJson(writer, value_.getDevices());
        writer.name("retired_devices");
        usersAdapter.toJson(writer, value_.getRetiredDevices());
        writer.name("emails");
        usersAdapter.toJson(writer, value_.getEmails());
        writer.name("created");
        createdTsAdapter.toJson(writer, value_.getCreatedTs());
        writer.name("last_activity");
        createdTsAdapter.toJson(writer, value_.getLastActivityTs());
        writer.name("retired");
        retiredTsAdapter.toJson(writer, value_.getRetiredTs());
        writer.name("parent_secret");
        parentSecretAdapter.toJson(writer, value_.getParentSecret());
        writer.name("parent_secret_id");
        parentSecretAdapter.toJson(writer, value_.getParentSecretId());
        writer.endObject();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Capacity 29 is exactly the length of the literal appended.
        return new StringBuilder(29).append("GeneratedJsonAdapter(Account)").toString();
    }
}
