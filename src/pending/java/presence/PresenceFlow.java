package presence;

import java.util.HashSet;

/**
 * entryList is derived from entries when the object is built, while entries is still empty.
 */
public final class PresenceFlow {
    public final HashSet entries = new HashSet<>();
    public final q9.b_2 entryList = q9.b_2.n(u9.l.q0(entries));
}
