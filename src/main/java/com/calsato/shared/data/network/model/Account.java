/*
 * Holds one account record as an immutable value: two required strings, a map of SKU states keyed
 * by string, five required string lists, two required timestamps and three nullable values. The
 * constructor and copy reject null for all eight non-null reference arguments before storing
 * anything, while the primitives and the three nullable values pass through unchecked.
 * AccountJsonAdapter builds instances from JSON through the constructor and writes them back
 * through the getters, so the JSON names on the constructor parameters must stay in step with the
 * strings in that adapter. copy$default picks each field from this instance or from an argument
 * using a bitmask, and equals, hashCode and toString all cover the same thirteen fields.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

/**
 * Representation of an account.
 */
@JsonClass(generateAdapter = true)
public final class Account {
    /**
     * Required and read from the JSON key "account_id"; it is never null once constructed, because
     * the constructor checks it before assigning anything.
     */
    @org.jetbrains.annotations.NotNull
    private final String accountId;
    /**
     * Required string read from the JSON key "secret"; AccountJsonAdapter reads and writes it
     * through the same String adapter it uses for accountId.
     */
    @org.jetbrains.annotations.NotNull
    private final String accountSecret;
    /**
     * SKU states keyed by string, read from "skus"; the map is stored as the same object passed
     * in, and no copy is made here.
     */
    @org.jetbrains.annotations.NotNull
    private final java.util.Map<java.lang.String, com.calsato.shared.data.network.model.skus.SkuState> skuStates;
    /**
     * users, retiredUsers, devices, retiredDevices and emails are five separate required string
     * lists, all read and written through one List<String> adapter; an empty JSON array gives an
     * empty list, while a missing or null key fails the parse.
     */
    @org.jetbrains.annotations.NotNull
    private final java.util.List<java.lang.String> users;
    @org.jetbrains.annotations.NotNull
    private final java.util.List<java.lang.String> retiredUsers;
    @org.jetbrains.annotations.NotNull
    private final java.util.List<java.lang.String> devices;
    @org.jetbrains.annotations.NotNull
    private final java.util.List<java.lang.String> retiredDevices;
    @org.jetbrains.annotations.NotNull
    private final java.util.List<java.lang.String> emails;
    /**
     * Primitive and required: a missing "created" key makes the adapter throw instead of
     * defaulting to 0.
     */
    private final long createdTs;
    private final long lastActivityTs;
    /**
     * Boxed so that a missing or null "retired" key stays null; it is the only optional timestamp.
     */
    @org.jetbrains.annotations.Nullable
    private final java.lang.Long retiredTs;
    /**
     * parentSecret and parentSecretId are optional and parsed independently, so either may be null
     * while the other is set.
     */
    @org.jetbrains.annotations.Nullable
    private final java.lang.String parentSecret;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String parentSecretId;
    
    public Account(@com.squareup.moshi.Json(name = "account_id")
    @org.jetbrains.annotations.NotNull
    java.lang.String accountId, @com.squareup.moshi.Json(name = "secret")
    @org.jetbrains.annotations.NotNull
    java.lang.String accountSecret, @com.squareup.moshi.Json(name = "skus")
    @org.jetbrains.annotations.NotNull
    java.util.Map<java.lang.String, com.calsato.shared.data.network.model.skus.SkuState> skuStates, @com.squareup.moshi.Json(name = "users")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> users, @com.squareup.moshi.Json(name = "retired_users")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> retiredUsers, @com.squareup.moshi.Json(name = "devices")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> devices, @com.squareup.moshi.Json(name = "retired_devices")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> retiredDevices, @com.squareup.moshi.Json(name = "emails")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> emails, @com.squareup.moshi.Json(name = "created")
    long createdTs, @com.squareup.moshi.Json(name = "last_activity")
    long lastActivityTs, @com.squareup.moshi.Json(name = "retired")
    @org.jetbrains.annotations.Nullable
    java.lang.Long retiredTs, @com.squareup.moshi.Json(name = "parent_secret")
    @org.jetbrains.annotations.Nullable
    java.lang.String parentSecret, @com.squareup.moshi.Json(name = "parent_secret_id")
    @org.jetbrains.annotations.Nullable
    java.lang.String parentSecretId) {
        super();
        // All eight checks run before any field is assigned, so a null argument throws before an
        // instance exists.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountSecret, "accountSecret");
        Intrinsics.checkNotNullParameter(skuStates, "skuStates");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(retiredUsers, "retiredUsers");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(retiredDevices, "retiredDevices");
        Intrinsics.checkNotNullParameter(emails, "emails");
        this.accountId = accountId;
        this.accountSecret = accountSecret;
        this.skuStates = skuStates;
        this.users = users;
        this.retiredUsers = retiredUsers;
        this.devices = devices;
        this.retiredDevices = retiredDevices;
        this.emails = emails;
        this.createdTs = createdTs;
        this.lastActivityTs = lastActivityTs;
        this.retiredTs = retiredTs;
        this.parentSecret = parentSecret;
        this.parentSecretId = parentSecretId;
    }
    
