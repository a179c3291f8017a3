package app.dao;

import app.handlers.TaskDispatcher;
import app.model.User2;
import app.screentime.DeleteAdapter;
import app.screentime.GeofenceCache;
import app.screentime.UpdateAdapter;
import com.calsato.data.local.Database;
import converters.Converters;
import k2.m_2;
import util.CloseableUtils;
import v9.a_2;

import java.util.ArrayList;

/**
 * Data access for User2 rows. The three converters below are read by QueryCallable2 when it maps
 * user columns.
 */
public final class UserDao extends CloseableUtils {
   public final EntityInsertAdapter insertAdapter;
   public final DeleteAdapter deleteAdapter;
   public final EntityUpdateAdapter updateAdapter;
   public final Converters converters = new Converters(16);
   public final GeofenceCache gsonConverter = new GeofenceCache(15);
   public final TaskDispatcher mapConverter = new TaskDispatcher(20);
   /**
    * Used by every write method here and read by QueryCallable2 through its owner.
    */
   public final m_2 database;

   public UserDao(Database database) {
      super(0);
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(this, database, 5);
      this.deleteAdapter = new DeleteAdapter(database, 15);
      // created without keeping a reference
      new UpdateAdapter(database, 8);
      this.updateAdapter = new EntityUpdateAdapter(this, database, 3);
   }

   /**
    * Each write here follows one order: c() first, then p() only after the adapter returns
    * normally, and l() in finally so it runs even when the adapter throws.
    */
   @Override
   public final void update(Object item) {
      User2 user = (User2)item;
      m_2 db = this.database;
      db.b();
      db.c();

      try {
         this.updateAdapter.e(user);
         db.p();
      } finally {
         db.l();
      }

   }

   @Override
   public final void updateAll(ArrayList items) {
      m_2 db = this.database;
      db.b();
      db.c();

      try {
         this.updateAdapter.f(items);
         db.p();
      } finally {
         db.l();
      }

   }

   /**
    * Unlike update and insert, the upsert methods skip b() and call c() directly. The row handling
    * itself is left to the superclass.
    */
   @Override
   public final void upsert(Object item) {
      User2 user = (User2)item;
      m_2 db = this.database;
      db.c();

      try {
         super.upsert(user);
         db.p();
      } finally {
         db.l();
      }

   }

   @Override
   public final void upsertAll(ArrayList items) {
      m_2 db = this.database;
      db.c();

      try {
         super.upsertAll(items);
         db.p();
      } finally {
         db.l();
      }

   }

   @Override
   public final long insert(Object item) {
      User2 user = (User2)item;
      m_2 db = this.database;
      db.b();
      db.c();

      long id;
      try {
         id = this.insertAdapter.i(user);
         db.p();
      } finally {
         db.l();
      }

      // The id is returned only when both the insert and p() complete. An exception from the
      // adapter propagates after l() has run.
      return id;
   }

   @Override
   public final a_2 insertAll(ArrayList items) {
      m_2 db = this.database;
      db.b();
      db.c();

      a_2 ids;
      try {
         ids = this.insertAdapter.j(items);
         db.p();
      } finally {
         db.l();
      }

      return ids;
   }
}
