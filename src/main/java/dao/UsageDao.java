package dao;

import androidx.room.RoomDatabase;

import app.screentime.GeofenceCache;

import converters.Converters;

import com.calsato.data.local.Database;

/**
 * The Usage table: the allowance of each user and its use today (requested state, limit, used and
 * remaining seconds, the day, the time of the request and the devices in use). The access-state
 * resolver reads it with its own query, through the converters held here.
 */
public final class UsageDao {
    public final RoomDatabase database;
    public final Converters stateConverter = new Converters(16);
    public final GeofenceCache listConverter = new GeofenceCache(15);

    public UsageDao(Database database) {
        this.database = database;
    }
}
