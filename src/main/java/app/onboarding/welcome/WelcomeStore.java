/*
 * Presenter for the welcome screen. It owns a StateHolder built from StateFactory(27) and an
 * EventChannel. It turns each yes or no event into a matching effect object pushed onto that
 * channel, which getEvents hands to the view.
 */
package app.onboarding.welcome;

import app.notify.StateFactory;

import dispatch.StateHolder;
import androidx.lifecycle.ViewModel;

import app.util2.CommonUtils;

import app.presenter.Presenter;
import app.presenter.ViewBase;

import channel.EventChannel;

import stream.EventStream;

public final class WelcomeStore extends ViewModel implements Presenter {
    public final EventChannel events = new EventChannel();
    public final StateHolder state = new StateHolder(new StateFactory(27));

    @Override // app.presenter.Presenter
    public final Object getState() {
        return this.state.getValue();
    }

    @Override // app.presenter.Presenter
    public final EventStream getEvents() {
        return this.events;
    }

    @Override // app.presenter.Presenter
    public final StateHolder getViewModel() {
        return this.state;
    }

    @Override // app.presenter.Presenter
    public final void setCallback(CommonUtils event) {
        ViewBase effect;
        if (event instanceof YesEvent) {
            effect = new YesEffect();
        } else if (!(event instanceof NoEvent)) {
            return;
        } else {
            effect = new NoEffect();
        }
        // Only reached after one of the two branches above has set effect, so the emitted value is
        // never null.
        this.events.emit(effect);
    }
}
