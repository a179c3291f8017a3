/*
 * Writes AccessStateSlim entities and reads Rules rows for the local Room database. Every write
 * method opens its own transaction and commits only when the adapter call returns without
 * throwing, so a failure leaves no partial write. fillRules and readRules both turn Rules rows
 * into DbRule objects from the same fourteen columns in the same order. fillRules fills a map of
 * rule ids in place and is called by QueryCallable while it reads AccessState rows. replaceRules
 * pairs a statement run for one user with a batch insert in a single transaction.
 */
package app.dao;

import support.CloseableUtils;

import android.database.Cursor;

import converters.Converters;

import app.handlers.TaskDispatcher;

import app.model.AccessStateSlim;
import model.DbRule;

import app.screentime.DeleteAdapter;
import app.screentime.UpdateAdapter;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.calsato.data.local.Database;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RuleDao extends CloseableUtils {
    public final Converters enumConverter = new Converters(16);
    public final converters.TimeConverters dateConverter = new converters.TimeConverters();
    /**
     * Parses the schedule_days text into the day map in fillRules and readRules.
     */
    public final TaskDispatcher mapConverter = new TaskDispatcher(20);
    /**
     * The Room database that every statement and transaction in this class runs on.
     */
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter ruleUpdater;
    public final DeleteAdapter ruleSelector;
    public final UpdateAdapter validFlag;
    public final DeleteAdapter rulesAdapter;
    public final UpdateAdapter rulesOfUser;

    /**
     * The number passed to each adapter picks its statement. Kind 0 of EntityUpdateAdapter is its
     * AccessState UPDATE.
     */
    public RuleDao(Database database) {
        super(0);
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 0);
        this.ruleSelector = new DeleteAdapter(database, 7);
        this.validFlag = new UpdateAdapter(database, 1);
        this.rulesAdapter = new DeleteAdapter(database, 8);
        this.rulesOfUser = new UpdateAdapter(database, 2);
        this.ruleUpdater = new EntityUpdateAdapter(this, database, 0);
    }

    @Override
    public final void update(Object obj) {
        // The cast throws ClassCastException for anything other than an AccessStateSlim.
        AccessStateSlim accessStateSlim = (AccessStateSlim) obj;
        RoomDatabase supportDatabase = this.database;
        // Room throws IllegalStateException here if the thread is inside a suspending transaction,
        // where this blocking call must not run.
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            // handle binds the entity through EntityUpdateAdapter's kind-0 branch and runs the
            // UPDATE. A state with no matching access_state_id leaves the table unchanged.
            this.ruleUpdater.handle(accessStateSlim);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            // All entities are updated inside this one transaction, so if any of them throws, none
            // of the updates are kept.
            this.ruleUpdater.handleMultiple(arrayList);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    @Override
    public final void upsert(Object obj) {
        AccessStateSlim accessStateSlim = (AccessStateSlim) obj;
        RoomDatabase supportDatabase = this.database;
        // The inherited upsert runs inside this transaction, so everything it writes commits or
        // rolls back as one unit.
        supportDatabase.beginTransaction();
        try {
            super.upsert(accessStateSlim);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    /**
     * Fills the map's values in place: each key with a matching Rules row gets its DbRule, and
     * keys with no row get no rule. An empty map returns at once without running a query.
     */
    public final void fillRules(ArrayMap parcelMap) {
        java.util.Set keys = parcelMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Load the rules in batches of at most 999 keys.
        if (parcelMap.size() > 999) {
            // 999 matches SQLite's default limit on host parameters in one statement, and the IN
            // list below uses one parameter per key.
            ArrayMap parcelMap2 = new ArrayMap(999);
            int size = parcelMap.size();
            int i = 0;
            int i2 = 0;
            // Example: 2,500 keys run as batches of 999, 999 and 502. The last, partial batch is
            // handled after the loop by the i2 > 0 check.
            while (i < size) {
                parcelMap2.put(parcelMap.keyAt(i), null);
                i++;
                i2++;
                if (i2 == 999) {
                    fillRules(parcelMap2);
                    // Copies the loaded values back. Every key of the batch is already in
                    // parcelMap, so putAll only replaces values and the positions that keyAt walks
                    // do not shift.
                    parcelMap.putAll((androidx.collection.SimpleArrayMap) parcelMap2);
                    parcelMap2.clear();
                    i2 = 0;
                }
            }
            if (i2 > 0) {
                fillRules(parcelMap2);
                parcelMap.putAll((androidx.collection.SimpleArrayMap) parcelMap2);
                return;
            }
            return;
        }
        // Reached only with 1 to 999 keys. The column order here fixes the cursor indices 0 to 13
        // read below.
        StringBuilder newStringBuilder = new StringBuilder("SELECT `rule_id`,`account_id`,`user_id`,`active`,`suspended`,`is_enabled`,`rule_type`,`manual_start_time`,`manual_duration`,`schedule_start_time`,`schedule_end_time`,`schedule_duration`,`schedule_rule_name`,`schedule_days` FROM `Rules` WHERE `rule_id` IN (");
        int size2 = keys.size();
        // Adds one ? per key, comma separated; three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(newStringBuilder, size2);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size2);
        Iterator keyIterator = keys.iterator();
        // Placeholders are 1-based and bound in the key set's iteration order. A null key binds
        // NULL, which IN never matches.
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
        // Runs with no transaction of its own and no copy. QueryCallable calls this from inside
        // its transaction.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int findColumnIndex = CursorUtil.getColumnIndex(query, "rule_id");
            // If the result has no rule_id column, the map is left exactly as it came in.
            if (findColumnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                String string = query.isNull(findColumnIndex) ? null : query.getString(findColumnIndex);
                // Rows whose id is not a key of the map are skipped, so only requested ids get a
                // value.
                if (string != null && parcelMap.containsKey(string)) {
                    // Columns 3 to 5 are 0/1 flags, and 7 is milliseconds turned into an Instant.
                    // Columns 8 and 11 are milliseconds turned into Durations, and 9 is an ISO
                    // local time such as 08:30 or 08:30:15 parsed into a LocalTime, with NULL
                    // giving null instead of a parse. Column 10, the end time, stays a raw string,
                    // and 13 is the day map text.
                    parcelMap.put(string, new DbRule(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getInt(3) != 0, query.getInt(4) != 0, query.getInt(5) != 0, Converters.toRuleType(query.getInt(6)), converters.TimeConverters.millisToInstant(query.isNull(7) ? null : Long.valueOf(query.getLong(7))), converters.TimeConverters.millisToDuration(query.isNull(8) ? null : Long.valueOf(query.getLong(8))), (!query.isNull(9) ? query.getString(9) : null) != null ? LocalTime.parse(query.getString(9), DateTimeFormatter.ISO_LOCAL_TIME) : null, query.isNull(10) ? null : query.getString(10), converters.TimeConverters.millisToDuration(query.isNull(11) ? null : Long.valueOf(query.getLong(11))), query.isNull(12) ? null : query.getString(12), this.mapConverter.parseDayBooleanMap(query.isNull(13) ? null : query.getString(13))));
                }
            }
        } finally {
            query.close();
        }
    }

    @Override
    public final long insert(Object obj) {
        AccessStateSlim accessStateSlim = (AccessStateSlim) obj;
        RoomDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            // Returns the row id from insertAndReturnId; the insert is committed only after that
            // call returns.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(accessStateSlim);
            supportDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            supportDatabase.endTransaction();
        }
    }

    @Override
    public final List insertAll(ArrayList arrayList) {
        RoomDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            // The ids come back as a list from insertAndReturnIdsList, and all inserts commit
            // together.
            List insertAndReturnIds = this.insertAdapter.insertAndReturnIdsList(arrayList);
            supportDatabase.setTransactionSuccessful();
            return insertAndReturnIds;
        } finally {
            supportDatabase.endTransaction();
        }
    }

    /**
     * Marks the stored access state valid (a state was just stored) or not (the access state must
     * be worked out again).
     */
    public final void setValid(boolean valid) {
        RoomDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        // The statement is shared through validFlag and must go back through release in every
        // case. The outer finally does this even if beginTransaction throws. true binds 1 and
        // false binds 0.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.validFlag.acquire();
        statement.bindLong(1, valid ? 1 : 0);
        try {
            supportDatabase.beginTransaction();
            try {
                // Runs validFlag's statement with executeInsert; its result is not passed back to
                // the caller.
                statement.executeInsert();
                supportDatabase.setTransactionSuccessful();
            } finally {
                supportDatabase.endTransaction();
            }
        } finally {
            this.validFlag.release(statement);
        }
    }

    /** Replaces the stored rules of the user with the given ones, in one transaction. */
    public final void replaceRules(String userId, List rules) {
        RoomDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        // Acquired after beginTransaction and released before endTransaction in the finally block.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.rulesOfUser.acquire();
        try {
            statement.bindString(1, userId);
            // Runs rulesOfUser's statement for userId first, then inserts the new rules. Both
            // steps share the transaction, so if the insert throws, the first step is rolled back
            // as well.
            statement.executeUpdateDelete();
            this.rulesAdapter.insert(rules);
            supportDatabase.setTransactionSuccessful();
        } finally {
            this.rulesOfUser.release(statement);
            supportDatabase.endTransaction();
        }
    }

    /** The query of the rules of the user of a device, in the column order readRules reads. */
    public static RoomSQLiteQuery rulesQuery(String deviceId) {
        // The join keeps rules whose user_id equals the device's user_id. An unknown device id, or
        // a device whose user_id is NULL, gives no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `Rules`.`rule_id`,`Rules`.`account_id`,`Rules`.`user_id`,`active`,`suspended`,`is_enabled`,`rule_type`,`manual_start_time`,`manual_duration`,`schedule_start_time`,`schedule_end_time`,`schedule_duration`,`schedule_rule_name`,`schedule_days` FROM `Rules` INNER JOIN `Devices` ON `Devices`.`user_id` == `Rules`.`user_id` WHERE `Devices`.`device_id` == ?", 1);
        query.bindString(1, deviceId);
        return query;
    }

    /** The rows of a rulesQuery, as stored rules. */
    public final ArrayList readRules(RoomSQLiteQuery rulesQuery) {
        // Runs without a transaction or copy, and the caller's query is not released here. Each
        // row becomes one DbRule built exactly as in fillRules, so both must change together if
        // the Rules columns change.
        Cursor query = DBUtil.query(this.database, rulesQuery, false, null);
        try {
            ArrayList rules = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                rules.add(new DbRule(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.getInt(3) != 0, query.getInt(4) != 0, query.getInt(5) != 0, Converters.toRuleType(query.getInt(6)), converters.TimeConverters.millisToInstant(query.isNull(7) ? null : Long.valueOf(query.getLong(7))), converters.TimeConverters.millisToDuration(query.isNull(8) ? null : Long.valueOf(query.getLong(8))), (!query.isNull(9) ? query.getString(9) : null) != null ? LocalTime.parse(query.getString(9), DateTimeFormatter.ISO_LOCAL_TIME) : null, query.isNull(10) ? null : query.getString(10), converters.TimeConverters.millisToDuration(query.isNull(11) ? null : Long.valueOf(query.getLong(11))), query.isNull(12) ? null : query.getString(12), this.mapConverter.parseDayBooleanMap(query.isNull(13) ? null : query.getString(13))));
            }
            return rules;
        } finally {
            query.close();
        }
    }
}
