package app.rules.data;

import app.dao.QueryCallable;
import app.dao.RuleDao;
import database.Database;
import database.SqlQuery;
import internal.Intrinsics;
import app.model.AccessStateMetadata;
import queries.FlowableQueries;
import reactive.Flowable;

public final class AccessStateRepository {
    public final RuleDao dao;

    public AccessStateRepository(RuleDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /**
     * Lists both Rules and AccessState, so a change to either table re-runs the query. Each
     * emission is the first row mapped to a RuleSet, or empty when there is none.
     */
    public final Flowable observeAccessState() {
        RuleDao ruleDao = dao;
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM AccessState");
        String[] tables = {"Rules", "AccessState"};
        QueryCallable callable = new QueryCallable(ruleDao, query, 0);
        return FlowableQueries.create(ruleDao.database, true, tables, callable).map(ResultMapper.FIRST_ACCESS_STATE);
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped. The endTransaction in finally then
     * ends the transaction without committing, so no partial row remains.
     */
    public final void insertDefaultState() {
        AccessStateMetadata accessStateMetadata = new AccessStateMetadata();
        RuleDao ruleDao = dao;
        Database database = ruleDao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ruleDao.accessStateAdapter.insert(accessStateMetadata);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
