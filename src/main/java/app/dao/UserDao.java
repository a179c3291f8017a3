package app.dao;

import app.handlers.TaskDispatcher;
import app.model.User2;
import app.screentime.DeleteAdapter;
import app.screentime.GeofenceCache;
import com.calsato.data.local.Database;
import converters.Converters;
import io.reactivex.rxjava3.core.Observable;
import support.CloseableUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for User2 rows. The three converters below are read by QueryCallable2 when it maps
 * user columns.
 */
public final class UserDao extends CloseableUtils {
   public final EntityInsertAdapter insertAdapter;
   public final DeleteAdapter avatarAdapter;
   public final EntityUpdateAdapter updateAdapter;
   public final Converters converters = new Converters(16);
   public final GeofenceCache gsonConverter = new GeofenceCache(15);
   public final TaskDispatcher mapConverter = new TaskDispatcher(20);
   /**
    * Used by every write method here and read by QueryCallable2 through its owner.
    */
   public final RoomDatabase database;

   public UserDao(Database database) {
      super(0);
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(this, database, 5);
      this.avatarAdapter = new DeleteAdapter(database, 15);
      this.updateAdapter = new EntityUpdateAdapter(this, database, 3);
   }

   /**
    * Each write here follows one order: beginTransaction() first, then setTransactionSuccessful()
    * only after the adapter returns normally, and endTransaction() in finally so it runs even when
    * the adapter throws.
    */
   @Override
   public final void update(Object item) {
      User2 user = (User2)item;
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.updateAdapter.handle(user);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }

   @Override
   public final void updateAll(ArrayList items) {
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.updateAdapter.handleMultiple(items);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }

   /**
    * Unlike update and insert, the upsert methods skip assertNotSuspendingTransaction() and call
    * beginTransaction() directly. The row handling
    * itself is left to the superclass.
    */
   @Override
   public final void upsert(Object item) {
      User2 user = (User2)item;
      RoomDatabase db = this.database;
      db.beginTransaction();

      try {
         super.upsert(user);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }

   @Override
   public final void upsertAll(ArrayList items) {
      RoomDatabase db = this.database;
      db.beginTransaction();

      try {
         super.upsertAll(items);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }

   @Override
   public final long insert(Object item) {
      User2 user = (User2)item;
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      long id;
      try {
         id = this.insertAdapter.insertAndReturnId(user);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      // The id is returned only when both the insert and setTransactionSuccessful() complete. An exception from the
      // adapter propagates after endTransaction() has run.
      return id;
   }

   @Override
   public final List insertAll(ArrayList items) {
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      List ids;
      try {
         ids = this.insertAdapter.insertAndReturnIdsList(items);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return ids;
   }

   /**
    * Every user with its avatar, if any, again each time the Users or Avatars table changes.
    */
   public final Observable observeUsersWithAvatars() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM Users \n        LEFT JOIN Avatars on Users.user_id = Avatars.avatar_user_id\n        ", 0);
      String[] tables = {"Users", "Avatars"};
      return RxRoom.createObservable(this.database, false, tables, new QueryCallable2(this, query, 1));
   }
}
