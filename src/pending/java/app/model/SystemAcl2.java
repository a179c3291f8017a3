/*
 * Ties an entity id to a RuleType and a DeviceType. All three constructor arguments are passed to
 * j_2.e, and equals and hashCode use them without null guards.
 */
package app.model;

import H9.j_2;

public final class SystemAcl2 {
    public final DeviceType deviceType;
    public final String entityId;
    public final RuleType ruleType;

    public SystemAcl2(String entityId, RuleType ruleType, DeviceType deviceType) {
        j_2.e(entityId, "entityId");
        j_2.e(ruleType, "ruleType");
        j_2.e(deviceType, "deviceType");
        this.entityId = entityId;
        this.ruleType = ruleType;
        this.deviceType = deviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemAcl2)) {
            return false;
        }
        SystemAcl2 systemAcl2 = (SystemAcl2) obj;
        // Both enums are compared by identity, which is exact for enum constants.
        if (!j_2.a(this.entityId, systemAcl2.entityId) || this.ruleType != systemAcl2.ruleType || this.deviceType != systemAcl2.deviceType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (entityId hash * 31 + ruleType hash) * 31 + deviceType hash. The enum hashes
        // are identity-based, so the value can change between runs and should not be persisted.
        return this.deviceType.hashCode() + ((this.ruleType.hashCode() + (this.entityId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints SystemAcl( rather than the class name.
        return "SystemAcl(entityId=" + this.entityId + ", ruleType=" + this.ruleType + ", deviceType=" + this.deviceType + ")";
    }
}
