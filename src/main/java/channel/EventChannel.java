package channel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import stream.EventStream;

/**
 * Effects emitted to whoever is subscribed at that moment.
 */
public final class EventChannel extends EventStream {
    public final PublishSubject subject = PublishSubject.create();

    public final void emit(Object effect) {
        subject.onNext(effect);
    }

    @Override
    protected final void subscribeActual(Observer observer) {
        subject.subscribe(observer);
    }
}
