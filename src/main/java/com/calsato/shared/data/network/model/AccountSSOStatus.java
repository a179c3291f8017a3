/*
 * Holds three booleans and a nullable email string as an immutable value. Nothing is checked on
 * construction, since every other value is primitive. copy$default picks each value from this
 * instance or an argument by bitmask, and equals, hashCode and toString cover all four values.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class AccountSSOStatus {
    /**
     * Primitive booleans always hold a value in an instance; email is the one field that may be
     * null.
     */
    private final boolean accountExists;
    private final boolean canLoginWithToken;
    private final java.lang.String email;
    private final boolean tokenValid;
    
    public AccountSSOStatus(@com.squareup.moshi.Json(name = "account_exists")
    boolean accountExists, @com.squareup.moshi.Json(name = "can_login_with_token")
    boolean canLoginWithToken, 
    java.lang.String email, @com.squareup.moshi.Json(name = "token_valid")
    boolean tokenValid) {
        super();
        this.accountExists = accountExists;
        this.canLoginWithToken = canLoginWithToken;
        this.email = email;
        this.tokenValid = tokenValid;
    }
    
    public final boolean isAccountExists() {
        return accountExists;
    }
    
    public final boolean isCanLoginWithToken() {
        return canLoginWithToken;
    }
    
    public final java.lang.String getEmail() {
        return email;
    }
    
    public final boolean isTokenValid() {
        return tokenValid;
    }
    
    public final boolean component1() {
        return accountExists;
    }
    
    public final boolean component2() {
        return canLoginWithToken;
    }
    
    public final java.lang.String component3() {
        return email;
    }
    
    public final boolean component4() {
        return tokenValid;
    }
    
    public final com.calsato.shared.data.network.model.AccountSSOStatus copy(@com.squareup.moshi.Json(name = "account_exists")
    boolean accountExists, @com.squareup.moshi.Json(name = "can_login_with_token")
    boolean canLoginWithToken, 
    java.lang.String email, @com.squareup.moshi.Json(name = "token_valid")
    boolean tokenValid) {
        // No null checks, because every parameter either is primitive or may be null.
        return new AccountSSOStatus(accountExists, canLoginWithToken, email, tokenValid);
    }
    
    // Each set bit of mask keeps this instance's value for the matching parameter.
    public static AccountSSOStatus copy$default(AccountSSOStatus status, boolean accountExists,
            boolean canLoginWithToken, String email, boolean tokenValid, int mask, Object unused) {
        // For example mask 0x5 keeps this accountExists and email and takes canLoginWithToken and
        // tokenValid from the arguments.
        return status.copy((mask & 1) != 0 ? status.accountExists : accountExists,
                (mask & 2) != 0 ? status.canLoginWithToken : canLoginWithToken,
                (mask & 4) != 0 ? status.email : email, (mask & 8) != 0 ? status.tokenValid : tokenValid);
    }
    
    /**
     * Stops at the first differing value; two null emails count as equal through areEqual.
     */
    @java.lang.Override
    public boolean equals(
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSSOStatus)) {
            return false;
        }
        AccountSSOStatus status = (AccountSSOStatus) other;
        if (accountExists != status.accountExists) {
            return false;
        }
        if (canLoginWithToken != status.canLoginWithToken) {
            return false;
        }
        if (!Intrinsics.areEqual(email, status.email)) {
            return false;
        }
        return tokenValid == status.tokenValid;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for true, false, a null email
        // and true, (1231*31+1237)*31 = 1221338, times 31 with 0 for email gives 37861478, plus
        // 1231 gives 37862709.
        int withLogin = (Boolean.hashCode(accountExists) * 31 + Boolean.hashCode(canLoginWithToken)) * 31;
        String email = this.email;
        int withEmail = (withLogin + (email == null ? 0 : email.hashCode())) * 31;
        return Boolean.hashCode(tokenValid) + withEmail;
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        // Prints the four values in declaration order; a null email appears as the text null.
        return "AccountSSOStatus(accountExists=" + accountExists + ", canLoginWithToken=" + canLoginWithToken
                + ", email=" + email + ", tokenValid=" + tokenValid + ")";
    }
}
