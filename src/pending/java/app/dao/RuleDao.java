package app.dao;

import util.Preconditions;

import support.CloseableUtils;

import android.database.Cursor;

import converter.Converters;

import app.handlers.TaskDispatcher;

import app.model.AccessStateSlim;
import app.model.Rule2;

import app.screentime.DeleteAdapter;
import app.screentime.UpdateAdapter;

import app.sidesheet.ResultKt;

import com.calsato.data.local.Database;

import persistence.SupportDatabase;
import persistence.SupportSQLiteQuery;

import text.StringUtil;

import collection.ArraySet;
import collection.KeyIterator;
import collection.KeySet;
import collection.ParcelMap;

import result.ResultList;

import time.LocalTime;

import format.IsoFormatter;

import java.util.ArrayList;

/**
 * DAO for AccessState rows and the Rules they refer to. Each public write runs in its own
 * transaction, so a failure leaves nothing partly written.
 */
public final class RuleDao extends CloseableUtils {
    public final Converters enumConverter = new Converters(16);
    public final io.ably.lib.rest.a_2 dateConverter = new io.ably.lib.rest.a_2();
    public final TaskDispatcher mapConverter = new TaskDispatcher(20);
    public final SupportDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter ruleUpdater;
    public final DeleteAdapter ruleSelector;

    public RuleDao(Database database) {
        super(0);
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 0);
        this.ruleSelector = new DeleteAdapter(database, 7);
        new UpdateAdapter(database, 1);
        this.ruleUpdater = new EntityUpdateAdapter(this, database, 0);
    }

    @Override
    public final void updateOne(Object obj) {
        AccessStateSlim accessStateSlim = (AccessStateSlim) obj;
        SupportDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            this.ruleUpdater.handle(accessStateSlim);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        SupportDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            this.ruleUpdater.handleMultiple(arrayList);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    /**
     * Wraps the superclass's steps in one transaction so they commit or roll back together. Unlike
     * the other writes, it does not call assertNotSuspendingTransaction.
     */
    @Override
    public final void updateRuleTransaction(Object obj) {
        AccessStateSlim accessStateSlim = (AccessStateSlim) obj;
        SupportDatabase supportDatabase = this.database;
        supportDatabase.beginTransaction();
        try {
            super.updateRuleTransaction(accessStateSlim);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    /**
     * Fills, in place, the values of parcelMap for the rule ids it holds as keys. Ids with no row
     * stay null. An empty map returns with no query.
     */
    public final void fillRules(ParcelMap parcelMap) {
        KeySet keys = (KeySet) parcelMap.keySet();
        ArraySet arraySet = keys.source;
        if (arraySet.isEmpty()) {
            return;
        }
        // Load the rules in batches of at most 999 keys.
        if (parcelMap.size > 999) {
            ParcelMap parcelMap2 = new ParcelMap(999);
            int size = parcelMap.size;
            int i = 0;
            int i2 = 0;
            while (i < size) {
                parcelMap2.put(parcelMap.keyAt(i), null);
                i++;
                i2++;
                if (i2 == 999) {
                    fillRules(parcelMap2);
                    // Copies the loaded rules of this chunk back into the caller's map before the
                    // chunk map is cleared and reused.
                    parcelMap.putAll(parcelMap2);
                    parcelMap2.clear();
                    i2 = 0;
                }
            }
            // Loads the last partial chunk; when the key count is an exact multiple of 999,
            // nothing is left over.
            if (i2 > 0) {
                fillRules(parcelMap2);
                parcelMap.putAll(parcelMap2);
                return;
            }
            return;
        }
        StringBuilder newStringBuilder = StringUtil.newStringBuilder("SELECT `rule_id`,`account_id`,`user_id`,`active`,`suspended`,`is_enabled`,`rule_type`,`manual_start_time`,`manual_duration`,`schedule_start_time`,`schedule_end_time`,`schedule_duration`,`schedule_rule_name`,`schedule_days` FROM `Rules` WHERE `rule_id` IN (");
        int size2 = arraySet.size;
        // One placeholder per key, matching the bind loop below.
        Preconditions.appendPlaceholders(size2, newStringBuilder);
        newStringBuilder.append(")");
        SupportSQLiteQuery acquire = SupportSQLiteQuery.acquire(size2, newStringBuilder.toString());
        KeyIterator keyIterator = (KeyIterator) keys.iterator();
        int i3 = 1;
        while (keyIterator.hasNext()) {
            String str = (String) keyIterator.next();
            if (str == null) {
                acquire.bindNull(i3);
            } else {
                acquire.bindString(i3, str);
            }
            i3++;
        }
        Cursor query = CloseableUtils.query(this.database, acquire, false);
        try {
            int findColumnIndex = ResultKt.findColumnIndex(query, "rule_id");
            // Without a rule_id column nothing is filled and every value stays null; the finally
            // block still closes the cursor.
            if (findColumnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String string = query.isNull(findColumnIndex) ? null : query.getString(findColumnIndex);
                // Only ids already present as keys are set; other returned rows are ignored.
                if (string != null && parcelMap.containsKey(string)) {
                    // Columns are read by position 0 to 13 in SELECT order, so reordering the
                    // SELECT list breaks this mapping. Integer flags read any non-zero value as
                    // true. A non-null schedule_start_time is parsed as an ISO local time.
                    parcelMap.put(string, new Rule2(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getInt(3) != 0, query.getInt(4) != 0, query.getInt(5) != 0, Converters.toRuleType(query.getInt(6)), io.ably.lib.rest.a_2.i(query.isNull(7) ? null : Long.valueOf(query.getLong(7))), io.ably.lib.rest.a_2.h(query.isNull(8) ? null : Long.valueOf(query.getLong(8))), (!query.isNull(9) ? query.getString(9) : null) != null ? LocalTime.parse(query.getString(9), IsoFormatter.FORMATTER) : null, query.isNull(10) ? null : query.getString(10), io.ably.lib.rest.a_2.h(query.isNull(11) ? null : Long.valueOf(query.getLong(11))), query.isNull(12) ? null : query.getString(12), this.mapConverter.parseDayBooleanMap(query.isNull(13) ? null : query.getString(13))));
                }
            }
        } finally {
            query.close();
        }
    }

    @Override
    public final long insertOne(Object obj) {
        AccessStateSlim accessStateSlim = (AccessStateSlim) obj;
        SupportDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(accessStateSlim);
            supportDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            supportDatabase.endTransaction();
        }
    }

    @Override
    public final ResultList insertAll(ArrayList arrayList) {
        SupportDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            ResultList insertAndReturnIds = this.insertAdapter.insertAndReturnIds(arrayList);
            supportDatabase.setTransactionSuccessful();
            return insertAndReturnIds;
        } finally {
            supportDatabase.endTransaction();
        }
    }
}
