/*
 * Android ViewModel that implements Presenter by forwarding getEvents, setCallback and
 * getViewModel to a wrapped Presenter given at construction. getState is not implemented here, so
 * each concrete subclass must supply it.
 */
package app.presenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils;

public abstract class PresenterDelegate extends ViewModel implements Presenter {
    public final Presenter presenter;

    public PresenterDelegate(Presenter presenter) {
        super();
        // Rejecting null at construction means the three forwarding methods never dereference a
        // null presenter.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override // app.presenter.Presenter
    public final Observable getEvents() {
        return this.presenter.getEvents();
    }

    @Override // app.presenter.Presenter, app.presenter.Callback2
    public final void setCallback(CommonUtils callback) {
        this.presenter.setCallback(callback);
    }

    @Override // app.presenter.Presenter
    public final LiveData getViewModel() {
        return this.presenter.getViewModel();
    }
}
