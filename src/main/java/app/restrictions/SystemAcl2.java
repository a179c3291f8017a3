/*
 * Immutable access rule that links an entity id to an AccessDecision and a DeviceType. All three
 * are required. equals compares entityId by value and the other two by instance. hashCode folds
 * entityId, ruleType and deviceType with factor 31.
 */
package app.restrictions;

public final class SystemAcl2 {
    public final String entityId;
    public final AccessDecision ruleType;
    public final DeviceType deviceType;

    public SystemAcl2(String entityId, AccessDecision accessDecision, DeviceType deviceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entityId, "entityId");
        // The decision argument is reported under the name ruleType, matching the field it fills.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessDecision, "ruleType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.entityId = entityId;
        this.ruleType = accessDecision;
        this.deviceType = deviceType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemAcl2)) {
            return false;
        }
        SystemAcl2 systemAcl2 = (SystemAcl2) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.entityId, systemAcl2.entityId) && this.ruleType == systemAcl2.ruleType && this.deviceType == systemAcl2.deviceType;
    }

    public final int hashCode() {
        return this.deviceType.hashCode() + ((this.ruleType.hashCode() + (this.entityId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The text uses the name SystemAcl, without the 2, so log output shows that name.
        return "SystemAcl(entityId=" + this.entityId + ", ruleType=" + this.ruleType + ", deviceType=" + this.deviceType + ')';
    }
}
