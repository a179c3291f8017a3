/*
 * Immutable rule set for one child id: a web auto-filter switch, a block list and an allow list of
 * web entries, and four permission switches covering app removal, airplane mode, network time lock
 * and forced ad-tracking limits. Both lists are required and are compared by their contents, in
 * order.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OmnibusDirectives {
    public final String childId;
    public final boolean webAutoFilterEnabled;
    /**
     * Both lists are stored by reference as passed, with no check on their contents, so empty
     * lists and duplicate entries are accepted unchanged.
     */
    public final List<String> webBlacklist;
    public final List<String> webWhitelist;
    public final boolean allowAppRemoval;
    public final boolean allowAirplaneMode;
    public final boolean allowNetworkTimeLock;
    public final boolean forceLimitAdTracking;

    public OmnibusDirectives(String childId, boolean webAutoFilterEnabled, List<String> webBlacklist, List<String> webWhitelist, boolean allowAppRemoval, boolean allowAirplaneMode, boolean allowNetworkTimeLock, boolean forceLimitAdTracking) {
        // childId and both lists are null-checked; an empty list passes, and only a null fails.
        Intrinsics.checkNotNullParameter(childId, "childId");
        Intrinsics.checkNotNullParameter(webBlacklist, "webBlacklist");
        Intrinsics.checkNotNullParameter(webWhitelist, "webWhitelist");
        this.childId = childId;
        this.webAutoFilterEnabled = webAutoFilterEnabled;
        this.webBlacklist = webBlacklist;
        this.webWhitelist = webWhitelist;
        this.allowAppRemoval = allowAppRemoval;
        this.allowAirplaneMode = allowAirplaneMode;
        this.allowNetworkTimeLock = allowNetworkTimeLock;
        this.forceLimitAdTracking = forceLimitAdTracking;
    }

    @Override
    public final String toString() {
        return "OmnibusDirectives(childId=" + this.childId + ", webAutoFilterEnabled=" + this.webAutoFilterEnabled + ", webBlacklist=" + this.webBlacklist + ", webWhitelist=" + this.webWhitelist + ", allowAppRemoval=" + this.allowAppRemoval + ", allowAirplaneMode=" + this.allowAirplaneMode + ", allowNetworkTimeLock=" + this.allowNetworkTimeLock + ", forceLimitAdTracking=" + this.forceLimitAdTracking + ")";
    }

    @Override
    public final int hashCode() {
        // Lists contribute List.hashCode, which depends on element order, so reordering the
        // entries of either list changes the result.
        return (((((((((((((this.childId.hashCode() * 31) + Boolean.hashCode(this.webAutoFilterEnabled)) * 31) + this.webBlacklist.hashCode()) * 31) + this.webWhitelist.hashCode()) * 31) + Boolean.hashCode(this.allowAppRemoval)) * 31) + Boolean.hashCode(this.allowAirplaneMode)) * 31) + Boolean.hashCode(this.allowNetworkTimeLock)) * 31) + Boolean.hashCode(this.forceLimitAdTracking);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OmnibusDirectives)) {
            return false;
        }
        OmnibusDirectives omnibusDirectives = (OmnibusDirectives) obj;
        // List equality goes through Intrinsics.areEqual to List.equals and is order-sensitive:
        // ["a","b"] and ["b","a"] are not equal, even though they hold the same entries.
        if (!Intrinsics.areEqual(this.childId, omnibusDirectives.childId) || this.webAutoFilterEnabled != omnibusDirectives.webAutoFilterEnabled || !Intrinsics.areEqual(this.webBlacklist, omnibusDirectives.webBlacklist) || !Intrinsics.areEqual(this.webWhitelist, omnibusDirectives.webWhitelist) || this.allowAppRemoval != omnibusDirectives.allowAppRemoval || this.allowAirplaneMode != omnibusDirectives.allowAirplaneMode || this.allowNetworkTimeLock != omnibusDirectives.allowNetworkTimeLock || this.forceLimitAdTracking != omnibusDirectives.forceLimitAdTracking) {
            return false;
        }
        return true;
    }
}
