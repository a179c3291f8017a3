/*
 * Converts between JSON objects and PairDeviceResponse values using Moshi's streaming reader and
 * writer. The constructor builds the key table and resolves one adapter per property type, and
 * fromJson and toJson reuse these on every call. fromJson reads keys in any order into locals. It
 * rejects an explicit null as soon as it sees one and reports an absent key once the object
 * closes. toJson writes all six keys in a fixed order.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.Device;
import com.calsato.shared.data.network.model.User;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.SetsKt;


public final class PairDeviceResponseJsonAdapter extends JsonAdapter {
    /**
     * Positions in this key table are the case numbers in fromJson: account_id is 0 and secret_id
     * is 5. Reordering or inserting a name here means renumbering the switch to match.
     */
    public final Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Device> deviceAdapter;
    public final JsonAdapter<User> userAdapter;

    public PairDeviceResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("account_id", "user_id", "device", "user", "secret", "secret_id");
        java.util.Set annotations = SetsKt.emptySet();
        // The String adapter is resolved once under the accountId label and then reused for
        // user_id, secret and secret_id. The third argument only names the property in error
        // messages.
        this.stringAdapter = moshi.adapter(String.class, annotations, "accountId");
        this.deviceAdapter = moshi.adapter(Device.class, annotations, "device");
        this.userAdapter = moshi.adapter(User.class, annotations, "user");
    }

    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String accountId = null;
        String userId = null;
        Device device = null;
        User user = null;
        String secret = null;
        String secretId = null;

        while (reader.hasNext()) {
            // selectName returns the index of a name from options, or -1 for any other key. If a
            // key repeats, the later value overwrites the earlier local.
            switch(reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accountId = this.stringAdapter.fromJson(reader);
                    if (accountId == null) {
                        // An explicit JSON null for a required key fails here, naming both the
                        // property and the JSON key. It does not wait for the missing-property
                        // checks below.
                        throw Util.unexpectedNull("accountId", "account_id", reader);
                    }
                    break;
                case 1:
                    userId = (String)this.stringAdapter.fromJson(reader);
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader);
                    }
                    break;
                case 2:
                    device = (Device)this.deviceAdapter.fromJson(reader);
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader);
                    }
                    break;
                case 3:
                    user = (User)this.userAdapter.fromJson(reader);
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader);
                    }
                    break;
                case 4:
                    secret = (String)this.stringAdapter.fromJson(reader);
                    if (secret == null) {
                        throw Util.unexpectedNull("secret", "secret", reader);
                    }
                    break;
                case 5:
                    secretId = (String)this.stringAdapter.fromJson(reader);
                    if (secretId == null) {
                        throw Util.unexpectedNull("secretId", "secret_id", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // A local that is still null here means its key never appeared. The chain reports only the
        // first such key in declaration order, so an object lacking both user and secret is
        // reported as missing user.
        if (accountId == null) {
            throw Util.missingProperty("accountId", "account_id", reader);
        } else if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader);
        } else if (device == null) {
            throw Util.missingProperty("device", "device", reader);
        } else if (user == null) {
            throw Util.missingProperty("user", "user", reader);
        } else if (secret == null) {
            throw Util.missingProperty("secret", "secret", reader);
        } else if (secretId == null) {
            throw Util.missingProperty("secretId", "secret_id", reader);
        } else {
            return new PairDeviceResponse(accountId, userId, device, user, secret, secretId);
        }
    }

    public void toJson(JsonWriter writer, Object value_) throws IOException {
        PairDeviceResponse pairDeviceResponse = (PairDeviceResponse)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above succeeds on null, so null is caught here instead. A null is refused
        // rather than written as JSON null; callers who need nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("account_id");
            this.stringAdapter.toJson(writer, pairDeviceResponse.accountId);
            writer.name("user_id");
            this.stringAdapter.toJson(writer, pairDeviceResponse.userId);
            writer.name("device");
            this.deviceAdapter.toJson(writer, pairDeviceResponse.device);
            writer.name("user");
            this.userAdapter.toJson(writer, pairDeviceResponse.user);
            writer.name("secret");
            this.stringAdapter.toJson(writer, pairDeviceResponse.secret);
            writer.name("secret_id");
            this.stringAdapter.toJson(writer, pairDeviceResponse.secretId);
            writer.endObject();
        }
    }

    public String toString() {
        // The capacity of 40 equals the length of the label, so the builder never grows.
        return new StringBuilder(40).append("GeneratedJsonAdapter(PairDeviceResponse)").toString();
    }
}
