package stream;

import io.reactivex.rxjava3.core.Observable;

/**
 * A screen's stream of one-off effects.
 */
public abstract class EventStream extends Observable {
}
