/*
 * Immutable value type holding a list of OCR summaries, mapped to and from the JSON key
 * "ocr_summary" by the Moshi adapter generated for it; copy builds a fresh instance from a new
 * list, and equals, hashCode and toString all delegate to that single list.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.vew.OcrSummary;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class AnalysisMetadataUpdate {
    public final List<OcrSummary> ocrSummaryList;

    /**
     * Rejects a null list at construction, so every instance holds a non-null list and hashCode
     * can call it without a null check.
     */
    public AnalysisMetadataUpdate(@Json(name = "ocr_summary") List<OcrSummary> ocrSummaryList) {
        Intrinsics.checkNotNullParameter(ocrSummaryList, "ocrSummaryList");
        this.ocrSummaryList = ocrSummaryList;
    }

    public final AnalysisMetadataUpdate copy(@Json(name = "ocr_summary") List<OcrSummary> ocrSummaryList) {
        Intrinsics.checkNotNullParameter(ocrSummaryList, "ocrSummaryList");
        return new AnalysisMetadataUpdate(ocrSummaryList);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalysisMetadataUpdate)) {
            return false;
        }
        return Intrinsics.areEqual(this.ocrSummaryList, ((AnalysisMetadataUpdate) obj).ocrSummaryList);
    }

    @Override
    public int hashCode() {
        return this.ocrSummaryList.hashCode();
    }

    @Override
    public String toString() {
        return "AnalysisMetadataUpdate(ocrSummaryList=" + this.ocrSummaryList + ")";
    }
}
