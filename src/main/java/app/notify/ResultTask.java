/*
 * Runs one Room query chosen by kind and turns every row of the resulting cursor into a model
 * object, returning all of them as an ArrayList. The owner supplies the database and the
 * converters. For kind 6 that is a RequestBuilder whose url, method and headers fields hold the
 * Database, a GeofenceCache list decoder and a Converters. For kind 7 it is a GeofenceDao, and for
 * kind 8 a RuleDao. In every kind the arg is the RoomSQLiteQuery to run; column indices are
 * resolved once, the cursor is walked row by row and closed in a finally block.
 */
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
import app.dao.RequestBuilder;
import app.screentime.GeofenceCache;
import app.model.MergedSku;

/**
 * Runs one of several jobs chosen by kind, with owner and arg cast to the types that job expects.
 * The build holds kind 6 (the device info rows, DeviceInfos), kind 7 (the stored geofences, read through a cursor and returned as a list) and
 * kind 8 (the plan's rows, MergedSkuRepository); the whole class waits in src/pending/java/app/notify/ResultTask.java.
 */
public final class ResultTask implements Callable {
   /**
    * Selects the branch in call(). Any value other than 6, 7 or 8 makes call() throw
    * IllegalArgumentException, and only when call() runs, not at construction.
    */
   public final int kind;
   /**
    * Cast to RoomSQLiteQuery in every branch, so any other type fails with ClassCastException
    * inside call().
    */
   public final Object arg;
   /**
    * Its required type depends on kind: RequestBuilder for 6, GeofenceDao for 7, RuleDao for 8.
    * The constructor checks nothing.
    */
   public final Object owner;

   public ResultTask(Object owner, int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
      this.owner = owner;
   }

