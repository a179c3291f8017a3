/*
 * Enumerates three activation modes, each with a one-letter JSON name, and exposes a JSON adapter
 * and an entries list that are built once during static initialization.
 */
package app.policy;

import enums.EnumEntries;

import adapters.AdapterFactory;

import app.json.JsonAdapter;
import app.json.JsonName;

public enum ActivationMode {
    @JsonName(name = "N")
    NEVER,
    @JsonName(name = "S")
    SCHEDULE,
    @JsonName(name = "A")
    ALWAYS;
    
    public static final ActivationModeCompanion Companion = new ActivationModeCompanion(null);
    /**
     * Unknown JSON names decode to SCHEDULE instead of failing, so values outside these three
     * still parse.
     */
    static final JsonAdapter adapter = AdapterFactory.create(ActivationMode.class).withUnknownFallback(SCHEDULE);
    private static final EnumEntries entries;

    static {
        entries = android.support.v4.media.session.a_2.l(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
