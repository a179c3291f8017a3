package app.notify;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dao.RuleDao;
import app.model.MergedSku;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of several jobs chosen by kind, with owner and arg cast to the types that job expects.
 * The build holds kind 8 (the plan's rows, MergedSkuRepository); the whole class waits in
 * src/pending/java/app/notify/ResultTask.java.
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
