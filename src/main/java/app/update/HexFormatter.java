/*
 * Turns one byte into two lowercase hex digits, and serves as the per-byte transform when
 * UpdateValidator renders a SHA-256 digest as text.
 */
package app.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class HexFormatter extends Lambda implements Function1 {

    public static final HexFormatter HEX_FORMATTER = new HexFormatter(1);

    public HexFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        byte byteValue = ((Number) value).byteValue();
        // Formatter prints a Byte's 'x' conversion as unsigned, so -1 gives ff and 10 gives 0a.
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
    }
}
