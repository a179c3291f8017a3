package com.calsato.shared.data.network.model.skus;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

/** State of one purchased SKU as the service reports it under the account's "skus" map. */
@JsonClass(generateAdapter = true)
public final class SkuState {
    private final boolean cancelled;
    private final long expiration;
    private final String source;

    public SkuState(@Json(name = "cancelled") boolean cancelled, @Json(name = "expiration") long expiration,
            @Json(name = "source") String source) {
        this.cancelled = cancelled;
        this.expiration = expiration;
        this.source = Objects.requireNonNull(source, "source");
    }

    public final boolean getCancelled2() {
        return cancelled;
    }

    public final long getExpiration2() {
        return expiration;
    }

    public final String getSource2() {
        return source;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SkuState)) {
            return false;
        }
        SkuState state = (SkuState) other;
        return cancelled == state.cancelled && expiration == state.expiration && source.equals(state.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cancelled, expiration, source);
    }

    @Override
    public String toString() {
        return "SkuState(cancelled=" + cancelled + ", expiration=" + expiration + ", source=" + source + ")";
    }
}
