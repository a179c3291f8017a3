/*
 * Holds the non-null GrantDao it is given and declares no methods of its own.
 */
package app.rules.data;

import dao.GrantDao;
import internal.Intrinsics;

public final class GrantRepository {
    public final GrantDao dao;

    public GrantRepository(GrantDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
