package app.user;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pair code that the service gave for one child; a device pairs with that child by sending it.
 */
public final class PairCode2 {
    public final String code;

    public PairCode2(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }
}
