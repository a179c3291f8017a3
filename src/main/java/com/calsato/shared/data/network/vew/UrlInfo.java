package com.calsato.shared.data.network.vew;

import com.squareup.moshi.Json;

/**
 * One upload address that the service hands out (MultiScreenUrlGroup's "screen" and "thumb"
 * lists), missing from the tree and written from those callers: the address to put the bytes at.
 * Guessed: its one key, url.
 */
public final class UrlInfo {
    @Json(name = "url")
    public final String url;

    public UrlInfo(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return "UrlInfo(url=" + url + ")";
    }
}
