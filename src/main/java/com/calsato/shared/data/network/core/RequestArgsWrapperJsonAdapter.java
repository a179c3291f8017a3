/*
 * Reads and writes RequestArgsWrapper for one concrete type argument, which arrives in the types
 * array when Moshi builds the adapter for a parameterized type such as RequestArgsWrapper<Foo>.
 * The payload adapter is resolved once from types[0] and used in both directions. Reading requires
 * a non-null "request_args" value and skips every other key. Writing emits only that key.
 */
package com.calsato.shared.data.network.core;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;


public final class RequestArgsWrapperJsonAdapter<T> extends JsonAdapter {
    public final Options options;
    public final JsonAdapter requestArgsAdapter;

    public RequestArgsWrapperJsonAdapter(Moshi moshi, Type[] types) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // Exactly one type argument matches the single parameter T. Any other count, for example 0
        // for a raw type, throws, and the message includes the count received.
        if (types.length == 1) {
            this.options = Options.of("request_args");
            // The adapter for T is fixed here, so one instance of this class serves one
            // parameterization only.
            this.requestArgsAdapter = moshi.adapter(types[0], Util.NO_ANNOTATIONS, "requestArgs");
            return;
        } else {
            throw new IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Object obj = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // The assignment sits inside the condition. For key index 0 the payload is read
                // and stored, and a null result throws at once.
                if (selectName == 0 && (obj = this.requestArgsAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("requestArgs", "request_args", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // obj is still null only when the key never appeared, so this path reports a missing
        // property rather than an unexpected null.
        if (obj != null) {
            return new RequestArgsWrapper(obj);
        }
        throw Util.missingProperty("requestArgs", "request_args", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        RequestArgsWrapper requestArgsWrapper = (RequestArgsWrapper) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (requestArgsWrapper != null) {
            writer.beginObject();
            writer.name("request_args");
            // The payload, held as Object, is passed unchanged to the adapter chosen for T.
            this.requestArgsAdapter.toJson(writer, requestArgsWrapper.requestArgs);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 40 is the length of the label: 20, plus 18 for RequestArgsWrapper, plus the two
        // parentheses.
        return new StringBuilder(40).append("GeneratedJsonAdapter(RequestArgsWrapper)").toString();
    }
}
