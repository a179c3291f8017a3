/*
 * Converts PostAvatarResponse to and from a JSON object whose only recognised key is img_modified,
 * using a long adapter from Moshi for the number. fromJson keeps the value in a boxed Long so that
 * null can mean "not seen yet". It unboxes that value into the response after the object closes.
 */
package com.calsato.shared.data.network.users;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PostAvatarResponseJsonAdapter extends JsonAdapter<PostAvatarResponse> {
    public final JsonAdapter<Long> longAdapter;
    public final Options options;

    public PostAvatarResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options options = Options.of("img_modified");
        this.options = options;
        // Long.TYPE asks Moshi for the adapter of primitive long.
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "imgModified");
        this.longAdapter = longAdapter;
    }

    @Override
    public PostAvatarResponse fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Boxed rather than primitive so the check after the loop can tell an absent field from a
        // value of 0.
        Long l = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Keys other than img_modified are skipped together with their values.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (l = this.longAdapter.fromJson(jsonReader)) == null) {
                // Reached if the long adapter yields null for img_modified. When the key appears
                // more than once, the later value replaces the earlier one.
                throw Util.unexpectedNull("imgModified", "img_modified", jsonReader);
            }
        }
        jsonReader.endObject();
        // Without img_modified the call ends in missingProperty instead of defaulting to 0.
        if (l != null) {
            return new PostAvatarResponse(l.longValue());
        }
        throw Util.missingProperty("imgModified", "img_modified", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, PostAvatarResponse postAvatarResponse) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null response throws NullPointerException instead of being written as JSON null.
        if (postAvatarResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("img_modified");
            JsonAdapter<Long> jsonAdapter = this.longAdapter;
            // The adapter is typed on Long, so the primitive field is boxed before it is written.
            Long valueOf = Long.valueOf(postAvatarResponse.imgModified);
            jsonAdapter.toJson(jsonWriter, valueOf);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(PostAvatarResponse)";
    }
}
