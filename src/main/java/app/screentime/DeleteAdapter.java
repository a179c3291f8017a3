package app.screentime;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Avatar;

/**
 * Insertion adapter of the DAOs' tables, picked by kind: 15 Avatars (a newer picture of a user
 * replaces the stored one). The DAOs' other kinds wait with their tables in src/pending.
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
            case 15:
                return "INSERT OR REPLACE INTO `Avatars` (`avatar_user_id`,`img_modified_ts`,`data`) VALUES (?,?,?)";
            default:
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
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
}
