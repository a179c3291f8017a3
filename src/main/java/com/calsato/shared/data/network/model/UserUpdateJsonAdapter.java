/*
 * Converts UserUpdate to and from a JSON object with six keys, using one String adapter for the
 * five string fields and one UserRole adapter for type. Only type is enforced: a JSON null for it
 * throws inside the loop, and its absence throws after the object ends. The string keys may be
 * null or missing and then stay null. Writing emits all six keys in a fixed order.
 */
package com.calsato.shared.data.network.model;

import account.UserRole;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;


public final class UserUpdateJsonAdapter extends JsonAdapter {
    /**
     * The order gives the selectName indexes matched in fromJson, from 0 for user_id to 5 for
     * time_zone.
     */
    private final Options options = Options.of("user_id", "type", "user_name", "birthday", "gender", "time_zone");
    private final JsonAdapter stringAdapter;
    private final JsonAdapter typeAdapter;

    public UserUpdateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        java.util.Set emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "userId");
        this.typeAdapter = moshi.adapter(UserRole.class, emptySet, "type");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        toJsonUserUpdate(jsonWriter, (UserUpdate) obj);
    }

    @Override
    public UserUpdate fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String userId = null;
        UserRole userRole = null;
        String userName = null;
        String birthday = null;
        String gender = null;
        String timeZone = null;
        // Unknown names are skipped along with their values, and a repeated key keeps its last
        // value.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // String keys are stored without a null check, matching UserUpdate's nullable
                    // string fields.
                    userId = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    userRole = (UserRole) this.typeAdapter.fromJson(jsonReader);
                    if (userRole != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                case 2:
                    userName = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    birthday = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    gender = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    timeZone = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Only type is checked after endObject. An object holding just a type key yields an update
        // whose five strings are all null.
        if (userRole != null) {
            UserUpdate userUpdate = new UserUpdate(userId, userRole, userName, birthday, gender, timeZone);
            return userUpdate;
        }
        throw Util.missingProperty("type", "type", jsonReader);
    }

    public void toJsonUserUpdate(JsonWriter jsonWriter, UserUpdate userUpdate) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null input throws with a hint to use nullSafe rather than being written as JSON null.
        if (userUpdate != null) {
            jsonWriter.beginObject();
            jsonWriter.name("user_id");
            this.stringAdapter.toJson(jsonWriter, userUpdate.getUserId());
            jsonWriter.name("type");
            this.typeAdapter.toJson(jsonWriter, userUpdate.getType());
            jsonWriter.name("user_name");
            this.stringAdapter.toJson(jsonWriter, userUpdate.getUserName());
            jsonWriter.name("birthday");
            this.stringAdapter.toJson(jsonWriter, userUpdate.getBirthday());
            jsonWriter.name("gender");
            this.stringAdapter.toJson(jsonWriter, userUpdate.getGender());
            jsonWriter.name("time_zone");
            this.stringAdapter.toJson(jsonWriter, userUpdate.getTimeZone());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return new StringBuilder(32).append("GeneratedJsonAdapter(UserUpdate)").toString();
    }
}
