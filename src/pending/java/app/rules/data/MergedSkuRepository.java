package app.rules.data;

import android.database.Cursor;

import com.calsato.data.local.mappers.LocalDataMapperKt;

import java.util.ArrayList;

import collections.CollectionUtils3;
import cursors.CursorUtils;
import app.dao.RuleDao2;
import database.Database;
import database.SqlQuery;
import dbutil.CloseableUtils;
import internal.Intrinsics;
import app.model.MergedSku2;
import app.notify.ResultTask;
import queries.FlowableQueries;
import reactive.Flowable;
import sku.SyncState;

public final class MergedSkuRepository {
    public final RuleDao2 dao;

    public MergedSkuRepository(RuleDao2 dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /**
     * Reads every MergedSku row but uses only the first. The query has no ORDER BY, so with
     * several rows SQLite decides which comes first. Returns null when the table is empty.
     */
    public final SyncState getMergedSku() {
        RuleDao2 skuDao = dao;
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM MergedSku");
        Database database = skuDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = CloseableUtils.query(database, query, false);
        ArrayList list;
        try {
            int allowanceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "allowance");
            int granularityIndex = CursorUtils.getColumnIndexOrThrow(cursor, "granularity");
            int geolocationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "geolocation");
            int childUsersIndex = CursorUtils.getColumnIndexOrThrow(cursor, "child_users_per_account");
            int schedulesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "schedules_per_child");
            int devicesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "devices_per_account");
            int grantsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "grants_per_month");
            int blocksIndex = CursorUtils.getColumnIndexOrThrow(cursor, "blocks_per_month");
            int vewIndex = CursorUtils.getColumnIndexOrThrow(cursor, "vew");
            int vewAvailableIndex = CursorUtils.getColumnIndexOrThrow(cursor, "vew_available");
            int vewActiveIndex = CursorUtils.getColumnIndexOrThrow(cursor, "vew_active");
            int vewAutomatedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "vew_automated");
            int vewOnDemandIndex = CursorUtils.getColumnIndexOrThrow(cursor, "vew_on_demand_per_month");
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            // Sized to the cursor's row count so the list does not regrow.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Flag columns are integers, and any non-zero value reads as true. Counts such as
                // grantsPerMonth are taken as stored.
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
                MergedSku2 mergedSku = new MergedSku2(allowance, granularity, geolocation, childUsersPerAccount, schedulesPerChild, devicesPerAccount, grantsPerMonth, blocksPerMonth, vew, vewAvailable, vewActive, vewAutomated, vewOnDemandPerMonth);
                // The id is not a constructor argument, so it is set after construction.
                mergedSku.id = cursor.getInt(idIndex);
                list.add(mergedSku);
            }
        } finally {
            // Released even when a column lookup throws. The rows already read stay in the list.
            cursor.close();
            query.release();
        }
        MergedSku2 first = (MergedSku2) CollectionUtils3.firstOrNull(list);
        // Conversion runs after the cursor is closed.
        return first != null ? LocalDataMapperKt.toSyncSettings(first) : null;
    }

    /**
     * Re-emits whenever MergedSku changes. Unlike getMergedSku, which returns null, each emission
     * wraps the first row's SyncState in an OptionalValue that is empty when there are no rows.
     */
    public final Flowable observeMergedSku() {
        RuleDao2 skuDao = dao;
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM MergedSku");
        String[] tables = {"MergedSku"};
        ResultTask task = new ResultTask(skuDao, 8, query);
        return FlowableQueries.create(skuDao.database, false, tables, task).map(ResultMapper.FIRST_MERGED_SKU);
    }
}
