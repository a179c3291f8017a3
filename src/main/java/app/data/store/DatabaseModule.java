package app.data.store;

import android.content.Context;

import androidx.room.Room;

import com.calsato.data.local.Database;

/**
 * Builds the app's local database, the file "OurPactJr".
 */
public final class DatabaseModule {
    public final Context context;

    public DatabaseModule(Context context) {
        this.context = context;
    }

    public static Database buildDatabase(DatabaseModule module) {
        return Room.databaseBuilder(module.context, Database.class, "OurPactJr").build();
    }
}
