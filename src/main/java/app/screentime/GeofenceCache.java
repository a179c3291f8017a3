package app.screentime;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Room type converter of list columns, stored as JSON arrays (kind 15, as the DAOs make it).
 */
public final class GeofenceCache {
    public final int kind;
    private final Moshi moshi = new Moshi.Builder().build();

    public GeofenceCache(int kind) {
        this.kind = kind;
    }

    /** The list as a JSON array of elementType, or null for a null list. */
    public final String toJsonList(List list, Class elementType) {
        if (list == null) {
            return null;
        }
        return moshi.adapter(Types.newParameterizedType(List.class, elementType)).toJson(list);
    }

    /** The list that the JSON array holds; an empty list for a NULL column. */
    public final List toList(Class elementType, String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        try {
            return (List) moshi.adapter(Types.newParameterizedType(List.class, elementType)).fromJson(json);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read a list from " + json, e);
        }
    }
}
