/*
 * Reads and writes GetGranularitiesResponse as a JSON object with keys account_id, user_id,
 * app_directives and omnibus_directives. Each value goes to an adapter fetched from Moshi once, in
 * the constructor. fromJson takes the keys in whatever order they arrive and keeps the latest
 * value for each in a local. Only after the object closes does it check that both ids were seen
 * and construct the response. toJson writes all four keys in a fixed order.
 */
package com.calsato.shared.data.network.rules;

import com.calsato.shared.data.network.model.granularity.AppDirectivePermission;
import com.calsato.shared.data.network.model.granularity.OmnibusDirectiveMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.util.Map;

public final class GetGranularitiesResponseJsonAdapter extends JsonAdapter<GetGranularitiesResponse> {
    public final JsonAdapter<Map<String, ? extends AppDirectivePermission>> mapOfStringActivationModeAdapter;
    public final JsonAdapter<OmnibusDirectiveMap> nullableDirectiveMapAdapter;
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public GetGranularitiesResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // These positions drive the branches in fromJson: 0 is account_id, 1 user_id, 2
        // app_directives and 3 omnibus_directives. Reordering this list means reordering those
        // branches.
        Options options = Options.of("account_id", "user_id", "app_directives", "omnibus_directives");
        this.options = options;
        // One String adapter serves both id fields, for reading and for writing.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "accountId");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Map<String, ? extends AppDirectivePermission>> mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, AppDirectivePermission.class), SetsKt.emptySet(), "appDirectives");
        this.mapOfStringActivationModeAdapter = mapAdapter;
        JsonAdapter<OmnibusDirectiveMap> directiveMapAdapter = moshi.adapter(OmnibusDirectiveMap.class, SetsKt.emptySet(), "omnibusDirectives");
        this.nullableDirectiveMapAdapter = directiveMapAdapter;
    }

    @Override
    public GetGranularitiesResponse fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String accountId = null;
        String userId = null;
        Map<String, ? extends AppDirectivePermission> map = null;
        OmnibusDirectiveMap directiveMap = null;
        // A key repeated in the payload overwrites the earlier value, because each branch simply
        // reassigns its local. Unknown keys give -1 and are skipped with their values.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                accountId = this.stringAdapter.fromJson(jsonReader);
                if (accountId == null) {
                    // An explicit JSON null for an id fails at once. This is separate from the
                    // missing-key check after the loop.
                    throw Util.unexpectedNull("accountId", "account_id", jsonReader);
                }
            } else if (index == 1) {
                userId = this.stringAdapter.fromJson(jsonReader);
                if (userId == null) {
                    throw Util.unexpectedNull("userId", "user_id", jsonReader);
                }
            } else if (index != 2) {
                if (index == 3) {
                    directiveMap = this.nullableDirectiveMapAdapter.fromJson(jsonReader);
                }
            } else {
                map = this.mapOfStringActivationModeAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // Missing account_id is checked before missing user_id, so a payload lacking both reports
        // account_id in the exception.
        if (accountId == null) {
            throw Util.missingProperty("accountId", "account_id", jsonReader);
        } else if (userId != null) {
            return new GetGranularitiesResponse(accountId, userId, map, directiveMap);
        } else {
            throw Util.missingProperty("userId", "user_id", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, GetGranularitiesResponse getGranularitiesResponse) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null response throws instead of being written as JSON null. Wrap the adapter with
        // nullSafe() when a nullable value must be written.
        if (getGranularitiesResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("account_id");
            this.stringAdapter.toJson(jsonWriter, getGranularitiesResponse.accountId);
            jsonWriter.name("user_id");
            this.stringAdapter.toJson(jsonWriter, getGranularitiesResponse.userId);
            jsonWriter.name("app_directives");
            this.mapOfStringActivationModeAdapter.toJson(jsonWriter, getGranularitiesResponse.appDirectives);
            jsonWriter.name("omnibus_directives");
            this.nullableDirectiveMapAdapter.toJson(jsonWriter, getGranularitiesResponse.omnibusDirectives);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(GetGranularitiesResponse)";
    }
}
