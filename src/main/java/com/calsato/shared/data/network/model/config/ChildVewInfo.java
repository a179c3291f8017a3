package com.calsato.shared.data.network.model.config;

import com.squareup.moshi.Json;

/**
 * The vew's information for a child's device (GetGlossaryUrlAsChildResponse's "vew_info"),
 * missing from the tree and written from that caller: where the glossary's file is (WordFile,
 * its get_url). Guessed: the key, glossary.
 */
public final class ChildVewInfo {
    @Json(name = "glossary")
    public final WordFile glossary;

    public ChildVewInfo(WordFile glossary) {
        this.glossary = glossary;
    }

    @Override
    public final String toString() {
        return "ChildVewInfo(glossary=" + glossary + ")";
    }
}
