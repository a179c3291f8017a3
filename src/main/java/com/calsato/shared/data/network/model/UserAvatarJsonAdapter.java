/*
 * Converts UserAvatar to and from a JSON object with the keys img_modified and data, passing each
 * value to a long or String adapter taken from the Moshi instance given to the constructor.
 * Reading accepts the keys in any order and skips unknown keys. It throws if either key is missing
 * or holds null. Writing emits both keys in a fixed order.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;


public final class UserAvatarJsonAdapter extends JsonAdapter {
    private final JsonAdapter longAdapter;
    /**
     * The index of each name here is what selectName returns, so case 0 is img_modified and case 1
     * is data. Reordering the names means reordering the switch cases.
     */
    private final Options options = Options.of("img_modified", "data");
    private final JsonAdapter stringAdapter;

    public UserAvatarJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "imgModifiedTs");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "data");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object userAvatar) throws java.io.IOException {
        toJsonUserAvatar(jsonWriter, (UserAvatar) userAvatar);
    }

    @Override
    public UserAvatar fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Long imgModifiedTs = null;
        String data = null;
        // Loops until the object has no more names. A key that appears twice keeps the later
        // value, since each case simply overwrites its local.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // selectName gives -1 for a name not in options. Both the name and its value must
                // be skipped so the reader sits on the next entry.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    imgModifiedTs = (Long) this.longAdapter.fromJson(jsonReader);
                    if (imgModifiedTs == null) {
                        throw Util.unexpectedNull("imgModifiedTs", "img_modified", jsonReader);
                    }
                    break;
                case 1:
                    data = (String) this.stringAdapter.fromJson(jsonReader);
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // These checks run after endObject, so the whole object is consumed first. The boxed Long
        // can only be null here when img_modified never appeared, because an explicit null already
        // threw inside the loop.
        if (imgModifiedTs == null) {
            throw Util.missingProperty("imgModifiedTs", "img_modified", jsonReader);
        }
        long imgModifiedValue = imgModifiedTs;
        if (data == null) {
            throw Util.missingProperty("data_", "data", jsonReader);
        }
        return new UserAvatar(imgModifiedValue, data);
    }

    public void toJsonUserAvatar(JsonWriter jsonWriter, UserAvatar userAvatar) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected rather than written as JSON null; as the message says, a
        // nullSafe wrapper is needed to write null.
        if (userAvatar == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("img_modified");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(userAvatar.getImgModifiedTs()));
        jsonWriter.name("data");
        this.stringAdapter.toJson(jsonWriter, userAvatar.getData());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(32).append("GeneratedJsonAdapter(UserAvatar)").toString();
    }
}
