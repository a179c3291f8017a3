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
import app.dao.RuleDao;
import app.model.MergedSku;

/**
 * Runs one of several jobs chosen by kind, with owner and arg cast to the types that job expects.
 * The build holds kind 7 (the stored geofences, read through a cursor and returned as a list) and
 * kind 8 (the plan's rows, MergedSkuRepository); the whole class waits in src/pending/java/app/notify/ResultTask.java.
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
         case 8: {
            Cursor cursor = DBUtil.query(((RuleDao) ownerValue).database, (RoomSQLiteQuery) argValue, false, null);

            Object value;
            try {
               int allowanceCol = CursorUtil.getColumnIndexOrThrow(cursor, "allowance");
               int granularityCol = CursorUtil.getColumnIndexOrThrow(cursor, "granularity");
               int geolocationCol = CursorUtil.getColumnIndexOrThrow(cursor, "geolocation");
               int childUsersCol = CursorUtil.getColumnIndexOrThrow(cursor, "child_users_per_account");
               int schedulesCol = CursorUtil.getColumnIndexOrThrow(cursor, "schedules_per_child");
               int devicesCol = CursorUtil.getColumnIndexOrThrow(cursor, "devices_per_account");
               int grantsCol = CursorUtil.getColumnIndexOrThrow(cursor, "grants_per_month");
               int blocksCol = CursorUtil.getColumnIndexOrThrow(cursor, "blocks_per_month");
               int vewCol = CursorUtil.getColumnIndexOrThrow(cursor, "vew");
               int vewAvailableCol = CursorUtil.getColumnIndexOrThrow(cursor, "vew_available");
               int vewActiveCol = CursorUtil.getColumnIndexOrThrow(cursor, "vew_active");
               int vewAutomatedCol = CursorUtil.getColumnIndexOrThrow(cursor, "vew_automated");
               int vewOnDemandCol = CursorUtil.getColumnIndexOrThrow(cursor, "vew_on_demand_per_month");
               int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               ArrayList result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  boolean allowance = cursor.getInt(allowanceCol) != 0;
                  boolean granularity = cursor.getInt(granularityCol) != 0;
                  boolean location = cursor.getInt(geolocationCol) != 0;
                  int childUsers = cursor.getInt(childUsersCol);
                  int schedules = cursor.getInt(schedulesCol);
                  int devices = cursor.getInt(devicesCol);
                  int grants = cursor.getInt(grantsCol);
                  int blocks = cursor.getInt(blocksCol);
                  boolean vew = cursor.getInt(vewCol) != 0;
                  boolean vewAvailable = cursor.getInt(vewAvailableCol) != 0;
                  boolean vewActive = cursor.getInt(vewActiveCol) != 0;
                  boolean vewAutomated = cursor.getInt(vewAutomatedCol) != 0;
                  int vewOnDemand = cursor.getInt(vewOnDemandCol);
                  MergedSku sku = new MergedSku(allowance, granularity, location, childUsers, schedules, devices, grants, blocks, vew, vewAvailable, vewActive, vewAutomated, vewOnDemand);
                  // The constructor has no parameter for the id column, so it is set afterwards as
                  // revision.
                  sku.revision = cursor.getInt(idCol);
                  result.add(sku);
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
