package app.screentime;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.handlers.TaskDispatcher;
import app.model.AccessStateMetadata;
import app.model.Avatar;
import app.model.GeofenceUserJoin;

import model.DbRule;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Insertion adapter of the DAOs' tables, picked by kind: 7 AccessStateMetadata (its one row), 8
 * Rules, 12 GeofenceUserJoin (which users a geofence is for), 15 Avatars (a newer picture of a user
 * replaces the stored one). The DAOs' other kinds
 * wait with their tables in src/pending.
 */
public final class DeleteAdapter extends EntityInsertionAdapter {
    public final int kind;

    public DeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 7:
                return "INSERT OR IGNORE INTO `AccessStateMetadata` (`id`,`valid`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `Rules` (`rule_id`,`account_id`,`user_id`,`active`,`suspended`,`is_enabled`,`rule_type`,`manual_start_time`,`manual_duration`,`schedule_start_time`,`schedule_end_time`,`schedule_duration`,`schedule_rule_name`,`schedule_days`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `GeofenceUserJoin` (`fk_geofence_id`,`fk_user_id`) VALUES (?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `Avatars` (`avatar_user_id`,`img_modified_ts`,`data`) VALUES (?,?,?)";
            default:
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 7:
                // A new row is not valid until a state is stored.
                statement.bindLong(1, ((AccessStateMetadata) value).id);
                statement.bindLong(2, 0);
                return;
            case 8:
                DbRule rule = (DbRule) value;
                bindText(statement, 1, rule.ruleId);
                bindText(statement, 2, rule.accountId);
                bindText(statement, 3, rule.userId);
                statement.bindLong(4, rule.active ? 1 : 0);
                statement.bindLong(5, rule.suspended ? 1 : 0);
                statement.bindLong(6, rule.enabled ? 1 : 0);
                statement.bindLong(7, rule.ruleType.ordinal());
                bindNumber(statement, 8, converters.TimeConverters.instantToMillis(rule.manualStartTime));
                bindNumber(statement, 9, converters.TimeConverters.durationToMillis(rule.manualDuration));
                bindText(statement, 10, rule.scheduleStartTime != null ? rule.scheduleStartTime.format(DateTimeFormatter.ISO_LOCAL_TIME) : null);
                bindText(statement, 11, rule.scheduleEndTime);
                bindNumber(statement, 12, converters.TimeConverters.durationToMillis(rule.scheduleDuration));
                bindText(statement, 13, rule.scheduleRuleName);
                bindText(statement, 14, rule.scheduleDays != null ? new TaskDispatcher(20).dayBooleanMapToJson(rule.scheduleDays) : null);
                return;
            case 12:
                GeofenceUserJoin join = (GeofenceUserJoin) value;
                bindText(statement, 1, join.geofenceId);
                bindText(statement, 2, join.userId);
                return;
            case 15:
                Avatar avatar = (Avatar) value;
                if (avatar.userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, avatar.userId);
                }
                statement.bindLong(2, avatar.imgModifiedTs);
                if (avatar.data == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, avatar.data);
                }
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindNumber(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }
}
