/*
 * Models a single-sign-on login request body as three nested immutable value types:
 * SSOLoginRequest holds a LoginObj, which holds an SSO with an idToken and a type. @Json names on
 * the constructor parameters map the camelCase properties to snake_case keys, so the body has the
 * form {"login_obj": {"sso": {"id_token": ..., "type": ...}}}. The three adapter classes walk this
 * nesting level by level. Each level rejects null arguments at construction and supplies value
 * equality, hashing, copy and componentN accessors.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SSOLoginRequest {
    private final LoginObj loginObj;

    @JsonClass(generateAdapter = true)
    public static final class LoginObj {
        private final SSO sso;

        @JsonClass(generateAdapter = true)
        public static final class SSO {
            private final String idToken;
            private final String type;

            /**
             * Both arguments are checked for null before any field is set, so an SSO never holds a
             * null.
             */
            public SSO(@Json(name = "id_token") String idToken, String type) {
                Intrinsics.checkNotNullParameter(idToken, "idToken");
                Intrinsics.checkNotNullParameter(type, "type");
                this.idToken = idToken;
                this.type = type;
            }

            /**
             * Bit 1 of i keeps the receiver's idToken and bit 2 keeps its type, e.g. i = 2 uses
             * the given idToken with the existing type.
             */
            public static /* synthetic */ SSO copy$default(SSO sso, String idToken, String type, int i, Object obj) {
                if ((i & 1) != 0) {
                    idToken = sso.idToken;
                }
                if ((i & 2) != 0) {
                    type = sso.type;
                }
                return sso.copy(idToken, type);
            }

            /**
             * componentN accessors return the properties in constructor order, for destructuring.
             */
            public final String component1() {
                return this.idToken;
            }

            public final String component2() {
                return this.type;
            }

            public final SSO copy(@Json(name = "id_token") String idToken, String type) {
                Intrinsics.checkNotNullParameter(idToken, "idToken");
                Intrinsics.checkNotNullParameter(type, "type");
                return new SSO(idToken, type);
            }

            public final String getIdToken() {
                return this.idToken;
            }

            public final String getType() {
                return this.type;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SSO)) {
                    return false;
                }
                SSO sso = (SSO) obj;
                // Compares both strings by content; the class is final, so the instanceof check
                // admits only SSO itself.
                return Intrinsics.areEqual((Object) this.idToken, (Object) sso.idToken) && Intrinsics.areEqual((Object) this.type, (Object) sso.type);
            }

            @Override
            public int hashCode() {
                // Equals 31 * idToken.hashCode() + type.hashCode(), built from the same two fields
                // that equals compares.
                return this.type.hashCode() + (this.idToken.hashCode() * 31);
            }

            @Override
            public String toString() {
                return "SSO(idToken=" + this.idToken + ", type=" + this.type + ")";
            }
        }

        public LoginObj(SSO sso) {
            Intrinsics.checkNotNullParameter(sso, "sso");
            this.sso = sso;
        }

        /**
         * Only bit 1 matters here: when set, the existing sso is kept.
         */
        public static /* synthetic */ LoginObj copy$default(LoginObj loginObj, SSO sso, int i, Object obj) {
            if ((i & 1) != 0) {
                sso = loginObj.sso;
            }
            return loginObj.copy(sso);
        }

        public final SSO component1() {
            return this.sso;
        }

        public final LoginObj copy(SSO sso) {
            Intrinsics.checkNotNullParameter(sso, "sso");
            return new LoginObj(sso);
        }

        public final SSO getSso() {
            return this.sso;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginObj)) {
                return false;
            }
            // Delegates to SSO.equals, so two LoginObj values with equal token and type compare
            // equal.
            return Intrinsics.areEqual((Object) this.sso, (Object) ((LoginObj) obj).sso);
        }

        @Override
        public int hashCode() {
            return this.sso.hashCode();
        }

        @Override
        public String toString() {
            return "LoginObj(sso=" + this.sso + ")";
        }
    }

    /**
     * loginObj is required, and each nested constructor checks its own argument, so no level of
     * the tree can hold null.
     */
    public SSOLoginRequest(@Json(name = "login_obj") LoginObj loginObj) {
        Intrinsics.checkNotNullParameter(loginObj, "loginObj");
        this.loginObj = loginObj;
    }

    /**
     * Bit 1 of i keeps the request's current loginObj instead of the argument.
     */
    public static /* synthetic */ SSOLoginRequest copy$default(SSOLoginRequest request, LoginObj loginObj, int i, Object obj) {
        if ((i & 1) != 0) {
            loginObj = request.loginObj;
        }
        return request.copy(loginObj);
    }

    public final LoginObj component1() {
        return this.loginObj;
    }

    public final SSOLoginRequest copy(@Json(name = "login_obj") LoginObj loginObj) {
        Intrinsics.checkNotNullParameter(loginObj, "loginObj");
        return new SSOLoginRequest(loginObj);
    }

    public final LoginObj getLoginObj() {
        return this.loginObj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SSOLoginRequest)) {
            return false;
        }
        // Equality cascades through LoginObj to SSO, so requests compare by token and type
        // content.
        return Intrinsics.areEqual((Object) this.loginObj, (Object) ((SSOLoginRequest) obj).loginObj);
    }

    @Override
    public int hashCode() {
        return this.loginObj.hashCode();
    }

    @Override
    public String toString() {
        return "SSOLoginRequest(loginObj=" + this.loginObj + ")";
    }
}
