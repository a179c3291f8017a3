/*
 * Lists the policy directives, each carrying a string key that getValue returns. DirectiveMap's
 * lookup and removal methods match only keys of this enum type.
 */
package app.policy;

import enums.EnumEntries;

public enum PolicyDirective {

    WEB_AUTO_FILTER_ENABLED("enableWebContentFilter"),
    WEB_BLACKLIST("webContentFilterBlacklist"),
    WEB_WHITELIST("webContentFilterWhitelist"),

    ALLOW_APP_REMOVAL("androidAllowAppRemoval"),
    ALLOW_AIRPLANE_MODE("androidAllowAirplaneMode"),
    ALLOW_NETWORK_TIME_LOCK("androidAllowNetworkTimeLock"),
    FORCE_LIMIT_AD_TRACKING("androidForceLimitAdTracking");

    /**
     * Set once per constant by the constructor and never changed afterwards.
     */
    private final String value;
    public static final PolicyDirectiveCompanion Companion = new PolicyDirectiveCompanion(null);
    /**
     * Built once from values() when the class initializes.
     */
    private static final EnumEntries<PolicyDirective> entries = android.support.v4.media.session.a_2.l(values());

    PolicyDirective(String value) {
        this.value = value;
    }

    public static EnumEntries<PolicyDirective> getEntries() {
        return entries;
    }

    public final String getValue() {
        return value;
    }
}
