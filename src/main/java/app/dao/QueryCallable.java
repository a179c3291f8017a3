/*
 * Runs a prepared read query against a RuleDao's database when called, and returns the rows as an
 * ArrayList whose element type depends on queryKind. Kind 0 reads AccessState rows in two passes
 * inside one transaction. The first pass collects the referenced rule ids, RuleDao.fillRules loads
 * those rules, and the second pass builds app.model.AccessState objects with the rules attached.
 * Any other kind reads the first column of each row as a nullable Boolean. The query goes back to
 * Room's pool only in finalize.
 */
package app.dao;

import android.database.Cursor;

import access.AccessState;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converters.Converters;

import model.DbRule;

import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    /**
     * 0 selects the AccessState read with rules attached; any other value selects the single
     * Boolean column read.
     */
    public final int queryKind;
    public final RuleDao dao;
    /**
     * Bound by the caller before construction. The same instance is used on every call and
     * released only in finalize.
     */
    public final RoomSQLiteQuery query;

    public QueryCallable(RuleDao ruleDao, RoomSQLiteQuery supportSQLiteQuery, int i) {
        this.queryKind = i;
        this.dao = ruleDao;
        this.query = supportSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.queryKind) {
            case 0: {
                RuleDao ruleDao = this.dao;
                RoomDatabase supportDatabase = ruleDao.database;
                // The transaction makes the AccessState rows and the rules fetched by fillRules
                // come from one consistent view of the database.
                supportDatabase.beginTransaction();
                ArrayList list;
                try {
                    // Opened with maybeCopy set, because this cursor is walked twice and rewound
                    // between the passes.
                    Cursor cursor = DBUtil.query(supportDatabase, this.query, true, null);
                    try {
                        // Columns are found by name, so the query may return them in any order. A
                        // missing column throws IllegalArgumentException.
                        int currentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current");
                        int currentRuleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_rule_id");
                        int currentEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_end");
                        int nextScheduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_schedule_id");
                        int nextScheduleStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_schedule_start");
                        // Keys are rule ids mapped to null for now. Repeated ids collapse into one
                        // key, so each rule is fetched once however many rows point to it.
                        ArrayMap currentRules = new ArrayMap(0);
                        ArrayMap nextRules = new ArrayMap(0);
                        // Collect the referenced rule ids first so the rules can be loaded together.
                        while (cursor.moveToNext()) {
                            String currentRuleId;
                            if (cursor.isNull(currentRuleIdIndex)) {
                                currentRuleId = null;
                            } else {
                                currentRuleId = cursor.getString(currentRuleIdIndex);
                            }
                            if (currentRuleId != null) {
                                currentRules.put(currentRuleId, null);
                            }
                            String nextScheduleId;
                            if (cursor.isNull(nextScheduleIdIndex)) {
                                nextScheduleId = null;
                            } else {
                                nextScheduleId = cursor.getString(nextScheduleIdIndex);
                            }
                            if (nextScheduleId != null) {
                                nextRules.put(nextScheduleId, null);
                            }
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // 0.
                        cursor.moveToPosition(-1);
                        // Replaces each null value with its DbRule where a Rules row exists. Ids
                        // with no row keep null, so the matching AccessState gets a null rule.
                        ruleDao.fillRules(currentRules);
                        ruleDao.fillRules(nextRules);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int current = cursor.getInt(currentIndex);
                            // The stored int is mapped back to an AccessState constant by
                            // enumFromValue.
                            AccessState accessPolicy = (AccessState) Converters.enumFromValue(current, AccessState.class,
                                    "Failed to create Access Policy from value (" + current + ")");
                            String currentRuleId = cursor.isNull(currentRuleIdIndex) ? null : cursor.getString(currentRuleIdIndex);
                            Long currentEndMillis = cursor.isNull(currentEndIndex) ? null : Long.valueOf(cursor.getLong(currentEndIndex));
                            // A NULL column gives a null millis value, which is passed to
                            // millisToInstant as is.
                            Instant currentEnd = converters.TimeConverters.millisToInstant(currentEndMillis);
                            String nextScheduleId = cursor.isNull(nextScheduleIdIndex) ? null : cursor.getString(nextScheduleIdIndex);
                            Instant nextScheduleStart = converters.TimeConverters.millisToInstant(cursor.isNull(nextScheduleStartIndex) ? null
                                    : Long.valueOf(cursor.getLong(nextScheduleStartIndex)));
                            String currentRuleKey;
                            if (cursor.isNull(currentRuleIdIndex)) {
                                currentRuleKey = null;
                            } else {
                                currentRuleKey = cursor.getString(currentRuleIdIndex);
                            }
                            // Looks up the rule loaded for this id. A NULL id skips the lookup and
                            // gives null.
                            DbRule currentRule = currentRuleKey != null ? (DbRule) currentRules.get(currentRuleKey) : null;
                            String nextRuleKey;
                            if (cursor.isNull(nextScheduleIdIndex)) {
                                nextRuleKey = null;
                            } else {
                                nextRuleKey = cursor.getString(nextScheduleIdIndex);
                            }
                            DbRule nextRule = nextRuleKey != null ? (DbRule) nextRules.get(nextRuleKey) : null;
                            list.add(new app.model.AccessState(accessPolicy, currentRuleId, currentRule, currentEnd, nextScheduleId, nextRule, nextScheduleStart));
                        }
                        // Marked successful only after every row is built. If any step throws,
                        // endTransaction below rolls back instead.
                        supportDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    supportDatabase.endTransaction();
                }
                return list;
            }
            default: {
                // Runs outside a transaction, and the cursor is walked once, so no copy is
                // requested.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                ArrayList list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean isNull = cursor.isNull(0);
                        Boolean value = null;
                        Integer integer;
                        if (isNull) {
                            integer = null;
                        } else {
                            integer = cursor.getInt(0);
                        }
                        // Maps NULL to null, 0 to false and any other int to true; for example, a
                        // stored 2 gives true.
                        if (integer != null) {
                            value = integer.intValue() != 0;
                        }
                        list.add(value);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.queryKind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
