/*
 * Converts between a JSON object holding a single "user_config" member and a
 * GetUserConfigResponse. The constructor builds the name table and gets the nested UserConfig
 * adapter from Moshi once, and fromJson and toJson reuse both on every call. Reading requires the
 * member to be present and non-null and ignores any other member. Writing emits exactly that one
 * member.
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

import com.calsato.shared.data.network.model.config.UserConfig;

public final class GetUserConfigResponseJsonAdapter extends JsonAdapter {
   /**
    * selectName returns index 0 of this table for the "user_config" key.
    */
   public final Options options;
   public final JsonAdapter userConfigAdapter;

   public GetUserConfigResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"user_config"});
      this.userConfigAdapter = moshi.adapter(UserConfig.class, SetsKt.emptySet(), "userConfig");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      UserConfig userConfig = null;

      while(reader.hasNext()) {
         // selectName gives the key's position in options, or -1 for any other key; that key and
         // its value are then skipped, so unknown fields do not break parsing.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               // If the key is repeated, the later value overwrites the earlier one. An explicit
               // JSON null fails at once instead of being treated as absent.
               userConfig = (UserConfig)this.userConfigAdapter.fromJson(reader);
               if (userConfig == null) {
                  throw Util.unexpectedNull("userConfig", "user_config", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // This check runs only after the object is closed, and it catches the case where the key
      // never appeared.
      if (userConfig == null) {
         throw Util.missingProperty("userConfig", "user_config", reader);
      } else {
         return new GetUserConfigResponse(userConfig);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      GetUserConfigResponse response = (GetUserConfigResponse)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // The adapter itself refuses null, so callers that need to write null must wrap it with
      // nullSafe.
      if (response == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("user_config");
         this.userConfigAdapter.toJson(writer, response.userConfig);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 43 is the exact length of the text appended below, so the builder never has to grow.
      byte capacity = 43;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append("GeneratedJsonAdapter(GetUserConfigResponse)");
      String result = builder.toString();
      return result;
   }
}
