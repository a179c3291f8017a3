/*
 * Converts GetPubSubTokenRequest to and from a JSON object with the single key token_type using
 * Moshi. fromJson records in a mask whether that key was seen. If it was, fromJson calls the plain
 * constructor. Otherwise it looks up and caches a reflective constructor that takes the mask, so
 * the class default for the token type applies. toJson always writes token_type, even when its
 * value is null.
 */
package com.calsato.shared.data.network.pubsub;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;


import kotlin.collections.SetsKt;

public final class GetPubSubTokenRequestJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * Stays null until an input first lacks token_type; fromJson then stores the looked-up
     * constructor here for reuse.
     */
    public volatile Constructor<GetPubSubTokenRequest> constructor;

    public GetPubSubTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("token_type");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "tokenType");
    }

    public final Options options;

    /**
     * Casts first, so a value of another type fails with ClassCastException; null is rejected
     * rather than written as JSON null.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        GetPubSubTokenRequest getPubSubTokenRequest = (GetPubSubTokenRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (getPubSubTokenRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("token_type");
        stringAdapter.toJson(writer, getPubSubTokenRequest.getTokenType());
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            int i = -1;
            String tokenType = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // Keys other than token_type are skipped along with their values.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    // There is no null check, so an explicit null still clears the mask and the
                    // request is built with a null token type rather than the default.
                    tokenType = (String) stringAdapter.fromJson(reader);
                    // Marks the defaulted token_type property as present.
                    i = -2;
                }
            }
            reader.endObject();
            // -2 is -1 with bit 0 cleared, the bit for the first and only property.
            if (i == -2) {
                return new GetPubSubTokenRequest(tokenType);
            }
            // token_type is missing: use the constructor that takes the defaults mask.
            Constructor<GetPubSubTokenRequest> constructor = this.constructor;
            if (constructor == null) {
                constructor = GetPubSubTokenRequest.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            // i is still -1 here, which leaves bit 0 set; the trailing null fills the marker
            // parameter.
            Object[] args = {tokenType, Integer.valueOf(i), null};

            GetPubSubTokenRequest request = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(request, "newInstance(...)");
            return request;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(43).append("GeneratedJsonAdapter(GetPubSubTokenRequest)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
