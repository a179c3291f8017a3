/*
 * Converts UserRequest to and from a JSON object keyed user_obj, passing the nested value to a
 * UserUpdate adapter obtained from Moshi. fromJson scans the keys, keeps the last user_obj value
 * and builds the request only after the object closes. toJson writes that one key back.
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

import com.calsato.shared.data.network.model.UserUpdate;

public final class UserRequestJsonAdapter extends JsonAdapter<UserRequest> {
    public final Options options;
    public final JsonAdapter<UserUpdate> userUpdateAdapter;

    public UserRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options options = Options.of("user_obj");
        this.options = options;
        JsonAdapter<UserUpdate> userUpdateAdapter = moshi.adapter(UserUpdate.class, SetsKt.emptySet(), "user");
        this.userUpdateAdapter = userUpdateAdapter;
    }

    @Override
    public UserRequest fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        UserUpdate userUpdate = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Keys other than user_obj return -1 and are skipped together with their values.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (userUpdate = this.userUpdateAdapter.fromJson(jsonReader)) == null) {
                // A JSON null for user_obj fails here rather than reaching the constructor's null
                // check.
                throw Util.unexpectedNull("user", "user_obj", jsonReader);
            }
        }
        jsonReader.endObject();
        // If user_obj never appeared, missingProperty reports it under both the property name user
        // and the JSON name user_obj.
        if (userUpdate != null) {
            return new UserRequest(userUpdate);
        }
        throw Util.missingProperty("user", "user_obj", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UserRequest userRequest) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null input is refused. Wrap this adapter with nullSafe() to write JSON null instead.
        if (userRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("user_obj");
            this.userUpdateAdapter.toJson(jsonWriter, userRequest.user);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(UserRequest)";
    }
}
