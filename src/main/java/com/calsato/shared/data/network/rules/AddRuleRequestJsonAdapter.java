/*
 * Converts AddRuleRequest to and from a JSON object with the single key rules_obj, and passes the
 * array to a List<Rule> adapter obtained from the Moshi instance. fromJson keeps the list in a
 * local while it scans the keys and builds the request only after the object closes. toJson writes
 * the same key back.
 */
package com.calsato.shared.data.network.rules;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.Rule;

import java.util.List;

public final class AddRuleRequestJsonAdapter extends JsonAdapter<AddRuleRequest> {
    public final JsonAdapter<List<Rule>> listOfRuleAdapter;
    public final Options options;

    public AddRuleRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName matches incoming names against this prepared set and returns index 0 for
        // rules_obj.
        Options options = Options.of("rules_obj");
        this.options = options;
        JsonAdapter<List<Rule>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Rule.class), SetsKt.emptySet(), "rules");
        this.listOfRuleAdapter = adapter;
    }

    @Override
    public AddRuleRequest fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        List<Rule> list = null;
        // If rules_obj appears more than once, each read overwrites the local, so the last value
        // wins.
        while (jsonReader.hasNext()) {
            // Any other key yields -1 and is skipped together with its value, so extra fields in
            // the payload are ignored.
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (list = this.listOfRuleAdapter.fromJson(jsonReader)) == null) {
                // A JSON null for rules_obj fails here, before the constructor's own null check is
                // reached.
                throw Util.unexpectedNull("rules", "rules_obj", jsonReader);
            }
        }
        jsonReader.endObject();
        // A missing rules_obj leaves list null and ends in missingProperty. An empty array still
        // builds a request.
        if (list != null) {
            return new AddRuleRequest(list);
        }
        throw Util.missingProperty("rules", "rules_obj", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AddRuleRequest addRuleRequest) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws instead of being written as JSON null. Callers that need JSON null
        // must wrap this adapter with nullSafe().
        if (addRuleRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("rules_obj");
            this.listOfRuleAdapter.toJson(jsonWriter, addRuleRequest.rules);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(AddRuleRequest)";
    }
}
