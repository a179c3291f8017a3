/*
 * Converts Screen objects to and from JSON objects with seven snake_case keys using Moshi. The
 * constructor fetches one delegate adapter per value type and builds the key table. fromJson walks
 * the object and maps each key, by its index in that table, to a local. It then builds a Screen
 * through the plain constructor, or, when screen_comp_attrs never appeared, through a reflective
 * constructor that takes a defaults mask; that constructor is cached in a field after the first
 * lookup. toJson writes all seven keys in a fixed order through the same delegates.
 */
package com.calsato.shared.data.network.model.vew;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;


import kotlin.collections.SetsKt;

public final class ScreenJsonAdapter extends JsonAdapter {
    private final JsonAdapter booleanAdapter;
    /**
     * Filled on first use by fromJson and reused by later calls; volatile so a value stored by one
     * thread is visible to others.
     */
    private volatile Constructor<Screen> constructor;
    private final JsonAdapter longAdapter;
    /**
     * Key order here fixes the indexes that selectName returns, so the switch cases in fromJson
     * and this list must change together.
     */
    private final Options options;
    private final JsonAdapter stringAdapter;
    /**
     * Used only for screen_comp_attrs, the one string key whose decoded null is passed on instead
     * of rejected.
     */
    private final JsonAdapter stringAdapter2;

