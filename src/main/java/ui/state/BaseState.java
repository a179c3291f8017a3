package ui.state;

import app.logging.LoggerFacade;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The build holds type 8 of this merged class: a monitor, whose start creates its one request
 * (createRequest) and whose stop disposes it. The whole class waits in
 * src/pending/java/ui/state/BaseState.java.
 */
public abstract class BaseState {
    public final int type;
    public Object data;

    public BaseState(int type) {
        this.type = type;
        // Type 8 holds a set of pending requests.
        this.data = new HashSet();
    }

    /**
     * Only for the set-backed type 8. Each request is disposed before the set is cleared, so a
     * second call does nothing.
     */
    public void disposeAll() {
        HashSet requests = (HashSet) this.data;
        Iterator iterator = requests.iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).dispose();
        }
        requests.clear();
    }

    public void addPending() {
        HashSet requests = (HashSet) this.data;
        // At most one pending request is held. A repeat call only logs a warning and creates
        // nothing.
        if (!requests.isEmpty()) {
            LoggerFacade.logger.warning(null, () -> "The " + getTitle() + " monitor is already started");
        } else {
            requests.add(this.createRequest());
        }
    }

    /** Starts the monitor (addPending). */
    public final void start() {
        addPending();
    }

    /** Stops the monitor (disposeAll). */
    public final void stop() {
        disposeAll();
    }

    public abstract Disposable createRequest();

    public abstract String getTitle();
}
