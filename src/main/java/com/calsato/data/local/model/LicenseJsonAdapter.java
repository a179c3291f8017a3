/*
 * Moshi adapter for License objects of the form {"name": ..., "url": ...}. One String adapter
 * serves both fields. fromJson reads known keys into locals, skips others, and requires both: an
 * explicit null throws as soon as it is read, and a missing key throws after the closing brace.
 * toJson writes name, then url.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import helpers.LogFormatter;

public final class LicenseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;

   public LicenseJsonAdapter(Moshi moshi) {

      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = JsonReader.Options.of(new String[]{"name", "url"});
      // One adapter is shared by both fields because both are plain strings that this class checks
      // for null itself.
      this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "name");
   }

   @Override
   public final License fromJson(JsonReader reader) throws IOException {

      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String name = null;
      String url = null;

      while(reader.hasNext()) {
         // Indexes follow the options order: 0 is name and 1 is url, and -1 is any other key,
         // whose name and value are both skipped.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               name = (String)this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 1:
               url = (String)this.stringAdapter.fromJson(reader);
               if (url == null) {
                  throw Util.unexpectedNull("url", "url", reader);
               }
         }
      }

      reader.endObject();
      // Checked after endObject; for example {"name":"x"} passes the loop but throws here for the
      // missing url.
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (url == null) {
         throw Util.missingProperty("url", "url", reader);
      } else {
         return new License(name, url);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object objectValue) throws IOException {
      License value = (License)objectValue;

      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Output order is always name, then url, whatever order the input had.
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value.name);
         writer.name("url");
         this.stringAdapter.toJson(writer, value.url);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return LogFormatter.buildString(29, "GeneratedJsonAdapter(License)", "toString(...)");
   }
}
