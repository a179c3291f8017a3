package com.calsato.shared.data.network.model.vew;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The OCR summary of a sample (AnalysisMetadataUpdate's and the metadata's "ocr_summary" lists),
 * missing from the tree and written from those callers: a content category and the glossary's
 * words of it that the word search found (StateHolder's groupByCategory). Guessed: the keys.
 */
public final class OcrSummary {
    @Json(name = "category")
    public final Category category;
    @Json(name = "terms")
    public final List<String> terms;

    public OcrSummary(Category category, List<String> terms) {
        this.category = category;
        this.terms = terms;
    }

    @Override
    public final String toString() {
        return "OcrSummary(category=" + category + ", terms=" + terms + ")";
    }
}
