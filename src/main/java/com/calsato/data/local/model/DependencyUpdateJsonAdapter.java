/*
 * Moshi adapter for DependencyUpdate, reading and writing a JSON object with a name string and a
 * licenses array. The constructor prepares the key table and delegate adapters. fromJson collects
 * each known key into a local, skips unknown keys and builds the object only after the closing
 * brace; toJson writes name, then licenses. Both fields are required, so an explicit null throws
 * as soon as it is read and a missing key throws once the object ends.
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

public final class DependencyUpdateJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter nameAdapter;
   public final JsonAdapter licensesAdapter;

   public DependencyUpdateJsonAdapter(Moshi moshi) {

      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // In the fromJson switch, index 0 is name and 1 is licenses.
      this.options = JsonReader.Options.of(new String[]{"name", "licenses"});
      Set noAnnotations = EmptySet.INSTANCE;
      this.nameAdapter = moshi.adapter(String.class, noAnnotations, "name");
      this.licensesAdapter = moshi.adapter(Types.newParameterizedType(Set.class, License.class), noAnnotations, "licenses");
   }

   @Override
   public final DependencyUpdate fromJson(JsonReader reader) throws IOException {

      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String name = null;
      Set licenses = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // selectName leaves an unknown name unread, so skipName comes before skipValue; for
            // example, a version key in the input is ignored.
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
               licenses = (Set)this.licensesAdapter.fromJson(reader);
               if (licenses == null) {
                  throw Util.unexpectedNull("licenses", "licenses", reader);
               }
         }
      }

      reader.endObject();
      // name is checked before licenses, so an object missing both reports name.
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (licenses == null) {
         throw Util.missingProperty("licenses", "licenses", reader);
      } else {
         return new DependencyUpdate(name, licenses);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object objectValue) throws IOException {
      DependencyUpdate value = (DependencyUpdate)objectValue;

      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused rather than written as JSON null.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         this.nameAdapter.toJson(writer, value.name);
         writer.name("licenses");
         this.licensesAdapter.toJson(writer, value.licenses);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return LogFormatter.buildString(38, "GeneratedJsonAdapter(DependencyUpdate)", "toString(...)");
   }
}
