/*
 * Converts TokenPackage to and from a JSON object with keys pubsub_platform, token_expiry,
 * client_id and token using Moshi. One string adapter serves the three string keys, and a long
 * adapter serves the expiry. fromJson fills locals by key index, then requires all four values
 * before calling the constructor directly. No defaults mask or reflection is involved, so there is
 * no constructor cache. toJson writes the four keys in the same order.
 */
package com.calsato.shared.data.network.pubsub;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;


import kotlin.collections.SetsKt;

public final class TokenPackageJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;
    public final JsonAdapter expiryAdapter;

    public TokenPackageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the position in this list (0 platform, 1 expiry, 2 client id, 3
        // token), which the branches in fromJson rely on.
        options = Options.of("pubsub_platform", "token_expiry", "client_id", "token");
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "platform");
        expiryAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "expiry");
    }

    public final Options options;

    /**
     * Casts first, so a value of another type fails with ClassCastException; null is rejected
     * instead of written as JSON null.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        TokenPackage tokenPackageObj = (TokenPackage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (tokenPackageObj == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("pubsub_platform");
            stringAdapter.toJson(writer, tokenPackageObj.platform);
            writer.name("token_expiry");
            // Boxes the primitive expiry for the delegate adapter.
            Long expiry = tokenPackageObj.expiry;
            expiryAdapter.toJson(writer, expiry);
            writer.name("client_id");
            stringAdapter.toJson(writer, tokenPackageObj.clientId);
            writer.name("token");
            stringAdapter.toJson(writer, tokenPackageObj.token);
            writer.endObject();
        }
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String platform = null;
        String clientId = null;
        String token = null;

        Long expiry = null;

        // A repeated key overwrites the earlier value. An explicit JSON null for any of the four
        // keys fails at once with unexpectedNull.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                token = (String) stringAdapter.fromJson(reader);
                                if (token == null) {
                                    throw Util.unexpectedNull("token", "token", reader);
                                }
                            }
                        } else {
                            clientId = (String) stringAdapter.fromJson(reader);
                            if (clientId == null) {
                                throw Util.unexpectedNull("clientId", "client_id", reader);
                            }
                        }
                    } else {
                        expiry = (Long) expiryAdapter.fromJson(reader);
                        if (expiry == null) {
                            throw Util.unexpectedNull("expiry", "token_expiry", reader);
                        }
                    }
                } else {
                    platform = (String) stringAdapter.fromJson(reader);
                    if (platform == null) {
                        throw Util.unexpectedNull("platform", "pubsub_platform", reader);
                    }
                }
            } else {
                // Unknown keys and their values are skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are checked in the order platform, expiry, clientId, token, so only the
        // first missing one is reported. Example: an object holding only token yields a
        // missing-property error for platform.
        if (platform == null) {
            throw Util.missingProperty("platform", "pubsub_platform", reader);
        } else if (expiry == null) {
            throw Util.missingProperty("expiry", "token_expiry", reader);
        } else {
            long longValue = expiry.longValue();
            if (clientId == null) {
                throw Util.missingProperty("clientId", "client_id", reader);
            } else if (token != null) {
                return new TokenPackage(platform, longValue, clientId, token);
            } else {
                throw Util.missingProperty("token", "token", reader);
            }
        }
    }

    @Override
    public final String toString() {
        // Capacity 34 matches the label's length, so the builder never grows.
        return new StringBuilder(34).append("GeneratedJsonAdapter(TokenPackage)").toString();
    }
}
