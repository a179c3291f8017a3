package com.calsato.shared.data.network.model.config;

import app.filter.categories.ContentCategory;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

/**
 * The glossary's file (at ChildVewInfo's address), missing from the tree and written from its
 * caller (NetworkMapperKt.glossaryToDomain, which reads getTerms()): the words of each content
 * category. Guessed: the key, terms.
 */
public final class Glossary {
    @Json(name = "terms")
    public final Map<ContentCategory, List<String>> terms;

    public Glossary(Map<ContentCategory, List<String>> terms) {
        this.terms = terms;
    }

    public final Map<ContentCategory, List<String>> getTerms() {
        return terms;
    }
}
