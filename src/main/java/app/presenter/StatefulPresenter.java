package app.presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A store's presenter: while its state is observed (started), the subscriptions that it creates
 * feed the store; they end when the state is no longer observed.
 */
public abstract class StatefulPresenter<A, B, C, D, E> {
    public CompositeDisposable disposables;

    public void onStart() {
        disposables = createDisposables();
    }

    public void onStop() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    public abstract CompositeDisposable createDisposables();

    /** The state value as the store's state type. */
    public abstract Object castState(Object value);
}
