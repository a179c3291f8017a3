/*
 * Immutable bundle of plan entitlements: feature flags (allowance, granularity, location and four
 * vew flags) plus numeric limits per account, per child and per month. Equality, hashing and
 * toString cover exactly the thirteen constructor fields. The public revision counter starts at 1
 * and is never set by the constructor.
 */
package app.model;

public final class MergedSku {
    public final boolean allowance;
    public final boolean granularity;
    public final boolean location;
    /**
     * The limit fields are plain ints with no range check, so zero or negative values are stored
     * exactly as given.
     */
    public final int childUsersPerAccount;
    public final int schedulesPerChild;
    public final int devicesPerAccount;
    public final int grantsPerMonth;
    public final int blocksPerMonth;
    /**
     * The four vew flags are independent booleans; nothing here enforces any link between them,
     * for example that vewActive implies vewAvailable.
     */
    public final boolean vew;
    public final boolean vewAvailable;
    public final boolean vewActive;
    public final boolean vewAutomated;
    public final int vewOnDemandPerMonth;
    // Mutable; not part of equals, hashCode or toString.
    public int revision = 1;

    /**
     * No null checks are needed, because every parameter is a primitive.
     */
    public MergedSku(boolean allowance, boolean granularity, boolean location, int childUsersPerAccount, int schedulesPerChild, int devicesPerAccount, int grantsPerMonth, int blocksPerMonth, boolean vew, boolean vewAvailable, boolean vewActive, boolean vewAutomated, int vewOnDemandPerMonth) {
        this.allowance = allowance;
        this.granularity = granularity;
        this.location = location;
        this.childUsersPerAccount = childUsersPerAccount;
        this.schedulesPerChild = schedulesPerChild;
        this.devicesPerAccount = devicesPerAccount;
        this.grantsPerMonth = grantsPerMonth;
        this.blocksPerMonth = blocksPerMonth;
        this.vew = vew;
        this.vewAvailable = vewAvailable;
        this.vewActive = vewActive;
        this.vewAutomated = vewAutomated;
        this.vewOnDemandPerMonth = vewOnDemandPerMonth;
    }

    @Override
    public final String toString() {
        return "MergedSku(allowance=" + this.allowance + ", granularity=" + this.granularity + ", location=" + this.location + ", childUsersPerAccount=" + this.childUsersPerAccount + ", schedulesPerChild=" + this.schedulesPerChild + ", devicesPerAccount=" + this.devicesPerAccount + ", grantsPerMonth=" + this.grantsPerMonth + ", blocksPerMonth=" + this.blocksPerMonth + ", vew=" + this.vew + ", vewAvailable=" + this.vewAvailable + ", vewActive=" + this.vewActive + ", vewAutomated=" + this.vewAutomated + ", vewOnDemandPerMonth=" + this.vewOnDemandPerMonth + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the thirteen fields in declaration order with multiplier 31, and overflow wraps
        // silently; allowance=true with granularity=false starts at 1231*31+1237 = 39398 before
        // location is folded in.
        return (((((((((((((((((((((((Boolean.hashCode(this.allowance) * 31) + Boolean.hashCode(this.granularity)) * 31) + Boolean.hashCode(this.location)) * 31) + this.childUsersPerAccount) * 31) + this.schedulesPerChild) * 31) + this.devicesPerAccount) * 31) + this.grantsPerMonth) * 31) + this.blocksPerMonth) * 31) + Boolean.hashCode(this.vew)) * 31) + Boolean.hashCode(this.vewAvailable)) * 31) + Boolean.hashCode(this.vewActive)) * 31) + Boolean.hashCode(this.vewAutomated)) * 31) + this.vewOnDemandPerMonth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergedSku)) {
            return false;
        }
        MergedSku mergedSku = (MergedSku) obj;
        // Plain primitive comparisons, stopping at the first mismatch; two objects that differ
        // only in revision still compare equal here.
        if (this.allowance != mergedSku.allowance || this.granularity != mergedSku.granularity || this.location != mergedSku.location || this.childUsersPerAccount != mergedSku.childUsersPerAccount || this.schedulesPerChild != mergedSku.schedulesPerChild || this.devicesPerAccount != mergedSku.devicesPerAccount || this.grantsPerMonth != mergedSku.grantsPerMonth || this.blocksPerMonth != mergedSku.blocksPerMonth || this.vew != mergedSku.vew || this.vewAvailable != mergedSku.vewAvailable || this.vewActive != mergedSku.vewActive || this.vewAutomated != mergedSku.vewAutomated || this.vewOnDemandPerMonth != mergedSku.vewOnDemandPerMonth) {
            return false;
        }
        return true;
    }
}
