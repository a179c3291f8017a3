package app.rules.data;

import dao.UsageDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stored allowance usage of the device's user, which the access state reads.
 */
public final class UsageRepository2 {
    public final UsageDao usageDao;

    public UsageRepository2(UsageDao usageDao) {
        Intrinsics.checkNotNullParameter(usageDao, "usageDao");
        this.usageDao = usageDao;
    }
}
