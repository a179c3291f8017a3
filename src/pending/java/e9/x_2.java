/*
 * Maps each upstream value through the mapper to a source, subscribes an inner h to it, and emits
 * queued results to the observer from one serialized loop, e(). Its own AtomicInteger value counts
 * drain requests. Field d counts the upstream plus the unfinished inners, and reaching zero with
 * nothing queued ends the stream through the error holder e.
 */
package e9;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to mapped observable.
 */
public final class x_2 extends AtomicInteger implements V8.e_2, W8.c_2 {
    /**
     * Starts at 1 for the upstream; b adds one before each inner subscribes, so the count cannot
     * reach zero while that inner is pending.
     */
    public final AtomicInteger d;
    public final boolean b;
    public final V8.e_2 a;
    public final k9.a_2 e;
    public final Y8.d_2 f;
    public final AtomicReference g;
    public W8.c_2 h;
    public final W8.b_2 c;
    public volatile boolean j;

    public x_2(V8.e_2 observer, Y8.d_2 mapper, boolean delayErrors) {
        this.a = observer;
        this.f = mapper;
        this.b = delayErrors;
        this.c = new W8.b_2(0);
        this.e = new k9.a_2();
        this.d = new AtomicInteger(1);
        this.g = new AtomicReference<>();
    }

    @Override
    public final void a() {
        this.d.decrementAndGet();
        d();
    }

    @Override
    public final void onError(Throwable error) {
        this.d.decrementAndGet();
        // Only an error that e.a accepts goes further: it disposes the inners when errors are not
        // delayed, and then triggers a drain.
        if (this.e.a(error)) {
            if (!this.b) {
                this.c.dispose();
            }
            d();
        }
    }

    @Override
    public final void c(W8.c_2 disposable) {
        if (Z8.a_2.d(this.h, disposable)) {
            this.h = disposable;
            this.a.c(this);
        }
    }

    @Override
    public final void b(Object obj) {
        d9.a_2 source;
        try {
            Object apply = this.f.apply(obj);
            Objects.requireNonNull(apply, "The mapper returned a null MaybeSource");
            source = (d9.a_2) apply;
        } catch (Throwable failure) {
            Ga.a_2.O(failure);
            // A mapper failure cancels the upstream, and onError then drops the upstream's share
            // of d.
            this.h.dispose();
            onError(failure);
            return;
        }
        this.d.getAndIncrement();
        h inner = new h(this);
        // After dispose, or when c refuses the inner, the source is never subscribed.
        if (this.j || !this.c.a(inner)) {
            return;
        }
        try {
            source.a(inner);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable failure) {
            Ga.a_2.O(failure);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(failure);
            throw nullPointerException;
        }
    }

    public final void d() {
        // Only the call that moves the request count from 0 to 1 runs the loop; every other call
        // just leaves a raised count for that loop to see.
        if (getAndIncrement() == 0) {
            e();
        }
    }

    @Override
    public final void dispose() {
        this.j = true;
        this.h.dispose();
        this.c.dispose();
        this.e.b();
    }

    public final void e() {
        V8.e_2 observer = this.a;
        AtomicInteger active = this.d;
        AtomicReference queueRef = this.g;
        int missed = 1;
        while (!this.j) {
            // Without delayed errors the first error ends the stream at once.
            if (!this.b && this.e.get() != null) {
                n9.h queue = (n9.h) this.g.get();
                if (queue != null) {
                    queue.clear();
                }
            } else {
                boolean done = active.get() == 0;
                n9.h queue = (n9.h) queueRef.get();
                Object item = queue != null ? queue.poll() : null;
                boolean empty = item == null;
                if (!done || !empty) {
                    if (empty) {
                        // With nothing queued but sources still active, this subtracts the
                        // requests already handled. Zero means no new work arrived, so the loop
                        // exits; otherwise it polls again.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        continue;
                    }
                    observer.b(item);
                    continue;
                }
            }
            // Reached either by a non-delayed error or by all sources being done with an empty
            // queue.
            this.e.c(observer);
            return;
        }
        n9.h queue = (n9.h) this.g.get();
        if (queue != null) {
            queue.clear();
        }
    }
}
