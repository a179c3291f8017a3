package app.dao;

import app.convert.Converters;
import app.model.Geofence2;
import app.model.GeofenceEvent2;
import app.model.GeofenceTrigger;
import app.screentime.GeofenceCache;

import com.calsato.data.local.Database;

/**
 * kind 0 writes Geofences with INSERT OR IGNORE, so a conflicting existing row is kept. Any other
 * kind writes GeofenceEvents with INSERT OR REPLACE, so a conflicting row is replaced.
 */
public final class GeofenceInsertAdapter extends k2.d_2 {
    public final int kind;
    public final GeofenceDao owner;

    public GeofenceInsertAdapter(GeofenceDao geofenceDao, Database database, int kind) {
        this.kind = kind;
        this.owner = geofenceDao;
        super(database, 1);
    }

    @Override
    public final String b() {
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `Geofences` (`type`,`geofence_id`,`name`,`address`,`latitude`,`longitude`,`radius`,`triggers`,`active`,`last_updated_ts`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `GeofenceEvents` (`id`,`geofence_id`,`trigger`,`timestamp`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void d(q2.i_2 statement, Object obj) {
        String json;
        int i = 1;
        switch (this.kind) {
            case 0:
                Geofence2 geofence = (Geofence2) obj;
                String type = geofence.type;
                if (type == null) {
                    statement.z(1);
                } else {
                    statement.r(1, type);
                }
                String geofenceId = geofence.geofenceId;
                if (geofenceId == null) {
                    statement.z(2);
                } else {
                    statement.r(2, geofenceId);
                }
                String name = geofence.name;
                if (name == null) {
                    statement.z(3);
                } else {
                    statement.r(3, name);
                }
                String address = geofence.address;
                if (address == null) {
                    statement.z(4);
                } else {
                    statement.r(4, address);
                }
                statement.B(5, geofence.latitude);
                statement.B(6, geofence.longitude);
                statement.B(7, geofence.radius);
                GeofenceCache geofenceCache = this.owner.entityConverters;
                // Triggers are stored as JSON text. A null JSON result takes the z branch for
                // column 8.
                json = geofenceCache.listToJson(geofence.triggers, GeofenceTrigger.class);
                if (json == null) {
                    statement.z(8);
                } else {
                    statement.r(8, json);
                }
                // active is stored as the integer 1 or 0.
                if (!geofence.active) {
                    i = 0;
                }
                statement.R(9, i);
                statement.R(10, geofence.lastUpdatedTs);
                return;
            default:
                GeofenceEvent2 event = (GeofenceEvent2) obj;
                String id = event.id;
                if (id == null) {
                    statement.z(1);
                } else {
                    statement.r(1, id);
                }
                String eventGeofenceId = event.geofenceId;
                if (eventGeofenceId == null) {
                    statement.z(2);
                } else {
                    statement.r(2, eventGeofenceId);
                }
                Converters converters = this.owner.converters;
                converters.getClass();
                GeofenceTrigger trigger = event.trigger;
                H9.j_2.e(trigger, "value");
                json = converters.toJson(GeofenceTrigger.class, trigger);
                // Column 3 has no null branch, unlike the other string columns.
                statement.r(3, json);
                statement.R(4, event.timestamp);
                return;
        }
    }
}
