/*
 * Immutable set of device-wide settings: a web auto-filter toggle, web blacklist and whitelist
 * lists, and flags for app removal, airplane mode, network time lock and forced ad-tracking
 * limits. The constructor stores the two list references as given. Later changes to those lists
 * therefore show up in this object's equals, hashCode and toString. All seven fields take part in
 * equality, and lists are compared with List.equals, which is order-sensitive.
 */
package app.restrictions;

import helpers.LogFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OmnibusDirectives {
    public final boolean allowAirplaneMode;
    public final boolean allowAppRemoval;
    public final boolean allowNetworkTimeLock;
    public final boolean webAutoFilterEnabled;
    public final boolean forceLimitAdTracking;
    public final List webBlacklist;
    public final List webWhitelist;

    /**
     * Only the two lists are null-checked. The parameter order differs from the field declaration
     * order, and equals, hashCode and toString follow this parameter order.
     */
    public OmnibusDirectives(boolean webAutoFilterEnabled, List webBlacklist, List webWhitelist, boolean allowAppRemoval, boolean allowAirplaneMode, boolean allowNetworkTimeLock, boolean forceLimitAdTracking) {
        Intrinsics.checkNotNullParameter(webBlacklist, "webBlacklist");
        Intrinsics.checkNotNullParameter(webWhitelist, "webWhitelist");
        this.webAutoFilterEnabled = webAutoFilterEnabled;
        // The list is kept by reference, not copied, so the caller's list and this field are the
        // same object.
        this.webBlacklist = webBlacklist;
        this.webWhitelist = webWhitelist;
        this.allowAppRemoval = allowAppRemoval;
        this.allowAirplaneMode = allowAirplaneMode;
        this.allowNetworkTimeLock = allowNetworkTimeLock;
        this.forceLimitAdTracking = forceLimitAdTracking;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OmnibusDirectives)) {
            return false;
        }
        OmnibusDirectives omnibusDirectives = (OmnibusDirectives) obj;
        // The lists are compared by element through areEqual. The same entries in a different
        // order make the directives unequal.
        return this.webAutoFilterEnabled == omnibusDirectives.webAutoFilterEnabled && Intrinsics.areEqual(this.webBlacklist, omnibusDirectives.webBlacklist) && Intrinsics.areEqual(this.webWhitelist, omnibusDirectives.webWhitelist) && this.allowAppRemoval == omnibusDirectives.allowAppRemoval && this.allowAirplaneMode == omnibusDirectives.allowAirplaneMode && this.allowNetworkTimeLock == omnibusDirectives.allowNetworkTimeLock && this.forceLimitAdTracking == omnibusDirectives.forceLimitAdTracking;
    }

    public final int hashCode() {
        // The hash starts from webAutoFilterEnabled and folds in blacklist, whitelist and the
        // three allow flags with factor 31; forceLimitAdTracking is added last.
        return Boolean.hashCode(this.forceLimitAdTracking) + LogFormatter.combineFlag(LogFormatter.combineFlag(LogFormatter.combineFlag(LogFormatter.combineObject(this.webWhitelist, LogFormatter.combineObject(this.webBlacklist, Boolean.hashCode(this.webAutoFilterEnabled) * 31, 31), 31), 31, this.allowAppRemoval), 31, this.allowAirplaneMode), 31, this.allowNetworkTimeLock);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OmnibusDirectives(webAutoFilterEnabled=");
        sb.append(this.webAutoFilterEnabled);
        sb.append(", webBlacklist=");
        sb.append(this.webBlacklist);
        sb.append(", webWhitelist=");
        sb.append(this.webWhitelist);
        sb.append(", allowAppRemoval=");
        sb.append(this.allowAppRemoval);
        sb.append(", allowAirplaneMode=");
        sb.append(this.allowAirplaneMode);
        sb.append(", allowNetworkTimeLock=");
        sb.append(this.allowNetworkTimeLock);
        sb.append(", forceLimitAdTracking=");
        return LogFormatter.finish(sb, this.forceLimitAdTracking, ")");
    }
}