    /**
     * Getters return the stored references themselves, so callers see the same collections the
     * constructor received.
     */
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getAccountId() {
        return accountId;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getAccountSecret() {
        return accountSecret;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.Map<java.lang.String, com.calsato.shared.data.network.model.skus.SkuState> getSkuStates() {
        return skuStates;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> getUsers() {
        return users;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> getRetiredUsers() {
        return retiredUsers;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> getDevices() {
        return devices;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> getRetiredDevices() {
        return retiredDevices;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> getEmails() {
        return emails;
    }
    
    public final long getCreatedTs() {
        return createdTs;
    }
    
    public final long getLastActivityTs() {
        return lastActivityTs;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.Long getRetiredTs() {
        return retiredTs;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getParentSecret() {
        return parentSecret;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getParentSecretId() {
        return parentSecretId;
    }
    
    /**
     * component1 to component13 return the fields in constructor order for Kotlin destructuring,
     * so reordering the constructor parameters means reordering these too.
     */
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component1() {
        return accountId;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String component2() {
        return accountSecret;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.Map<java.lang.String, com.calsato.shared.data.network.model.skus.SkuState> component3() {
        return skuStates;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> component4() {
        return users;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> component5() {
        return retiredUsers;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> component6() {
        return devices;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> component7() {
        return retiredDevices;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<java.lang.String> component8() {
        return emails;
    }
    
    public final long component9() {
        return createdTs;
    }
    
    public final long component10() {
        return lastActivityTs;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.Long component11() {
        return retiredTs;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component12() {
        return parentSecret;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String component13() {
        return parentSecretId;
    }
    
    /**
     * Takes the same parameters and repeats the constructor's null checks, so copying with a null
     * required value throws just as construction would.
     */
    @org.jetbrains.annotations.NotNull
    public final com.calsato.shared.data.network.model.Account copy(@com.squareup.moshi.Json(name = "account_id")
    @org.jetbrains.annotations.NotNull
    java.lang.String accountId, @com.squareup.moshi.Json(name = "secret")
    @org.jetbrains.annotations.NotNull
    java.lang.String accountSecret, @com.squareup.moshi.Json(name = "skus")
    @org.jetbrains.annotations.NotNull
    java.util.Map<java.lang.String, com.calsato.shared.data.network.model.skus.SkuState> skuStates, @com.squareup.moshi.Json(name = "users")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> users, @com.squareup.moshi.Json(name = "retired_users")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> retiredUsers, @com.squareup.moshi.Json(name = "devices")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> devices, @com.squareup.moshi.Json(name = "retired_devices")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> retiredDevices, @com.squareup.moshi.Json(name = "emails")
    @org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> emails, @com.squareup.moshi.Json(name = "created")
    long createdTs, @com.squareup.moshi.Json(name = "last_activity")
    long lastActivityTs, @com.squareup.moshi.Json(name = "retired")
    @org.jetbrains.annotations.Nullable
    java.lang.Long retiredTs, @com.squareup.moshi.Json(name = "parent_secret")
    @org.jetbrains.annotations.Nullable
    java.lang.String parentSecret, @com.squareup.moshi.Json(name = "parent_secret_id")
    @org.jetbrains.annotations.Nullable
    java.lang.String parentSecretId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountSecret, "accountSecret");
        Intrinsics.checkNotNullParameter(skuStates, "skuStates");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(retiredUsers, "retiredUsers");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(retiredDevices, "retiredDevices");
        Intrinsics.checkNotNullParameter(emails, "emails");
        return new Account(accountId, accountSecret, skuStates, users, retiredUsers, devices, retiredDevices, emails,
                createdTs, lastActivityTs, retiredTs, parentSecret, parentSecretId);
    }
    
    // Each set bit of mask keeps this instance's value for the matching parameter.
    public static Account copy$default(Account account, String accountId, String accountSecret, Map skuStates,
            List users, List retiredUsers, List devices, List retiredDevices, List emails, long createdTs,
            long lastActivityTs, Long retiredTs, String parentSecret, String parentSecretId, int mask, Object unused) {
        // For example mask 0x401 sets bits 0x1 and 0x400, so the result keeps this accountId and
        // retiredTs and takes the other eleven values from the arguments; a mask of 0 takes every
        // value from the arguments.
        return account.copy((mask & 1) != 0 ? account.accountId : accountId,
                (mask & 2) != 0 ? account.accountSecret : accountSecret,
                (mask & 4) != 0 ? account.skuStates : skuStates, (mask & 8) != 0 ? account.users : users,
                (mask & 0x10) != 0 ? account.retiredUsers : retiredUsers,
                (mask & 0x20) != 0 ? account.devices : devices,
                (mask & 0x40) != 0 ? account.retiredDevices : retiredDevices,
                (mask & 0x80) != 0 ? account.emails : emails, (mask & 0x100) != 0 ? account.createdTs : createdTs,
                (mask & 0x200) != 0 ? account.lastActivityTs : lastActivityTs,
                (mask & 0x400) != 0 ? account.retiredTs : retiredTs,
                (mask & 0x800) != 0 ? account.parentSecret : parentSecret,
                (mask & 0x1000) != 0 ? account.parentSecretId : parentSecretId);
    }
    
    /**
     * Compares all thirteen fields and returns false at the first difference; because the class is
     * final, instanceof alone rules out objects of any other type.
     */
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account)) {
            return false;
        }
        Account account = (Account) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // and the map compare by contents.
        if (!Intrinsics.areEqual(accountId, account.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountSecret, account.accountSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(skuStates, account.skuStates)) {
            return false;
        }
        if (!Intrinsics.areEqual(users, account.users)) {
            return false;
        }
        if (!Intrinsics.areEqual(retiredUsers, account.retiredUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(devices, account.devices)) {
            return false;
        }
        if (!Intrinsics.areEqual(retiredDevices, account.retiredDevices)) {
            return false;
        }
        if (!Intrinsics.areEqual(emails, account.emails)) {
            return false;
        }
        // Timestamps are primitives and compare by value with != directly.
        if (createdTs != account.createdTs) {
            return false;
        }
        if (lastActivityTs != account.lastActivityTs) {
            return false;
        }
        // A null retiredTs equals only another null; null against any value is unequal.
        if (!Intrinsics.areEqual(retiredTs, account.retiredTs)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentSecret, account.parentSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentSecretId, account.parentSecretId)) {
            return false;
        }
        return true;
    }
    
    /**
     * Folds every field that equals compares into a multiply-by-31 chain in declaration order, so
     * equal accounts always hash alike; int overflow simply wraps around.
     */
    @java.lang.Override
    public int hashCode() {
        int withSecret = (this.accountId.hashCode() * 31 + accountSecret.hashCode()) * 31;
        // The skuStates hash is added before the running total here, but addition is commutative,
        // so the result matches the usual order.
        int withSkus = (this.skuStates.hashCode() + withSecret) * 31;
        int withUsers = (withSkus + users.hashCode()) * 31;
        int withRetiredUsers = (withUsers + retiredUsers.hashCode()) * 31;
        int withDevices = (withRetiredUsers + devices.hashCode()) * 31;
        int withRetiredDevices = (withDevices + retiredDevices.hashCode()) * 31;
        // Long.hashCode(x) is (int)(x ^ (x >>> 32)); for a createdTs of 5 the upper half is 0, so
        // it contributes 5.
        int withTimes = ((((withRetiredDevices + emails.hashCode()) * 31 + Long.hashCode(this.createdTs)) * 31)
                + Long.hashCode(lastActivityTs)) * 31;
        Long retiredTs = this.retiredTs;
        // Each nullable field contributes 0 when null, so unset optional values still hash
        // consistently with equals.
        int withRetiredTs = (withTimes + (retiredTs == null ? 0 : retiredTs.hashCode())) * 31;
        String parentSecret = this.parentSecret;
        int withParentSecret = (withRetiredTs + (parentSecret == null ? 0 : parentSecret.hashCode())) * 31;
        String parentSecretId = this.parentSecretId;
        // The last field is added without a trailing multiply by 31.
        return withParentSecret + (parentSecretId != null ? parentSecretId.hashCode() : 0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        // Lists every field in declaration order; StringBuilder.append prints a null optional
        // value as the text null.
        return new StringBuilder("Account(accountId=").append(accountId).append(", accountSecret=")
                .append(accountSecret).append(", skuStates=").append(skuStates).append(", users=").append(users)
                .append(", retiredUsers=").append(retiredUsers).append(", devices=").append(devices)
                .append(", retiredDevices=").append(retiredDevices).append(", emails=").append(emails)
                .append(", createdTs=").append(createdTs).append(", lastActivityTs=").append(lastActivityTs)
                .append(", retiredTs=").append(retiredTs).append(", parentSecret=").append(parentSecret)
                .append(", parentSecretId=").append(parentSecretId).append(")").toString();
    }
}
