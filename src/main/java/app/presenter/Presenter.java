package app.presenter;

import T1.A_2;

/**
 * Exposes state, events and view model, plus setCallback from Callback2.
 */
public interface Presenter extends Callback2 {
    Object getState();

    V8.c_2 getEvents();

    A_2 getViewModel();
}
