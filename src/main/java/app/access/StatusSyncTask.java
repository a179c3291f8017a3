package app.access;

import app.dispatch2.TaggedTaskHandler;

import app.work.WorkScheduler;

import ui.state.BaseState;

import app.rules.data.AccessStateRepository;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One class backs several status sources. The constructor used fixes the kind, the label and what
 * primary and secondary hold. The build holds kind 0, the access update; the whole class (installed
 * apps, device status, push, location) waits in src/pending/java/app/access/StatusSyncTask.java.
 */
public final class StatusSyncTask extends BaseState {

    // Selects which status source this task subscribes to.
    public final int kind;

    public final Object secondary;

    public final Object primary;

    public final String label;

    @Override
    public final Disposable createRequest() {
        Object primary = this.primary;
        switch (this.kind) {
            default:
                {
                    Observable accessState = ((AccessStateRepository) primary).observeAccessState();
                    Observable source = Observable.wrap(accessState).observeOn(Schedulers.io());
                    TaggedTaskHandler handler = new TaggedTaskHandler(7, this);
                    return source.subscribe(handler);
                }
        }
    }

    @Override
    public final String getTitle() {
        switch (this.kind) {
            default:
                return this.label;
        }
    }

    public StatusSyncTask(AccessStateRepository accessStateRepository, WorkScheduler workScheduler) {
        super(8);
        this.kind = 0;
        this.primary = accessStateRepository;
        this.secondary = workScheduler;
        this.label = "access update";
    }
}
