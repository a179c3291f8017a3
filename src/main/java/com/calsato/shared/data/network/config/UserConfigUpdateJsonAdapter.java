/*
 * Reads and writes UserConfigUpdate as a JSON object with the optional keys "ocr", "args" and
 * "automated". The constructor gets one Moshi adapter per section once. fromJson collects
 * whichever keys appear, in any order, and always builds an update, even from an empty object.
 * toJson writes all three keys in a fixed order on every call.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import com.calsato.shared.data.network.model.config.UserConfig;

public final class UserConfigUpdateJsonAdapter extends JsonAdapter {
   public final Options options;
   public final JsonAdapter ocrAdapter;
   public final JsonAdapter argsAdapter;
   public final JsonAdapter automatedAdapter;

   public UserConfigUpdateJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // selectName returns indexes 0, 1 and 2 in this order.
      this.options = Options.of(new String[]{"ocr", "args", "automated"});
      this.ocrAdapter = moshi.adapter(UserConfig.Ocr.class, SetsKt.emptySet(), "ocr");
      this.argsAdapter = moshi.adapter(UserConfig.Args.class, SetsKt.emptySet(), "args");
      this.automatedAdapter = moshi.adapter(UserConfig.Automated.class, SetsKt.emptySet(), "automated");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      UserConfig.Ocr ocr = null;
      UserConfig.Args args = null;
      UserConfig.Automated automated = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // There is no null or missing-key check here, unlike the request adapters. An absent key
         // and a JSON null both leave the section null, and a repeated key keeps the last value.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     automated = (UserConfig.Automated)this.automatedAdapter.fromJson(reader);
                  }
               } else {
                  args = (UserConfig.Args)this.argsAdapter.fromJson(reader);
               }
            } else {
               ocr = (UserConfig.Ocr)this.ocrAdapter.fromJson(reader);
            }
         } else {
            // Unrecognised keys give -1 and are skipped together with their values.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      return new UserConfigUpdate(ocr, args, automated);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      UserConfigUpdate update = (UserConfigUpdate)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null update is refused, although the sections inside it may be null.
      if (update == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Each name is written even when its section is null. How that null value appears is left
         // to the section adapter and the writer.
         writer.name("ocr");
         this.ocrAdapter.toJson(writer, update.ocr);
         writer.name("args");
         this.argsAdapter.toJson(writer, update.args);
         writer.name("automated");
         this.automatedAdapter.toJson(writer, update.automated);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      // 38 is the length of the appended text, so the builder never grows.
      byte capacity = 38;
      StringBuilder builder = new StringBuilder(capacity);
      builder.append("GeneratedJsonAdapter(UserConfigUpdate)");
      String result = builder.toString();
      return result;
   }
}
