/*
 * Shared presence state: the set of present clientIds, and a BehaviorSubject that replays the
 * latest list and starts out empty.
 */
package presence;

import java.util.HashSet;

public final class PresenceFlow {
    public final HashSet entries = new HashSet<>();
    public final io.reactivex.rxjava3.subjects.BehaviorSubject entryList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(kotlin.collections.CollectionsKt.toList(entries));
}
