/*
 * Lists the special-access kinds that Moshi reads and writes under the snake_case names given by
 * each @Json annotation. UNKNOWN has no annotation, and the package-level adapter maps any JSON
 * name it does not recognise to UNKNOWN instead of failing.
 */
package permissions;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.adapters.EnumJsonAdapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpecialAccess  {

    UNKNOWN,

    @Json(name = "device_admin")
    DEVICE_ADMIN,

    @Json(name = "overlay")
    OVERLAY,

    @Json(name = "usage")
    USAGE,

    @Json(name = "write_settings")
    WRITE_SETTINGS,

    @Json(name = "project_media")
    PROJECT_MEDIA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    // unknown names in JSON fall back to UNKNOWN
    static final JsonAdapter adapter =
            EnumJsonAdapter.create(SpecialAccess.class).withUnknownFallback(UNKNOWN);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and Companion holds no state or members.
         */
        Companion(Object marker) {
        }
    }
}
