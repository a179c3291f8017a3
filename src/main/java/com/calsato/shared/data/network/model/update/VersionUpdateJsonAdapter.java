/*
 * Reads and writes VersionUpdate as a JSON object with six keys: download_url, size, version,
 * version_code, min_api_level and future_key. Any of these keys may be absent or null. Reading
 * records which keys appeared in a bit mask. With all six present it calls the ordinary
 * constructor; otherwise it calls a reflectively found constructor that also takes the mask and a
 * marker, and caches that Constructor for later calls. Writing always emits all six keys from the
 * VersionUpdate getters.
 */
package com.calsato.shared.data.network.model.update;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.lang.reflect.Constructor;


public final class VersionUpdateJsonAdapter extends JsonAdapter<VersionUpdate> {

    private final Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Integer> integerAdapter;
    /**
     * Set after the first reflective lookup. Because the field is volatile, other threads see the
     * cached value; if two threads race, both perform the lookup and the last write stays.
     */
    private volatile Constructor<VersionUpdate> constructorCache;

    public VersionUpdateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of(
                "download_url",
                "size",
                "version",
                "version_code",
                "min_api_level",
                "future_key"
        );
        this.options = of;
        java.util.Set emptySet = SetsKt.emptySet();
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "downloadUrl");
        this.stringAdapter = adapter;
        // Boxed Long and Integer are requested, so a JSON null can come through as a null property
        // value.
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.class, emptySet, "size");
        this.longAdapter = adapter2;
        JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.class, emptySet, "versionCode");
        this.integerAdapter = adapter3;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, VersionUpdate versionUpdate) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (versionUpdate == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("download_url");
        this.stringAdapter.toJson(jsonWriter, versionUpdate.getDownloadUrl());
        jsonWriter.name("size");
        this.longAdapter.toJson(jsonWriter, versionUpdate.getSize());
        jsonWriter.name("version");
        this.stringAdapter.toJson(jsonWriter, versionUpdate.getVersion());
        jsonWriter.name("version_code");
        this.integerAdapter.toJson(jsonWriter, versionUpdate.getVersionCode());
        jsonWriter.name("min_api_level");
        this.integerAdapter.toJson(jsonWriter, versionUpdate.getMinApiLevel());
        jsonWriter.name("future_key");
        this.stringAdapter.toJson(jsonWriter, versionUpdate.getFutureKey());
        jsonWriter.endObject();
    }

    @Override
    public VersionUpdate fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each of the low six bits of i stands for one key in Options order, and all start
            // set. Reading a key clears its bit, so a bit that is still set marks a key that never
            // appeared.
            int i = -1;
            Long l = null;
            Integer num = null;
            Integer num2 = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // No null check follows. A JSON null is stored as null and still clears
                        // the bit, so the key counts as present.
                        str = this.stringAdapter.fromJson(reader);
                        // -2 is ~1, which clears bit 0. The later masks -3, -5, -9, -17 and -33
                        // clear bits 1 through 5.
                        i &= -2;
                        break;
                    case 1:
                        l = this.longAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        str2 = this.stringAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        num = this.integerAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        num2 = this.integerAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        str3 = this.stringAdapter.fromJson(reader);
                        i &= -33;
                        break;
                }
            }
            reader.endObject();
            // All six properties present: use the primary constructor.
            if (i == -64) {
                return new VersionUpdate(str, l, str2, num, num2, str3);
            }
            // Otherwise the defaults constructor fills in the properties left unset in the mask.
            Constructor<VersionUpdate> constructor = this.constructorCache;
            if (constructor == null) {
                // The parameter list must match a constructor that VersionUpdate declares: the six
                // property types, then primitive int for the mask and Moshi's marker class. If
                // none matches, getDeclaredConstructor throws NoSuchMethodException.
                constructor = VersionUpdate.class.getDeclaredConstructor(
                        String.class,
                        Long.class,
                        String.class,
                        Integer.class,
                        Integer.class,
                        String.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorCache = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            VersionUpdate instance = constructor.newInstance(
                    str, l, str2, num, num2, str3, i, null
            );
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(35).append("GeneratedJsonAdapter(VersionUpdate)").toString();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so the compiler accepts throwing a
        // checked exception here. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
