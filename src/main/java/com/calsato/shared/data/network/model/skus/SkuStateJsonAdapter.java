/*
 * Converts SkuState values to and from a JSON object with the keys cancelled, expiration and
 * source. The constructor obtains boolean, long and String adapters from Moshi once, and every
 * call reuses them. Writing emits all three keys in a fixed order. Reading accepts the keys in any
 * order, ignores unknown keys and builds a SkuState only when all three are present and non-null.
 */
package com.calsato.shared.data.network.model.skus;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;


public final class SkuStateJsonAdapter extends JsonAdapter<SkuState> {

    private final Options options;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;

    public SkuStateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indices that selectName returns in fromJson (0
        // cancelled, 1 expiration, 2 source), so any reordering must be matched in the branch
        // tests there.
        Options of = Options.of("cancelled", "expiration", "source");
        this.options = of;
        Class cls = Boolean.TYPE;
        java.util.Set emptySet = SetsKt.emptySet();
        // The primitive boolean and long types are requested, not their boxed forms. The empty set
        // means no qualifier annotations, and the last argument names the property in Moshi's
        // error messages.
        JsonAdapter<Boolean> adapter = moshi.adapter(cls, emptySet, "cancelled");
        this.booleanAdapter = adapter;
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, emptySet, "expiration");
        this.longAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, emptySet, "source");
        this.stringAdapter = adapter3;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SkuState skuState) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null SkuState is refused rather than written as JSON null.
        if (skuState == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("cancelled");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(skuState.getCancelled2()));
        jsonWriter.name("expiration");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(skuState.getExpiration2()));
        jsonWriter.name("source");
        this.stringAdapter.toJson(jsonWriter, skuState.getSource2());
        jsonWriter.endObject();
    }

    @Override
    public SkuState fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        Long l = null;
        String str = null;
        // Each pass consumes one name and its value. If a key appears twice, the later value wins
        // because the local is simply overwritten.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys give -1 and are skipped together with their value, so extra fields in
            // the JSON are ignored.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName == 2 && (str = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("source", "source", reader);
                    }
                } else {
                    l = (Long) this.longAdapter.fromJson(reader);
                    if (l == null) {
                        throw Util.unexpectedNull("expiration", "expiration", reader);
                    }
                }
            } else {
                bool = (Boolean) this.booleanAdapter.fromJson(reader);
                if (bool == null) {
                    throw Util.unexpectedNull("cancelled", "cancelled", reader);
                }
            }
        }
        // Presence is checked only after the whole object is consumed, in the order cancelled,
        // expiration, source. An object lacking both expiration and source therefore reports
        // expiration.
        reader.endObject();
        if (bool == null) {
            throw Util.missingProperty("cancelled", "cancelled", reader);
        }
        boolean booleanValue = bool.booleanValue();
        if (l == null) {
            throw Util.missingProperty("expiration", "expiration", reader);
        }
        long longValue = l.longValue();
        if (str != null) {
            return new SkuState(booleanValue, longValue, str);
        }
        throw Util.missingProperty("source", "source", reader);
    }

    @Override
    public String toString() {
        // A capacity of 30 equals the length of the appended text.
        return new StringBuilder(30).append("GeneratedJsonAdapter(SkuState)").toString();
    }
}
