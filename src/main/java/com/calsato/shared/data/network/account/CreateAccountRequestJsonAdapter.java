/*
 * Moshi adapter that turns a JSON object into a CreateAccountRequest and back, mapping "user_obj"
 * and "device_obj" to the user and device fields. Each field goes through its own nested adapter,
 * fetched once from the Moshi instance. Reading accepts keys in any order and ignores unknown
 * ones, but fails if either field is absent or null. Writing always emits both keys in a fixed
 * order.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.Device;

import kotlin.collections.SetsKt;

public final class CreateAccountRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter signUpUserAdapter;
    public final JsonAdapter deviceAdapter;

    public CreateAccountRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here fixes the case numbers in fromJson: "user_obj" is 0 and
        // "device_obj" is 1.
        this.options = JsonReader.Options.of("user_obj", "device_obj");
        this.signUpUserAdapter = moshi.adapter(CreateAccountUser.class, SetsKt.emptySet(), "signUpUser");
        this.deviceAdapter = moshi.adapter(Device.class, SetsKt.emptySet(), "device");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        CreateAccountUser signUpUser = null;
        Device device = null;
        while(reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, so both the
            // name and its value must be skipped to keep the reader aligned on the next key.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    signUpUser = (CreateAccountUser)this.signUpUserAdapter.fromJson(reader);
                    // An explicit JSON null for a required field raises a JsonDataException that
                    // names both the property and the JSON key.
                    if (signUpUser == null) {
                        throw Util.unexpectedNull("signUpUser", "user_obj", reader);
                    }
                    break;
                case 1:
                    device = (Device)this.deviceAdapter.fromJson(reader);
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device_obj", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Runs after endObject, so the whole object is consumed first. A key that never appeared
        // leaves the local null and raises a missing-property error, checked for the user before
        // the device.
        if (signUpUser == null) {
            throw Util.missingProperty("signUpUser", "user_obj", reader);
        } else if (device == null) {
            throw Util.missingProperty("device", "device_obj", reader);
        } else {
            return new CreateAccountRequest(signUpUser, device);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        CreateAccountRequest value = (CreateAccountRequest)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Passing null directly is refused; callers who want JSON null written must use the
        // nullSafe wrapper that the message names.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("user_obj");
            this.signUpUserAdapter.toJson(writer, value.signUpUser);
            writer.name("device_obj");
            this.deviceAdapter.toJson(writer, value.device);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // Capacity 42 is the exact length: 21 characters of prefix, 20 of the class name and 1
        // closing parenthesis.
        StringBuilder builder = new StringBuilder(42);
        builder.append("GeneratedJsonAdapter(");
        builder.append("CreateAccountRequest");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
