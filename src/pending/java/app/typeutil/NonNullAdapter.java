/*
 * JsonAdapter wrapper that refuses null in both directions and hands every non-null value to the
 * wrapped delegate.
 */
package app.typeutil;

import I8.JsonAdapter;
import I8.JsonReader;
import I8.JsonWriter;

public final class NonNullAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    @Override // I8.JsonAdapter
    public final Object fromJson(JsonReader reader) {
        // The token is checked before the delegate reads, so a null value throws Aa.d_2, with
        // reader.f() in the message, instead of reaching the delegate.
        if (reader.G() == JsonReader.Token.NULL) {
            throw new Aa.d_2("Unexpected null at " + reader.f(), 3);
        }
        return this.delegate.fromJson(reader);
    }

    @Override // I8.JsonAdapter
    public final void toJson(JsonWriter writer, Object obj) {
        // A null object is never passed to the delegate; it throws instead, with writer.g() in the
        // message.
        if (obj != null) {
            this.delegate.toJson(writer, obj);
            return;
        }
        throw new Aa.d_2("Unexpected null at " + writer.g(), 3);
    }

    @Override
    public final String toString() {
        return this.delegate + ".nonNull()";
    }

    public NonNullAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }
}
