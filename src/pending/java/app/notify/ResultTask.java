/*
 * Runs one job chosen by kind, casting owner and arg to the types that job expects and returning
 * its result. Kinds 0 to 2 read through a p0_2 or w1_2 owner. Kind 3 deletes or sends cached crash
 * reports, and kinds 4 and 5 delegate to static helpers. Kinds 6 to 8 and the default branch run a
 * prepared query on a local database and map every row into a model list, closing the cursor in a
 * finally block. finalize then calls d() on that query for kinds 6 to 9.
 */
package app.notify;

import android.database.Cursor;
import android.util.Log;

import app.dao.GeofenceDao;
import app.dao.RequestBuilder;
import app.dao.RuleDao2;
import app.dao.UsageConverters;
import data.Converters;
import app.model.AnalysisArgs;
import app.model.AutomatedConfig;
import app.model.ContentCategory;
import app.model.DeviceInfo2;
import app.model.Geofence2;
import app.model.GeofenceTrigger;
import app.model.MergedSku2;
import app.model.Ocr;
import app.model.OcrMode;
import app.model.SampleMode;
import app.model.Usage2;
import app.model.UsageState;
import app.screentime.GeofenceCache;
import screentime.SubmitReportsContinuation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ResultTask implements Callable {
   /**
    * Selects the branch in call(). Any value not in 0 to 8 falls into the default usage query
    * rather than failing.
    */
   public final int kind;
   /**
    * Its type depends on kind: a D1_2 request for 0 and 2, a String for 1 and 4, a Boolean for 3,
    * an O5.t_2 for 5, and the prepared k2.o_2 query for 6 and up. finalize also reads it.
    */
   public final Object arg;
   /**
    * Cast in each branch to the owner type that kind needs; a mismatched pairing fails with
    * ClassCastException inside call().
    */
   public final Object owner;

   public ResultTask(Object owner, int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
      this.owner = owner;
   }

   /**
    * Each call re-runs the chosen job; for the query kinds that means a new query and a fresh list
    * every time.
    */
   public final Object call() {
      Object argValue = this.arg;
      Object ownerValue = this.owner;
      switch (this.kind) {
         case 0: {
            p0_2 holder = (p0_2) ownerValue;
            // Y() is called on holder.e before reading, in both kind 0 and kind 1. Here the
            // request's a field is looked up through h and the result is wrapped in a new g_2.
            holder.e.Y();
            return new g_2(holder.e.h(((D1_2) argValue).a));
         }
         case 1: {
            p0_2 holder = (p0_2) ownerValue;
            holder.e.Y();
            // Kind 1 takes field c of holder.e, passes it through w1_2.p, and returns C0 for the
            // String arg.
            i_2 store = holder.e.c;
            w1_2.p(store);
            return store.C0((String) argValue);
         }
         case 2: {
            D1_2 request = (D1_2) argValue;
            String appId = request.a;
            l6.C_2.j(appId);
            w1_2 host = (w1_2) ownerValue;
            y0_2 consent = host.G(appId);
            x0_2 storageType = x0_2.ANALYTICS_STORAGE;
            String instanceId;
            // Both the stored consent for the app and the one built from request.B with 100 must
            // allow ANALYTICS_STORAGE. If either refuses, the denial is logged and null is
            // returned in place of an instance id.
            if (consent.i(storageType) && y0_2.e(100, request.B).i(storageType)) {
               instanceId = host.f(request).g();
            } else {
               host.d().q.c("Analytics storage consent denied. Returning null app instance id");
               instanceId = null;
            }
            return instanceId;
         }
         case 3: {
            Boolean flag = (Boolean)argValue;
            // Unboxing throws NullPointerException when arg is null.
            boolean booleanValue = flag;
            SubmitReportsContinuation state = (SubmitReportsContinuation) ownerValue;
            T6.o_2 result;
            // A false flag deletes cached reports and returns T7.v0_2.E(null); a true flag sends
            // them by chaining onto state.task.
            if (!booleanValue) {
               // In android.util.Log, level 2 is VERBOSE and level 3 is DEBUG, so each message
               // prints only when that level is loggable for the tag.
               if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                  Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
               }

               R7.o_2 handler = (R7.o_2)state.controller;
               R7.h filter = R7.o_2.r;

               // The files matching filter r in the directory at handler.g.c are removed. The
               // boolean result of delete() is ignored, so a file that cannot be removed stays
               // without notice.
               for (File file : (List<File>) W7.c_2.e(((File)handler.g.c).listFiles(filter))) {
                  file.delete();
               }

               R7.o_2 crash = (R7.o_2)state.controller;
               W7.c_2 paths = ((W7.a_2)crash.m.b).b;
               // After the filtered files, the contents of the three directories e, f and g are
               // passed to W7.a_2.a, and then crash.q receives d(null).
               W7.a_2.a(W7.c_2.e(((File)paths.e).listFiles()));
               W7.a_2.a(W7.c_2.e(((File)paths.f).listFiles()));
               W7.a_2.a(W7.c_2.e(((File)paths.g).listFiles()));
               crash.q.d(null);
               result = T7.v0_2.E(null);
            } else {
               if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                  Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
               }

               boolean booleanValue1 = flag;
               R7.u_2 token = ((R7.o_2)state.controller).b;
               if (!booleanValue1) {
                  token.getClass();
                  throw new IllegalStateException("An invalid data collection token was used.");
               }

               ((T6.i_2)token.g).d(null);
               Executor executor = (Executor)((R7.o_2)state.controller).e.a;
               GeofenceCache callback = new GeofenceCache(6, this, executor, false);
               result = ((T6.o_2)state.task).j(executor, callback);
            }

            return result;
         }
         case 4: {
            Boolean flag = Boolean.FALSE;
            // Passes the String arg and Boolean.FALSE to the static R7.o_2.a, then returns null.
            R7.o_2.a((R7.o_2)ownerValue, (String) argValue, flag);
            return null;
         }
         case 5: {
            // Returns whatever the static R7.r_2.a produces for this owner and arg.
            return R7.r_2.a((R7.r_2)ownerValue, (O5.t_2)argValue);
         }
         case 6: {
            RequestBuilder requestBuilder = (RequestBuilder)ownerValue;
            // The RequestBuilder fields hold the database (url), the GeofenceCache list decoder
            // (method) and, read per row, the Converters (headers).
            k2.m_2 db = (k2.m_2) requestBuilder.url;
            GeofenceCache cache = (GeofenceCache)requestBuilder.method;
            // Sa.d_2.z runs the prepared query on the database with false as its third argument
            // and returns the cursor read below.
            Cursor cursor = Sa.d_2.z(db, (k2.o_2)argValue, false);

            Object value;
            try {
               // Each column index is resolved once here, before the loop, rather than on every
               // row.
               int typeCol = v7.a_2.y(cursor, "type");
               int accountIdCol = v7.a_2.y(cursor, "account_id");
               int userIdCol = v7.a_2.y(cursor, "user_id");
               int deviceIdCol = v7.a_2.y(cursor, "device_id");
               int configIdCol = v7.a_2.y(cursor, "config_id");
               int automatedEnabledCol = v7.a_2.y(cursor, "automated_enabled");
               int automatedUserEnabledCol = v7.a_2.y(cursor, "automated_user_enabled");
               int automatedIntervalCol = v7.a_2.y(cursor, "automated_interval_seconds");
               int automatedSpreadAlgorithmCol = v7.a_2.y(cursor, "automated_spread_algorithm");
               int automatedSpreadValueCol = v7.a_2.y(cursor, "automated_spread_value");
               int analysesCol = v7.a_2.y(cursor, "analyses");
               int ocrCategoriesCol = v7.a_2.y(cursor, "ocr_categories");
               int ocrBlacklistCol = v7.a_2.y(cursor, "ocr_blacklist");
               int ocrWhitelistCol = v7.a_2.y(cursor, "ocr_whitelist");
               // Sized from getCount(); a query with no rows yields an empty list.
               ArrayList result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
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

                  Converters converters = (Converters)requestBuilder.headers;
                  converters.getClass();
                  // The spread algorithm name, which is null when its column is NULL, goes through
                  // H9.j_2.e with "value" before it is converted.
                  H9.j_2.e(spreadAlgorithmName, "value");
                  // The converted value is cast to SampleMode, so toEnum must return that type for
                  // names stored in this column.
                  SampleMode spreadAlgorithm = (SampleMode)converters.toEnum(spreadAlgorithmName, SampleMode.class, "SpreadAlgorithm");
                  int spreadValue = cursor.getInt(automatedSpreadValueCol);
                  AutomatedConfig automatedConfig = new AutomatedConfig(automatedEnabled, automatedUserEnabled, intervalSeconds, spreadAlgorithm, spreadValue);
                  String analysesJson = cursor.isNull(analysesCol) ? null : cursor.getString(analysesCol);
                  // Each list column's text is decoded by the cache: OcrMode for analyses,
                  // ContentCategory for categories, and String for the blacklist and whitelist. A
                  // NULL column passes null to getListFromCache.
                  List analyses = cache.getListFromCache(OcrMode.class, analysesJson);
                  AnalysisArgs analysisArgs = new AnalysisArgs(analyses);
                  String categoriesJson;
                  if (cursor.isNull(ocrCategoriesCol)) {
                     categoriesJson = null;
                  } else {
                     categoriesJson = cursor.getString(ocrCategoriesCol);
                  }

                  List categories = cache.getListFromCache(ContentCategory.class, categoriesJson);
                  String blacklistJson;
                  if (cursor.isNull(ocrBlacklistCol)) {
                     blacklistJson = null;
                  } else {
                     blacklistJson = cursor.getString(ocrBlacklistCol);
                  }

                  List blacklist = cache.getListFromCache(String.class, blacklistJson);
                  String whitelistJson;
                  if (cursor.isNull(ocrWhitelistCol)) {
                     whitelistJson = null;
                  } else {
                     whitelistJson = cursor.getString(ocrWhitelistCol);
                  }

                  List whitelist = cache.getListFromCache(String.class, whitelistJson);
                  Ocr ocr = new Ocr(categories, blacklist, whitelist);
                  // Built from the five text columns followed by the AutomatedConfig, AnalysisArgs
                  // and Ocr objects.
                  DeviceInfo2 deviceInfo = new DeviceInfo2(type, accountId, userId, deviceId, configId, automatedConfig, analysisArgs, ocr);
                  result.add(deviceInfo);
               }

               value = result;
            } finally {
               cursor.close();
            }

            return value;
         }
         case 7: {
            GeofenceDao geofenceDao = (GeofenceDao) ownerValue;
            // The GeofenceDao provides both the database and, further down, the entityConverters
            // for the triggers column.
            Cursor cursor = Sa.d_2.z(geofenceDao.database, (k2.o_2)argValue, false);

            Object value;
            try {
               int typeCol = v7.a_2.y(cursor, "type");
               int geofenceIdCol = v7.a_2.y(cursor, "geofence_id");
               int nameCol = v7.a_2.y(cursor, "name");
               int addressCol = v7.a_2.y(cursor, "address");
               int latitudeCol = v7.a_2.y(cursor, "latitude");
               int longitudeCol = v7.a_2.y(cursor, "longitude");
               int radiusCol = v7.a_2.y(cursor, "radius");
               int triggersCol = v7.a_2.y(cursor, "triggers");
               int activeCol = v7.a_2.y(cursor, "active");
               int lastUpdatedCol = v7.a_2.y(cursor, "last_updated_ts");
               ArrayList result = new ArrayList(cursor.getCount());

               while (cursor.moveToNext()) {
                  String type = cursor.isNull(typeCol) ? null : cursor.getString(typeCol);
                  String geofenceId = cursor.isNull(geofenceIdCol) ? null : cursor.getString(geofenceIdCol);
                  String name = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                  String address = cursor.isNull(addressCol) ? null : cursor.getString(addressCol);
                  double latitude = cursor.getDouble(latitudeCol);
                  double longitude = cursor.getDouble(longitudeCol);
                  // Coordinates are read as double, while radius is read as float.
                  float radius = cursor.getFloat(radiusCol);
                  String triggersJson = cursor.isNull(triggersCol) ? null : cursor.getString(triggersCol);
                  // The triggers text is decoded into a GeofenceTrigger list by the DAO's own
                  // converters.
                  List triggers = geofenceDao.entityConverters.getListFromCache(GeofenceTrigger.class, triggersJson);
                  boolean active = cursor.getInt(activeCol) != 0;
                  long lastUpdateTs = cursor.getLong(lastUpdatedCol);
                  Geofence2 geofence = new Geofence2(type, geofenceId, name, address, latitude, longitude, radius, triggers, active, lastUpdateTs);
                  result.add(geofence);
               }

               value = result;
            } finally {
               cursor.close();
            }

            return value;
         }
         case 8: {
            // RuleDao2 supplies only the database; every column in this query is numeric, so no
            // converter is used.
            Cursor cursor = Sa.d_2.z(((RuleDao2) ownerValue).database, (k2.o_2)argValue, false);

            Object value;
            try {
               int allowanceCol = v7.a_2.y(cursor, "allowance");
               int granularityCol = v7.a_2.y(cursor, "granularity");
               int geolocationCol = v7.a_2.y(cursor, "geolocation");
               int childUsersCol = v7.a_2.y(cursor, "child_users_per_account");
               int schedulesCol = v7.a_2.y(cursor, "schedules_per_child");
               int devicesCol = v7.a_2.y(cursor, "devices_per_account");
               int grantsCol = v7.a_2.y(cursor, "grants_per_month");
               int blocksCol = v7.a_2.y(cursor, "blocks_per_month");
               int vewCol = v7.a_2.y(cursor, "vew");
               int vewAvailableCol = v7.a_2.y(cursor, "vew_available");
               int vewActiveCol = v7.a_2.y(cursor, "vew_active");
               int vewAutomatedCol = v7.a_2.y(cursor, "vew_automated");
               int vewOnDemandCol = v7.a_2.y(cursor, "vew_on_demand_per_month");
               int idCol = v7.a_2.y(cursor, "id");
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
                  MergedSku2 sku = new MergedSku2(allowance, granularity, location, childUsers, schedules, devices, grants, blocks, vew, vewAvailable, vewActive, vewAutomated, vewOnDemand);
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
         default: {
            // Covers kind 9 and every other kind without a case. The UsageConverters owner
            // supplies the database plus three converters: converters, dateConverter and
            // listConverter.
            UsageConverters usageConverters = (UsageConverters)ownerValue;
            Cursor cursor_ = Sa.d_2.z((k2.m_2) usageConverters.database, (k2.o_2)argValue, false);

            Object value_;
            try {
               int userIdCol = v7.a_2.y(cursor_, "user_id");
               int requestedStateCol = v7.a_2.y(cursor_, "requested_state");
               int limitCol = v7.a_2.y(cursor_, "limit");
               int usedCol = v7.a_2.y(cursor_, "used");
               int remainingCol = v7.a_2.y(cursor_, "remaining");
               int usageDateCol = v7.a_2.y(cursor_, "usage_date");
               int requestTsCol = v7.a_2.y(cursor_, "request_ts");
               int devicesInUseCol = v7.a_2.y(cursor_, "devices_in_use");
               ArrayList result = new ArrayList(cursor_.getCount());

               while (cursor_.moveToNext()) {
                  String userId = cursor_.isNull(userIdCol) ? null : cursor_.getString(userIdCol);
                  String requestedState = cursor_.isNull(requestedStateCol) ? null : cursor_.getString(requestedStateCol);
                  // requested_state goes through Converters.toUsageState even when the column is
                  // NULL, so that method decides what a null state becomes.
                  UsageState usageState = ((Converters) usageConverters.converters).toUsageState(requestedState);
                  int limit = cursor_.getInt(limitCol);
                  int used = cursor_.getInt(usedCol);
                  int remaining = cursor_.getInt(remainingCol);
                  String usageDate;
                  if (cursor_.isNull(usageDateCol)) {
                     usageDate = null;
                  } else {
                     usageDate = cursor_.getString(usageDateCol);
                  }

                  ((converters.TimeConverters) usageConverters.dateConverter).getClass();
                  Va.g_2 timeValue;
                  // A NULL usage_date gives a null date. Otherwise the text is parsed by formatter
                  // Xa.b_2.h through c with Va.g_2.f, and the result is cast to Va.g_2.
                  if (usageDate != null) {
                     Xa.b_2 formatter = Xa.b_2.h;
                     Va.g_2 unitValue = Va.g_2.d;
                     T7.v0_2.M(formatter, "formatter");
                     timeValue = (Va.g_2)formatter.c(usageDate, Va.g_2.f);
                  } else {
                     timeValue = null;
                  }

                  // request_ts is read as a long and passed unchanged to Usage2.
                  long requestTs = cursor_.getLong(requestTsCol);
                  String devicesJson = cursor_.isNull(devicesInUseCol) ? null : cursor_.getString(devicesInUseCol);
                  // devices_in_use is decoded into a String list by the listConverter cast to
                  // GeofenceCache.
                  List devices = ((GeofenceCache)usageConverters.listConverter).getListFromCache(String.class, devicesJson);
                  Usage2 usage = new Usage2(userId, usageState, limit, used, remaining, timeValue, requestTs, devices);
                  result.add(usage);
               }

               value_ = result;
            } finally {
               cursor_.close();
            }

            return value_;
         }
      }
   }

   @Override
   public void finalize() throws Throwable {
      switch (this.kind) {
         case 6:
            ((k2.o_2)this.arg).d();
            break;
         case 7:
            ((k2.o_2)this.arg).d();
            break;
         case 8:
            ((k2.o_2)this.arg).d();
            break;
         case 9:
            ((k2.o_2)this.arg).d();
            break;
         default:
            super.finalize();
      }
   }
}
