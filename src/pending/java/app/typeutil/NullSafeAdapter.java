/*
 * JsonAdapter wrapper that deals with null itself on both the read and the write side and passes
 * every non-null value to the delegate, so the delegate never sees null.
 */
package app.typeutil;

import I8.JsonAdapter;
import I8.JsonReader;
import I8.JsonWriter;

public final class NullSafeAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    @Override // I8.JsonAdapter
    public final Object fromJson(JsonReader reader) {
        if (reader.G() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(reader);
        }
        // On a NULL token, reader.x() is called instead of the delegate, and null is returned.
        reader.x();
        return null;
    }

    @Override // I8.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) {
        if (obj == null) {
            // Null output is written through writer.k(), so the delegate never receives a null
            // object.
            writer.k();
        } else {
            this.delegate.toJson(writer, obj);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }

    public NullSafeAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }
}
