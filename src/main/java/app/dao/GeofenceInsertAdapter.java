/*
 * Room insertion adapter with two shapes chosen by kind: kind 0 writes a Geofence into Geofences
 * with INSERT OR IGNORE, and any other kind writes a GeofenceEvent into GeofenceEvents with INSERT
 * OR REPLACE. createQuery and bind switch on the same kind, so the placeholders and the bound
 * values match, and the object passed to bind must be of the type that kind casts to. JSON columns
 * are produced with converters owned by the GeofenceDao passed in.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;
import app.model.Geofence;
import app.model.GeofenceEvent;
import app.model.GeofenceTrigger;
import app.screentime.GeofenceCache;

import com.calsato.data.local.Database;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final GeofenceDao owner;

    public GeofenceInsertAdapter(GeofenceDao geofenceDao, Database database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = geofenceDao;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Ten placeholders in the listed column order; bind fills indexes 1 to 10 in that
                // same order.
                return "INSERT OR IGNORE INTO `Geofences` (`type`,`geofence_id`,`name`,`address`,`latitude`,`longitude`,`radius`,`triggers`,`active`,`last_updated_ts`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // On a key conflict the old event row is removed and this one inserted.
                return "INSERT OR REPLACE INTO `GeofenceEvents` (`id`,`geofence_id`,`trigger`,`timestamp`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String json;
        // Starts at 1 and doubles as the value of the active column.
        int i = 1;
        switch (this.kind) {
            case 0:
                Geofence geofence = (Geofence) obj;
                String type = geofence.type;
                if (type == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, type);
                }
                String geofenceId = geofence.geofenceId;
                if (geofenceId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, geofenceId);
                }
                String name = geofence.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String address = geofence.address;
                if (address == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, address);
                }
                statement.bindDouble(5, geofence.latitude);
                statement.bindDouble(6, geofence.longitude);
                statement.bindDouble(7, geofence.radius);
                GeofenceCache geofenceCache = this.owner.entityConverters;
                // The trigger list is turned into one JSON string; a null result stores NULL.
                json = geofenceCache.toJsonList(geofence.triggers, GeofenceTrigger.class);
                if (json == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, json);
                }
                // active is stored as an integer: true keeps 1, false sets 0.
                if (!geofence.active) {
                    i = 0;
                }
                statement.bindLong(9, i);
                statement.bindLong(10, geofence.lastUpdateTs);
                return;
            default:
                GeofenceEvent event = (GeofenceEvent) obj;
                String id = event.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String eventGeofenceId = event.geofenceId;
                if (eventGeofenceId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, eventGeofenceId);
                }
                Converters converters = this.owner.converters;
                converters.getClass();
                GeofenceTrigger trigger = event.trigger;
                // Throws NullPointerException for a null trigger, so the JSON is never produced
                // from null.
                Intrinsics.checkNotNullParameter(trigger, "value");
                json = converters.toJson(GeofenceTrigger.class, trigger);
                statement.bindString(3, json);
                statement.bindLong(4, event.timestamp);
                return;
        }
    }
}
