package com.calsato.shared.data.network.config;

import runtime.Intrinsics;

import json.JsonAdapter;
import json.JsonWriter;
import json.JsonReader;
import json.Options;
import json.SubmitEmailEvent;

import typeutil.Util;

import collections.EmptySet;

import com.calsato.shared.data.network.model.config.UserConfig;

/**
 * Reads and writes GetUserConfigResponse as a JSON object with one required key, "user_config".
 */
public final class GetUserConfigResponseJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter userConfigAdapter;

   public GetUserConfigResponseJsonAdapter(SubmitEmailEvent moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // selectName returns a position in this array, so index 0 means "user_config".
      this.options = Options.of(new String[]{"user_config"});
      this.userConfigAdapter = moshi.adapter(UserConfig.class, EmptySet.INSTANCE, "userConfig");
   }

   @Override
   public final Object fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      UserConfig userConfig = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // -1 means a name that is not in options. The name and its value are both skipped, so
         // unknown keys never fail the parse.
         if (index != -1) {
            if (index == 0) {
               userConfig = (UserConfig)this.userConfigAdapter.fromJson(reader);
               if (userConfig == null) {
                  // An explicit JSON null is rejected here. A missing key is caught after the
                  // loop. If the key repeats, the last value wins.
                  throw Util.unexpectedNull("userConfig", "user_config", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      if (userConfig == null) {
         throw Util.missingProperty("userConfig", "user_config", reader);
      } else {
         return new GetUserConfigResponse(userConfig);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) {
      GetUserConfigResponse response = (GetUserConfigResponse)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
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
      // 43 is the exact length of the text appended below, so the builder never grows.
      byte capacity = 43;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append("GeneratedJsonAdapter(GetUserConfigResponse)");
      String result = builder.toString();
      return result;
   }
}
