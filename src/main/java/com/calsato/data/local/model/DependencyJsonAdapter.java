/*
 * Moshi adapter that reads and writes Dependency objects. The constructor resolves the key table
 * and the delegate adapters once. fromJson walks the object's keys with selectName, collects
 * values in locals and builds a Dependency only after the object ends; toJson writes the four
 * fields in a fixed order. name and licenses are required, so an explicit JSON null or a missing
 * key throws, while version and description may be absent or null.
 */
package com.calsato.data.local.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import helpers.LogFormatter;

public final class DependencyJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter nameAdapter;
   public final JsonAdapter nullableStringAdapter;
   public final JsonAdapter licensesAdapter;

   public DependencyJsonAdapter(Moshi moshi) {

      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The key order fixes the indexes selectName returns: 0 name, 1 version, 2 description, 3
      // licenses, matching the switch in fromJson.
      this.options = JsonReader.Options.of(new String[]{"name", "version", "description", "licenses"});
      Set noAnnotations = EmptySet.INSTANCE;
      this.nameAdapter = moshi.adapter(String.class, noAnnotations, "name");
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "version");
      // Licenses are read and written as a Set of License, so each element goes through the
      // adapter Moshi finds for License.
      this.licensesAdapter = moshi.adapter(Types.newParameterizedType(Set.class, License.class), noAnnotations, "licenses");
   }

   @Override
   public final Dependency fromJson(JsonReader reader) throws IOException {

      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String name = null;
      String version = null;
      String description = null;
      Set licenses = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // selectName does not consume an unknown name, so both the name and its value are
            // skipped to keep the reader in step.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               name = (String)this.nameAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 1:
               // version and description accept JSON null. If a key repeats, the last value read
               // wins.
               version = (String)this.nullableStringAdapter.fromJson(reader);
               break;
            case 2:
               description = (String)this.nullableStringAdapter.fromJson(reader);
               break;
            case 3:
               licenses = (Set)this.licensesAdapter.fromJson(reader);
               if (licenses == null) {
                  throw Util.unexpectedNull("licenses", "licenses", reader);
               }
         }
      }

      reader.endObject();
      // Checked after endObject, so a missing key is reported only once the whole object has been
      // read; for example {"name":"x"} fails here on licenses.
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (licenses == null) {
         throw Util.missingProperty("licenses", "licenses", reader);
      } else {
         return new Dependency(name, version, description, licenses);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object objectValue) throws IOException {
      Dependency value = (Dependency)objectValue;

      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         this.nameAdapter.toJson(writer, value.name);
         writer.name("version");
         this.nullableStringAdapter.toJson(writer, value.version);
         writer.name("description");
         this.nullableStringAdapter.toJson(writer, value.description);
         writer.name("licenses");
         this.licensesAdapter.toJson(writer, value.licenses);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return LogFormatter.buildString(32, "GeneratedJsonAdapter(Dependency)", "toString(...)");
   }
}
