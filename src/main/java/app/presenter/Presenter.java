/*
 * Contract for a presenter that exposes its state, an RxJava event stream and a LiveData view
 * model, plus Callback2's callback setter.
 */
package app.presenter;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.core.Observable;

public interface Presenter extends Callback2 {
    Object getState();

    Observable getEvents();

    LiveData getViewModel();
}
