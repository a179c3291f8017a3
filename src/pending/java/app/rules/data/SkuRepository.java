/*
 * A SkuSource that holds the SkuDao it is given and declares no methods of its own.
 */
package app.rules.data;

import internal.Intrinsics;
import screentime.SkuDao;
import skus.SkuSource;

public final class SkuRepository implements SkuSource {
    public final SkuDao dao;

    public SkuRepository(SkuDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
