/*
 * Wraps one string used either as a log key or as SQL text. As a Consumer it logs each Boolean it
 * receives as a flag under that key. As a SupportSQLiteQuery it returns the string as a query with
 * no bound arguments.
 */
package app.di;

import app.logging.LoggerFacade;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey implements Consumer, SupportSQLiteQuery {
   public final String key;

   // i == 1 when the string is used as a query
   public PreferenceKey(String str, int i) {
      // Mode 1 rejects a null query at construction. Any other mode stores the string unchecked,
      // so a null key fails only later, at accept's check.
      switch (i) {
         case 1:
            Intrinsics.checkNotNullParameter(str, "query");
            this.key = str;
            return;
         default:
            this.key = str;
            return;
      }
   }

   @Override // SupportSQLiteQuery
   public String getSql() {
      return this.key;
   }

   @Override // Consumer
   public void accept(Object obj) {
      // Unboxing means a null or non-Boolean item throws before anything is logged.
      boolean booleanValue = ((Boolean) obj).booleanValue();
      String str = this.key;
      Intrinsics.checkNotNullParameter(str, "key");
      LoggerFacade.logger.printFlag(str, booleanValue);
   }

   @Override // SupportSQLiteQuery
   public void bindTo(SupportSQLiteProgram bindingStatement) {
   }

   @Override // SupportSQLiteQuery: the query has no arguments
   public int getArgCount() {
      return 0;
   }
}
