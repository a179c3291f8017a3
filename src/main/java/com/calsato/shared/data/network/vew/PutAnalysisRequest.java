/*
 * Immutable request body combining a sample ID, a notify flag, an AnalysisSeed and an
 * AnalysisMetadataUpdate, which its generated adapter sends as the JSON keys "sample_id",
 * "notify", "analysis" and "meta_upd".
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.vew.AnalysisSeed;

@JsonClass(generateAdapter = true)
public final class PutAnalysisRequest {
    public final AnalysisSeed analysis;
    public final AnalysisMetadataUpdate metadataUpdate;
    public final boolean notify;
    public final String sampleId;

    /**
     * All three object arguments must be non-null or construction throws; notify is a primitive
     * and needs no check.
     */
    public PutAnalysisRequest(@Json(name = "sample_id") String sampleId, @Json(name = "notify") boolean notify, @Json(name = "analysis") AnalysisSeed analysis, @Json(name = "meta_upd") AnalysisMetadataUpdate metadataUpdate) {
        Intrinsics.checkNotNullParameter(sampleId, "sampleId");
        Intrinsics.checkNotNullParameter(analysis, "analysis");
        Intrinsics.checkNotNullParameter(metadataUpdate, "metadataUpdate");
        this.sampleId = sampleId;
        this.notify = notify;
        this.analysis = analysis;
        this.metadataUpdate = metadataUpdate;
    }
}
