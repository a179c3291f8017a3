package com.calsato.shared.data.network.model.vew;

import app.model.ReviewStatus;

import com.calsato.shared.data.network.model.config.Analysis;
import com.squareup.moshi.Json;

/**
 * The analysis of a sample (PutAnalysisRequest's "analysis"), missing from the tree and written
 * from that caller: which analysis ran (the device info's analyses: ocr) and whether its result
 * needs a parent's review (ReviewStatus, the tree's wire enum of it). Guessed: the keys, and that
 * a sample whose text holds a glossary word is INCOMPLETE (to review) and one without is
 * NOT_REQUIRED.
 */
public final class AnalysisSeed {
    @Json(name = "type")
    public final Analysis type;
    @Json(name = "review_status")
    public final ReviewStatus reviewStatus;

    public AnalysisSeed(Analysis type, ReviewStatus reviewStatus) {
        this.type = type;
        this.reviewStatus = reviewStatus;
    }

    @Override
    public final String toString() {
        return "AnalysisSeed(type=" + type + ", reviewStatus=" + reviewStatus + ")";
    }
}
