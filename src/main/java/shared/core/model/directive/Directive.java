package shared.core.model.directive;

/** Omnibus policy directive, written under its fixed wire key. */
public enum Directive {
    WEB_AUTO_FILTER_ENABLED("enableWebContentFilter"),
    WEB_BLACKLIST("webContentFilterBlacklist"),
    WEB_WHITELIST("webContentFilterWhitelist"),
    ALLOW_APP_REMOVAL("androidAllowAppRemoval"),
    ALLOW_AIRPLANE_MODE("androidAllowAirplaneMode"),
    ALLOW_NETWORK_TIME_LOCK("androidAllowNetworkTimeLock"),
    FORCE_LIMIT_AD_TRACKING("androidForceLimitAdTracking");

    private final String value;

    Directive(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static Directive fromValue(String value) {
        for (Directive directive : values()) {
            if (directive.value.equals(value)) {
                return directive;
            }
        }
        return null;
    }
}
