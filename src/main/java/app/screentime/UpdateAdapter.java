package app.screentime;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A write statement of RuleDao's tables, picked by kind: 1 sets whether the stored access state is
 * valid (AccessStateMetadata's one row), 2 deletes the rules of a user.
 */
public final class UpdateAdapter extends SharedSQLiteStatement {
    public final int kind;

    public UpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 1:
                return "INSERT OR REPLACE INTO `AccessStateMetadata` (`id`,`valid`) VALUES (1,?)";
            default:
                return "DELETE FROM `Rules` WHERE `user_id` = ?";
        }
    }
}
