package app.di;

import app.logging.LoggerFacade;

import app.sqlite2.BindingStatement;
import app.sqlite2.SchemaDelegate;

import functional.ErrorConsumer;

import runtime.Intrinsics;

/**
 * Wraps one string used either as a logging key in accept or as SQL text in getSql.
 */
public final class PreferenceKey implements ErrorConsumer, SchemaDelegate {
   public final String key;

   // i == 1 when the string is used as a query
   public PreferenceKey(String str, int i) {
      // Only the query form is null-checked at construction. A null key is caught later, when
      // accept runs.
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

   @Override // app.sqlite2.SchemaDelegate
   public String getSql() {
      return this.key;
   }

   @Override // functional.ErrorConsumer
   public void accept(Object obj) {
      // A value that is not a Boolean throws ClassCastException.
      boolean booleanValue = ((Boolean) obj).booleanValue();
      String str = this.key;
      Intrinsics.checkNotNullParameter(str, "key");
      LoggerFacade.logger.printFlag(str, booleanValue);
   }

   @Override // app.sqlite2.SchemaDelegate
   public void bindTo(BindingStatement bindingStatement) {
   }
}
