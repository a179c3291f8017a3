/*
 * Holds the non-null GeofenceDao it is given and declares no methods of its own.
 */
package app.rules.data;

import app.dao.GeofenceDao;
import kotlin.jvm.internal.Intrinsics;

public final class UsageRepository {
    public final GeofenceDao dao;

    public UsageRepository(GeofenceDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
