package app.rules.data;

import androidx.room.rxjava3.RxRoom;

import app.model.Usage2;

import dao.UsageDao;

import io.reactivex.rxjava3.core.Observable;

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

    /** The usage of the user of this device (an OptionalValue), again each time it changes. */
    public final Observable observeUsage(String deviceId) {
        UsageDao dao = usageDao;
        String[] tables = {"Usage", "Devices"};
        return RxRoom.createObservable(dao.database, false, tables, () -> dao.readUsage(UsageDao.usageQuery(deviceId)))
                .map(ResultMapper.FIRST_USAGE);
    }

    /** Stores the usage of its user. */
    public final void saveUsage(Usage2 usage) {
        usageDao.insert(usage);
    }
}
