/*
 * Reads and writes the access-state data through the rule dao. observeAccessState streams the
 * AccessState table as an optional access state. insertDefaultState stores a fresh
 * AccessStateMetadata inside a transaction, and refresh turns the stored valid flag off.
 */
package app.rules.data;

import app.dao.QueryCallable;
import app.dao.RuleDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import kotlin.jvm.internal.Intrinsics;
import app.model.AccessStateMetadata;
import io.reactivex.rxjava3.core.Observable;

public final class AccessStateRepository {
    public final RuleDao dao;

    public AccessStateRepository(RuleDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /**
     * The query runs again whenever the Rules or AccessState table changes, since both are listed.
     * FIRST_ACCESS_STATE turns each result into an OptionalValue, which holds null when the table
     * has no rows.
     */
    public final Observable observeAccessState() {
        RuleDao ruleDao = dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AccessState", 0);
        String[] tables = {"Rules", "AccessState"};
        QueryCallable callable = new QueryCallable(ruleDao, query, 0);
        return RxRoom.createObservable(ruleDao.database, true, tables, callable).map(ResultMapper.FIRST_ACCESS_STATE);
    }

    public final void insertDefaultState() {
        AccessStateMetadata accessStateMetadata = new AccessStateMetadata();
        RuleDao ruleDao = dao;
        RoomDatabase database = ruleDao.database;
        // Room throws if this runs inside a suspending transaction. The insert runs in a blocking
        // transaction, so a failed insert is rolled back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ruleDao.ruleSelector.insert(accessStateMetadata);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Marks the stored access state as no longer valid, so that the access-state manager works
     * it out again.
     */
    public final void refresh() {
        dao.setValid(false);
    }
}