    public ScreenJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("deleted", "screen_size", "screen_size_orig", "screen_dim", "thumbnail_size",
                "thumbnail_dim", "screen_comp_attrs");
        this.booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "deleted");
        this.longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "screenSize");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "screenDimensions");
        this.stringAdapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "screenCompAttributes");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        toJson(jsonWriter, (Screen) obj);
    }

    /**
     * Five keys are required: screen_size, screen_size_orig, screen_dim, thumbnail_size and
     * thumbnail_dim. An explicit JSON null for one of them fails at once with unexpectedNull,
     * while a key that never appears fails after the loop with missingProperty. deleted may be
     * null or absent and then stays null. If a key repeats, its last value wins.
     */
    @Override
    public Screen fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Boolean deleted = null;
            Long screenSize = null;
            Long screenSizeOriginal = null;
            Long thumbnailSize = null;
            // Defaults mask: -1 has every bit set, so screen_comp_attrs counts as absent until its
            // key is read.
            int i = -1;
            String screenDimensions = null;
            String thumbnailDimensions = null;
            String screenCompAttributes = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped together with their values, so extra fields in
                        // the payload are ignored.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        deleted = (Boolean) this.booleanAdapter.fromJson(reader);
                        break;
                    case 1:
                        screenSize = (Long) this.longAdapter.fromJson(reader);
                        if (screenSize == null) {
                            throw Util.unexpectedNull("screenSize", "screen_size", reader);
                        }
                        break;
                    case 2:
                        screenSizeOriginal = (Long) this.longAdapter.fromJson(reader);
                        if (screenSizeOriginal == null) {
                            throw Util.unexpectedNull("screenSizeOriginal", "screen_size_orig", reader);
                        }
                        break;
                    case 3:
                        screenDimensions = (String) this.stringAdapter.fromJson(reader);
                        if (screenDimensions == null) {
                            throw Util.unexpectedNull("screenDimensions", "screen_dim", reader);
                        }
                        break;
                    case 4:
                        thumbnailSize = (Long) this.longAdapter.fromJson(reader);
                        if (thumbnailSize == null) {
                            throw Util.unexpectedNull("thumbnailSize", "thumbnail_size", reader);
                        }
                        break;
                    case 5:
                        thumbnailDimensions = (String) this.stringAdapter.fromJson(reader);
                        if (thumbnailDimensions == null) {
                            throw Util.unexpectedNull("thumbnailDimensions", "thumbnail_dim", reader);
                        }
                        break;
                    case 6:
                        // There is no null check here, so an explicit null still counts as present
                        // and reaches the plain constructor as null rather than as the default.
                        screenCompAttributes = (String) this.stringAdapter2.fromJson(reader);
                        // Marks the defaulted screen_comp_attrs property as present.
                        i = -65;
                        break;
                }
            }
            reader.endObject();
            // -65 is -1 with bit 6 (value 64) cleared, and bit 6 matches the seventh constructor
            // parameter. Equality therefore holds only after screen_comp_attrs was read, which
            // allows the plain constructor. The required checks run in field order, so the first
            // missing key is the one reported.
            if (i == -65) {
                if (screenSize == null) {
                    throw Util.missingProperty("screenSize", "screen_size", reader);
                }
                long screenSizeValue = screenSize.longValue();
                if (screenSizeOriginal == null) {
                    throw Util.missingProperty("screenSizeOriginal", "screen_size_orig", reader);
                }
                long screenSizeOriginalValue = screenSizeOriginal.longValue();
                if (screenDimensions == null) {
                    throw Util.missingProperty("screenDimensions", "screen_dim", reader);
                } else if (thumbnailSize == null) {
                    throw Util.missingProperty("thumbnailSize", "thumbnail_size", reader);
                } else {
                    long thumbnailSizeValue = thumbnailSize.longValue();
                    if (thumbnailDimensions != null) {
                        return new Screen(deleted, screenSizeValue, screenSizeOriginalValue, screenDimensions,
                                thumbnailSizeValue, thumbnailDimensions, screenCompAttributes);
                    }
                    throw Util.missingProperty("thumbnailDimensions", "thumbnail_dim", reader);
                }
            } else {
                // A defaulted property is missing: use the constructor that takes the defaults mask.
                Constructor<Screen> localConstructor = this.constructor;
                // The lookup runs only while the cache is empty; the result is stored for later
                // calls.
                if (localConstructor == null) {
                    localConstructor = Screen.class.getDeclaredConstructor(Boolean.class, Long.TYPE, Long.TYPE, String.class, Long.TYPE, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructor = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
                }
                if (screenSize == null) {
                    throw Util.missingProperty("screenSize", "screen_size", reader);
                } else if (screenSizeOriginal == null) {
                    throw Util.missingProperty("screenSizeOriginal", "screen_size_orig", reader);
                } else if (screenDimensions == null) {
                    throw Util.missingProperty("screenDimensions", "screen_dim", reader);
                } else if (thumbnailSize == null) {
                    throw Util.missingProperty("thumbnailSize", "thumbnail_size", reader);
                } else if (thumbnailDimensions != null) {
                    // Arguments follow the looked-up signature: the seven values, then the mask i
                    // (still -1, so the bit for screen_comp_attrs stays set and its default
                    // applies), then null for the marker parameter.
                    Screen screen = localConstructor.newInstance(deleted, screenSize, screenSizeOriginal, screenDimensions, thumbnailSize, thumbnailDimensions, screenCompAttributes, Integer.valueOf(i), null);
                    Intrinsics.checkNotNullExpressionValue(screen, "newInstance(...)");
                    return screen;
                } else {
                    throw Util.missingProperty("thumbnailDimensions", "thumbnail_dim", reader);
                }
            }
        } catch (Throwable throwable) {
            // Reflection failures and the JsonDataException from the checks above both leave
            // through here with their type unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Rejects a null Screen, so wrap the adapter with nullSafe to write null. Every key is written
     * even when its value is null, in the same order as the key table.
     */
    public void toJson(JsonWriter writer, Screen value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deleted");
        this.booleanAdapter.toJson(writer, value_.getDeleted());
        writer.name("screen_size");
        this.longAdapter.toJson(writer, value_.getScreenSize());
        writer.name("screen_size_orig");
        this.longAdapter.toJson(writer, value_.getScreenSizeOriginal());
        writer.name("screen_dim");
        this.stringAdapter.toJson(writer, value_.getScreenDimensions());
        writer.name("thumbnail_size");
        this.longAdapter.toJson(writer, value_.getThumbnailSize());
        writer.name("thumbnail_dim");
        this.stringAdapter.toJson(writer, value_.getThumbnailDimensions());
        writer.name("screen_comp_attrs");
        this.stringAdapter2.toJson(writer, value_.getScreenCompAttributes());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 28 is exactly the length of the label, so the builder never grows.
        return new StringBuilder(28).append("GeneratedJsonAdapter(Screen)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