   /**
    * Each call re-runs the query and builds a fresh list, so calling twice reads the database
    * twice and returns two separate lists.
    */
   public final Object call() {
      Object argValue = this.arg;
      Object ownerValue = this.owner;
      switch (this.kind) {
         case 6: {
            // The RequestBuilder fields hold things their names don't suggest: url is the
            // Database, method is the GeofenceCache used to decode list columns, and headers (read
            // inside the loop) is the Converters.
            RequestBuilder requestBuilder = (RequestBuilder)ownerValue;
            com.calsato.data.local.Database db = (com.calsato.data.local.Database) requestBuilder.url;
            GeofenceCache cache = (GeofenceCache)requestBuilder.method;
            // false tells DBUtil.query not to copy the cursor into memory, and null passes no
            // cancellation signal.
            Cursor cursor = DBUtil.query(db, (RoomSQLiteQuery) argValue, false, null);

            Object value;
            try {
               // getColumnIndexOrThrow throws IllegalArgumentException when the query's result
               // lacks the named column. Resolving every index here, before the loop, means a
               // schema mismatch fails before any row is read.
               int typeCol = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int accountIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
               int userIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
               int deviceIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
               int configIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "config_id");
               int automatedEnabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "automated_enabled");
               int automatedUserEnabledCol = CursorUtil.getColumnIndexOrThrow(cursor, "automated_user_enabled");
               int automatedIntervalCol = CursorUtil.getColumnIndexOrThrow(cursor, "automated_interval_seconds");
               int automatedSpreadAlgorithmCol = CursorUtil.getColumnIndexOrThrow(cursor, "automated_spread_algorithm");
               int automatedSpreadValueCol = CursorUtil.getColumnIndexOrThrow(cursor, "automated_spread_value");
               int analysesCol = CursorUtil.getColumnIndexOrThrow(cursor, "analyses");
               int ocrCategoriesCol = CursorUtil.getColumnIndexOrThrow(cursor, "ocr_categories");
               int ocrBlacklistCol = CursorUtil.getColumnIndexOrThrow(cursor, "ocr_blacklist");
               int ocrWhitelistCol = CursorUtil.getColumnIndexOrThrow(cursor, "ocr_whitelist");
               // Sized from getCount(). A query with no rows yields an empty list, never null.
               ArrayList result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  // Text columns turn SQL NULL into Java null explicitly and pass it on into the
                  // model.
                  String type = cursor.isNull(typeCol) ? null : cursor.getString(typeCol);
                  String accountId = cursor.isNull(accountIdCol) ? null : cursor.getString(accountIdCol);
                  String userId = cursor.isNull(userIdCol) ? null : cursor.getString(userIdCol);
                  String deviceId = cursor.isNull(deviceIdCol) ? null : cursor.getString(deviceIdCol);
                  String configId = cursor.isNull(configIdCol) ? null : cursor.getString(configIdCol);
                  // Flags are stored as integers and any nonzero value reads as true, e.g. 1 gives
                  // true and 0 gives false.
                  boolean automatedEnabled = cursor.getInt(automatedEnabledCol) != 0;
                  boolean automatedUserEnabled = cursor.getInt(automatedUserEnabledCol) != 0;
                  int intervalSeconds = cursor.getInt(automatedIntervalCol);
                  String spreadAlgorithmName;
                  if (cursor.isNull(automatedSpreadAlgorithmCol)) {
                     spreadAlgorithmName = null;
                  } else {
                     spreadAlgorithmName = cursor.getString(automatedSpreadAlgorithmCol);
                  }

                  converters.Converters converters = (converters.Converters)requestBuilder.headers;
                  converters.getClass();
                  // checkNotNullParameter throws when spreadAlgorithmName is null. A row whose
                  // automated_spread_algorithm is NULL therefore ends the whole read with an
                  // exception, while the finally block still closes the cursor.
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spreadAlgorithmName, "value");
                  // The result of toEnum is cast to SpreadAlgorithm, so the converter must return
                  // a constant of that enum for the stored name.
                  com.calsato.shared.data.network.model.config.SpreadAlgorithm spreadAlgorithm = (com.calsato.shared.data.network.model.config.SpreadAlgorithm)converters.toEnum(spreadAlgorithmName, com.calsato.shared.data.network.model.config.SpreadAlgorithm.class, "SpreadAlgorithm");
                  int spreadValue = cursor.getInt(automatedSpreadValueCol);
                  // Groups the five automated_* values in the order they were read.
                  app.model.AutomatedConfig automatedConfig = new app.model.AutomatedConfig(automatedEnabled, automatedUserEnabled, intervalSeconds, spreadAlgorithm, spreadValue);
                  String analysesJson = cursor.isNull(analysesCol) ? null : cursor.getString(analysesCol);
                  // The cache decodes the column's text into a list of OcrMode. A NULL column
                  // hands null to toList, and whatever toList does with null ends up in the model.
                  List analyses = cache.toList(app.model.OcrMode.class, analysesJson);
                  app.model.AnalysisArgs analysisArgs = new app.model.AnalysisArgs(analyses);
                  String categoriesJson;
                  if (cursor.isNull(ocrCategoriesCol)) {
                     categoriesJson = null;
                  } else {
                     categoriesJson = cursor.getString(ocrCategoriesCol);
                  }

                  // The same decoding step runs for three columns with different element types:
                  // ContentCategory here, then String for both the blacklist and the whitelist.
                  List categories = cache.toList(app.model.ContentCategory.class, categoriesJson);
                  String blacklistJson;
                  if (cursor.isNull(ocrBlacklistCol)) {
                     blacklistJson = null;
                  } else {
                     blacklistJson = cursor.getString(ocrBlacklistCol);
                  }

                  List blacklist = cache.toList(String.class, blacklistJson);
                  String whitelistJson;
                  if (cursor.isNull(ocrWhitelistCol)) {
                     whitelistJson = null;
                  } else {
                     whitelistJson = cursor.getString(ocrWhitelistCol);
                  }

                  List whitelist = cache.toList(String.class, whitelistJson);
                  // Ocr takes the three decoded lists. DeviceInfo then takes the five text columns
                  // plus the three nested objects.
                  app.model.Ocr ocr = new app.model.Ocr(categories, blacklist, whitelist);
                  app.model.DeviceInfo deviceInfo = new app.model.DeviceInfo(type, accountId, userId, deviceId, configId, automatedConfig, analysisArgs, ocr);
                  result.add(deviceInfo);
               }

               value = result;
            } finally {
               cursor.close();
            }

            // value is assigned only after the loop finishes. An exception thrown during mapping
            // propagates after the finally block, so no partial list is returned.
            return value;
         }
         case 7: {
            // The GeofenceDao supplies both the database that is queried and the entityConverters
            // used below to decode the triggers column.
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
                  // Coordinates are read as double, while radius is read as float.
                  double latitude = cursor.getDouble(latitudeCol);
                  double longitude = cursor.getDouble(longitudeCol);
                  float radius = cursor.getFloat(radiusCol);
                  String triggersJson = cursor.isNull(triggersCol) ? null : cursor.getString(triggersCol);
                  // The triggers text is decoded into a list of GeofenceTrigger by the DAO's own
                  // converters, not by a GeofenceCache passed in through the owner.
                  List triggers = geofenceDao.entityConverters.toList(GeofenceTrigger.class, triggersJson);
                  boolean active = cursor.getInt(activeCol) != 0;
                  // last_updated_ts is read as a long and passed unchanged to Geofence.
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
            // The RuleDao is used only for its database; no converter is needed because every
            // column here is numeric.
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
                  // Per-account, per-child and per-month counts are read as plain ints, with no
                  // range check.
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
                  // The id column is not a constructor argument; it is stored on sku.revision
                  // after construction.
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
            // Reached for every kind other than 6, 7 and 8. The message includes the kind, e.g.
            // kind 3 gives "kind 3 waits in src/pending".
            throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
      }
   }
}
