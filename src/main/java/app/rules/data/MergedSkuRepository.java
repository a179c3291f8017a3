/*
 * Stores the merged plan limits as a single row of the MergedSku table. getMergedSku reads that
 * row synchronously, and observeMergedSku streams it as an OptionalValue each time the table
 * changes. saveMergedSku replaces the row with raw SQL and then prompts Room's invalidation
 * tracker, so those streams see the write.
 */
package app.rules.data;

import android.database.Cursor;


import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.dao.RuleDao;
import app.model.MergedSku;
import app.notify.ResultTask;
import io.reactivex.rxjava3.core.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MergedSkuRepository {
    public final RuleDao dao;

    public MergedSkuRepository(RuleDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /**
     * Reads every row into a list and returns the first, or null when the table is empty.
     * saveMergedSku keeps at most one row, so the list normally holds one.
     */
    public final MergedSku getMergedSku() {
        RuleDao skuDao = dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MergedSku", 0);
        RoomDatabase database = skuDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            int allowanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowance");
            int granularityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "granularity");
            int geolocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geolocation");
            int childUsersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "child_users_per_account");
            int schedulesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedules_per_child");
            int devicesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "devices_per_account");
            int grantsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grants_per_month");
            int blocksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "blocks_per_month");
            int vewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vew");
            int vewAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vew_available");
            int vewActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vew_active");
            int vewAutomatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vew_automated");
            int vewOnDemandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vew_on_demand_per_month");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Capacity is set to the cursor's row count, so the list does not grow while filling.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Flags are stored as integers: saveMergedSku binds true and false, which are
                // stored as 1 and 0. Any nonzero value reads as true.
                boolean allowance = cursor.getInt(allowanceIndex) != 0;
                boolean granularity = cursor.getInt(granularityIndex) != 0;
                boolean geolocation = cursor.getInt(geolocationIndex) != 0;
                int childUsersPerAccount = cursor.getInt(childUsersIndex);
                int schedulesPerChild = cursor.getInt(schedulesIndex);
                int devicesPerAccount = cursor.getInt(devicesIndex);
                int grantsPerMonth = cursor.getInt(grantsIndex);
                int blocksPerMonth = cursor.getInt(blocksIndex);
                boolean vew = cursor.getInt(vewIndex) != 0;
                boolean vewAvailable = cursor.getInt(vewAvailableIndex) != 0;
                boolean vewActive = cursor.getInt(vewActiveIndex) != 0;
                boolean vewAutomated = cursor.getInt(vewAutomatedIndex) != 0;
                int vewOnDemandPerMonth = cursor.getInt(vewOnDemandIndex);
                MergedSku mergedSku = new MergedSku(allowance, granularity, geolocation, childUsersPerAccount, schedulesPerChild, devicesPerAccount, grantsPerMonth, blocksPerMonth, vew, vewAvailable, vewActive, vewAutomated, vewOnDemandPerMonth);
                // The id column is not a constructor argument, so it is set afterwards as the
                // revision.
                mergedSku.revision = cursor.getInt(idIndex);
                list.add(mergedSku);
            }
        } finally {
            cursor.close();
            query.release();
        }
        MergedSku first = (MergedSku) CollectionsKt.firstOrNull(list);
        return first;
    }

    /**
     * Only MergedSku is watched, and the query runs outside a transaction. Each emitted list is
     * reduced to its first element and wrapped in OptionalValue, so an empty table emits an
     * OptionalValue holding null.
     */
    public final Observable observeMergedSku() {
        RuleDao skuDao = dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MergedSku", 0);
        String[] tables = {"MergedSku"};
        ResultTask task = new ResultTask(skuDao, 8, query);
        return RxRoom.createObservable(skuDao.database, false, tables, task).map(list -> new app.optional.OptionalValue(CollectionsKt.firstOrNull((java.util.List) list)));
    }

    /** Keeps the plan as the one row of its table (its id is its revision). */
    public final void saveMergedSku(MergedSku sku) {
        RoomDatabase database = dao.database;
        // Writes go straight to the open helper's database rather than through Room's transaction
        // calls.
        SupportSQLiteDatabase writable = database.getOpenHelper().getWritableDatabase();
        writable.beginTransaction();
        try {
            // The delete must come first because the id is the revision. Without it, a new
            // revision would add a second row, and getMergedSku would return whichever row the
            // cursor gives first.
            writable.execSQL("DELETE FROM `MergedSku`");
            // The bind values follow the column list one for one, with sku.location filling the
            // geolocation column.
            writable.execSQL(
                    "INSERT OR REPLACE INTO `MergedSku` (`id`,`allowance`,`granularity`,`geolocation`,`child_users_per_account`,"
                            + "`schedules_per_child`,`devices_per_account`,`grants_per_month`,`blocks_per_month`,`vew`,`vew_available`,"
                            + "`vew_active`,`vew_automated`,`vew_on_demand_per_month`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{sku.revision, sku.allowance, sku.granularity, sku.location, sku.childUsersPerAccount,
                            sku.schedulesPerChild, sku.devicesPerAccount, sku.grantsPerMonth, sku.blocksPerMonth, sku.vew,
                            sku.vewAvailable, sku.vewActive, sku.vewAutomated, sku.vewOnDemandPerMonth});
            writable.setTransactionSuccessful();
        } finally {
            writable.endTransaction();
        }
        // Room's own endTransaction would ask the invalidation tracker to check for changes, and
        // this direct transaction skips that. This refresh is what lets observeMergedSku emit the
        // new row.
        database.getInvalidationTracker().refreshVersionsAsync();
    }
}
