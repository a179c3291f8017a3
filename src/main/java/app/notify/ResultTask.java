package app.notify;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dao.GeofenceDao;
import app.model.Geofence;
import app.model.GeofenceTrigger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several jobs chosen by kind, with owner and arg cast to the types that job expects.
 * The build holds kind 7 (the stored geofences, read through a cursor and returned as a list); the
 * whole class waits in src/pending/java/app/notify/ResultTask.java.
 */
public final class ResultTask implements Callable {
   public final int kind;
   public final Object arg;
   public final Object owner;

   public ResultTask(Object owner, int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
      this.owner = owner;
   }

   public final Object call() {
      Object argValue = this.arg;
      Object ownerValue = this.owner;
      switch (this.kind) {
         case 7: {
            GeofenceDao geofenceDao = (GeofenceDao) ownerValue;
            Cursor cursor = DBUtil.query(geofenceDao.database, (RoomSQLiteQuery) argValue, false, null);

            Object value;
            try {
               int typeCol = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int geofenceIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "geofence_id");
               int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int addressCol = CursorUtil.getColumnIndexOrThrow(cursor, "address");
               int latitudeCol = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
               int longitudeCol = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
               int radiusCol = CursorUtil.getColumnIndexOrThrow(cursor, "radius");
               int triggersCol = CursorUtil.getColumnIndexOrThrow(cursor, "triggers");
               int activeCol = CursorUtil.getColumnIndexOrThrow(cursor, "active");
               int lastUpdatedCol = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_ts");
               ArrayList result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String type = cursor.isNull(typeCol) ? null : cursor.getString(typeCol);
                  String geofenceId = cursor.isNull(geofenceIdCol) ? null : cursor.getString(geofenceIdCol);
                  String name = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                  String address = cursor.isNull(addressCol) ? null : cursor.getString(addressCol);
                  // Coordinates are read as doubles and the radius as a float; triggers are
                  // decoded from the JSON text.
                  double latitude = cursor.getDouble(latitudeCol);
                  double longitude = cursor.getDouble(longitudeCol);
                  float radius = cursor.getFloat(radiusCol);
                  String triggersJson = cursor.isNull(triggersCol) ? null : cursor.getString(triggersCol);
                  List triggers = geofenceDao.entityConverters.toList(GeofenceTrigger.class, triggersJson);
                  boolean active = cursor.getInt(activeCol) != 0;
                  // Read as a long so large epoch values are not truncated.
                  long lastUpdateTs = cursor.getLong(lastUpdatedCol);
                  Geofence geofence = new Geofence(type, geofenceId, name, address, latitude, longitude, radius, triggers, active, lastUpdateTs);
                  result.add(geofence);
               }

               value = result;
            } finally {
               cursor.close();
            }

            return value;
         }
         default:
            throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
      }
   }
}
