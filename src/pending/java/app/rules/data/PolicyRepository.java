/*
 * Holds the GlossaryConverters instance passed in as its dao and declares no methods of its own.
 */
package app.rules.data;

import app.dao.GlossaryConverters;
import internal.Intrinsics;

public final class PolicyRepository {
    public final GlossaryConverters dao;

    public PolicyRepository(GlossaryConverters dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
