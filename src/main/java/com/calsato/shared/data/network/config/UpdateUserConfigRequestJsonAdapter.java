/*
 * Reads and writes UpdateUserConfigRequest as a JSON object with the keys "requested_by" and
 * "config_updates". The constructor gets a String adapter and a UserConfigUpdate adapter from
 * Moshi once for reuse. fromJson collects both values in whatever order they arrive and builds the
 * request only after the object closes with both present. toJson always writes requested_by first
 * and config_updates second.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class UpdateUserConfigRequestJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter updateAdapter;

   public UpdateUserConfigRequestJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // selectName returns the position in this array, so 0 means requested_by and 1 means
      // config_updates.
      this.options = Options.of(new String[]{"requested_by", "config_updates"});
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "requestedBy");
      this.updateAdapter = moshi.adapter(UserConfigUpdate.class, SetsKt.emptySet(), "update");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String requestedBy = null;
      UserConfigUpdate update = null;

      while(reader.hasNext()) {
         // Keys outside the table give -1, and the name and its value are both skipped so the
         // reader stays aligned on the next key.
         int index = reader.selectName(this.options);
         if (index != -1) {
            // Any index other than 0 lands here, and only 1 is handled. requested_by is read in
            // the else branch.
            if (index != 0) {
               if (index == 1) {
                  update = (UserConfigUpdate)this.updateAdapter.fromJson(reader);
                  // A JSON null is an error straight away, while an absent key is reported only
                  // after the loop. A duplicate key keeps the last value.
                  if (update == null) {
                     throw Util.unexpectedNull("update", "config_updates", reader);
                  }
               }
            } else {
               requestedBy = (String)this.stringAdapter.fromJson(reader);
               if (requestedBy == null) {
                  throw Util.unexpectedNull("requestedBy", "requested_by", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // requested_by is checked before config_updates, so it is the one named when both are
      // missing.
      if (requestedBy == null) {
         throw Util.missingProperty("requestedBy", "requested_by", reader);
      } else if (update == null) {
         throw Util.missingProperty("update", "config_updates", reader);
      } else {
         return new UpdateUserConfigRequest(requestedBy, update);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      UpdateUserConfigRequest request = (UpdateUserConfigRequest)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Only a non-null request can be written; nullSafe is needed to accept null.
      if (request == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("requested_by");
         this.stringAdapter.toJson(writer, request.requestedBy);
         writer.name("config_updates");
         this.updateAdapter.toJson(writer, request.update);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 45 equals the length of the string appended next.
      byte capacity = 45;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append("GeneratedJsonAdapter(UpdateUserConfigRequest)");
      String result = builder.toString();
      return result;
   }
}
