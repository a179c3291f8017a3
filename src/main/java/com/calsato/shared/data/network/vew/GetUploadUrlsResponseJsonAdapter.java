/*
 * Moshi adapter that converts GetUploadUrlsResponse to and from a three-key JSON object. The
 * constructor asks Moshi for one adapter per field type: List<String>, primitive long and
 * Map<String, MultiScreenUrlGroup>. Nested groups therefore go through whatever adapter Moshi
 * supplies for MultiScreenUrlGroup. fromJson collects each field into a nullable local while
 * reading keys in any order, then checks after the object closes that all three were seen.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Map;

import helpers.LogFormatter;

public final class GetUploadUrlsResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter expiryAdapter;
    /**
     * Index order matters here: fromJson treats 0 as sample_ids, 1 as put_expiry and 2 as
     * put_urls.
     */
    public final Options options = Options.of("sample_ids", "put_expiry", "put_urls");
    public final JsonAdapter putUrlsAdapter;
    public final JsonAdapter sampleIdsAdapter;

    @Override
    public String toString() {
        return LogFormatter.buildString(43, "GeneratedJsonAdapter(GetUploadUrlsResponse)", "toString(...)");
    }

    public GetUploadUrlsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.sampleIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "sampleIds");
        // Long.TYPE requests the primitive long adapter; fromJson still keeps the value in a boxed
        // Long so that null can mean the key has not been seen.
        this.expiryAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "expiry");
        this.putUrlsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, MultiScreenUrlGroup.class), EmptySet.INSTANCE, "putUrls");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        GetUploadUrlsResponse getUploadUrlsResponse = (GetUploadUrlsResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Keys are always written in the fixed order sample_ids, put_expiry, put_urls, whatever
        // order they were read in; a null response throws instead.
        if (getUploadUrlsResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("sample_ids");
            this.sampleIdsAdapter.toJson(jsonWriter, getUploadUrlsResponse.sampleIds);
            jsonWriter.name("put_expiry");
            // expiry is boxed because the field adapter works on objects.
            this.expiryAdapter.toJson(jsonWriter, Long.valueOf(getUploadUrlsResponse.expiry));
            jsonWriter.name("put_urls");
            this.putUrlsAdapter.toJson(jsonWriter, getUploadUrlsResponse.putUrls);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public GetUploadUrlsResponse fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List list = null;
        Long expiry = null;
        Map map = null;
        while (jsonReader.hasNext()) {
            // For example, reading {"put_expiry":5,"x":1} gives index 1 for the first key, which
            // stores 5, and -1 for "x", which is skipped.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // Each matched key reads its value and throws at once if the adapter yields null;
                // a repeated key overwrites the earlier value.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (map = (Map) this.putUrlsAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("putUrls", "put_urls", jsonReader);
                        }
                    } else if ((expiry = (Long) this.expiryAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("expiry", "put_expiry", jsonReader);
                    }
                } else if ((list = (List) this.sampleIdsAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("sampleIds", "sample_ids", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are checked in the order sample_ids, put_expiry, put_urls, so when several
        // are absent only the first is reported; in the example above, sample_ids would be named.
        if (list == null) {
            throw Util.missingProperty("sampleIds", "sample_ids", jsonReader);
        } else if (expiry == null) {
            throw Util.missingProperty("expiry", "put_expiry", jsonReader);
        } else if (map != null) {
            return new GetUploadUrlsResponse(list, expiry.longValue(), map);
        } else {
            throw Util.missingProperty("putUrls", "put_urls", jsonReader);
        }
    }
}
