/*
 * Moshi adapter converting PutAnalysisRequest to and from a four-key JSON object. The constructor
 * fetches one delegate adapter per field from Moshi. The nested AnalysisSeed and
 * AnalysisMetadataUpdate objects are therefore written and read by whatever adapters Moshi
 * supplies for those types. toJson writes the keys in a fixed order, while fromJson gathers fields
 * into nullable locals in any order and then requires all four.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import com.calsato.shared.data.network.model.vew.AnalysisSeed;

import helpers.LogFormatter;

public final class PutAnalysisRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter analysisAdapter;
    public final JsonAdapter metadataUpdateAdapter;
    public final JsonAdapter notifyAdapter;
    /**
     * selectName maps sample_id to 0, notify to 1, analysis to 2 and meta_upd to 3; the branches
     * in fromJson depend on that order.
     */
    public final Options options = Options.of("sample_id", "notify", "analysis", "meta_upd");
    public final JsonAdapter sampleIdAdapter;

    @Override
    public String toString() {
        return LogFormatter.buildString(40, "GeneratedJsonAdapter(PutAnalysisRequest)", "toString(...)");
    }

    public PutAnalysisRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.sampleIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sampleId");
        // Boolean.TYPE asks for the primitive boolean adapter; notify is boxed on write and read
        // back as a Boolean so that null can stand for "not yet seen".
        this.notifyAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "notify");
        this.analysisAdapter = moshi.adapter(AnalysisSeed.class, EmptySet.INSTANCE, "analysis");
        this.metadataUpdateAdapter = moshi.adapter(AnalysisMetadataUpdate.class, EmptySet.INSTANCE, "metadataUpdate");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        PutAnalysisRequest putAnalysisRequest = (PutAnalysisRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request throws; otherwise all four keys are always written, because the
        // constructor guarantees every field is non-null.
        if (putAnalysisRequest != null) {
            jsonWriter.beginObject();
            jsonWriter.name("sample_id");
            this.sampleIdAdapter.toJson(jsonWriter, putAnalysisRequest.sampleId);
            jsonWriter.name("notify");
            this.notifyAdapter.toJson(jsonWriter, Boolean.valueOf(putAnalysisRequest.notify));
            jsonWriter.name("analysis");
            this.analysisAdapter.toJson(jsonWriter, putAnalysisRequest.analysis);
            jsonWriter.name("meta_upd");
            this.metadataUpdateAdapter.toJson(jsonWriter, putAnalysisRequest.metadataUpdate);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public PutAnalysisRequest fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String sampleId = null;
        // Each local stays null until its key is read, which is how the checks after the loop
        // detect an absent key.
        Boolean notify = null;
        AnalysisSeed analysisSeed = null;
        AnalysisMetadataUpdate analysisMetadataUpdate = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Index 3 is meta_upd; an explicit null throws at once, and a repeated
                            // key replaces the earlier value.
                            if (index == 3 && (analysisMetadataUpdate = (AnalysisMetadataUpdate) this.metadataUpdateAdapter.fromJson(jsonReader)) == null) {
                                throw Util.unexpectedNull("metadataUpdate", "meta_upd", jsonReader);
                            }
                        } else if ((analysisSeed = (AnalysisSeed) this.analysisAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("analysis", "analysis", jsonReader);
                        }
                    } else if ((notify = (Boolean) this.notifyAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("notify", "notify", jsonReader);
                    }
                } else if ((sampleId = (String) this.sampleIdAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("sampleId", "sample_id", jsonReader);
                }
            } else {
                // Any unmatched key, for example "extra", is skipped, name and value, so the loop
                // can go on to the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are reported in field order: a body of only {"notify":true} fails on
        // sample_id, not on the later absent keys.
        if (sampleId == null) {
            throw Util.missingProperty("sampleId", "sample_id", jsonReader);
        } else if (notify == null) {
            throw Util.missingProperty("notify", "notify", jsonReader);
        } else if (analysisSeed == null) {
            throw Util.missingProperty("analysis", "analysis", jsonReader);
        } else if (analysisMetadataUpdate != null) {
            // notify is unboxed here; it cannot be null at this point, because the branch above
            // throws in that case.
            return new PutAnalysisRequest(sampleId, notify.booleanValue(), analysisSeed, analysisMetadataUpdate);
        } else {
            throw Util.missingProperty("metadataUpdate", "meta_upd", jsonReader);
        }
    }
}
