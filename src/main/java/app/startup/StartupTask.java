package app.startup;

import kotlin.jvm.functions.Function0;

/**
 * Producer whose kind picks what it gives: 4 the device's id (its Android id, which pairing sends as the udid); 6 a presenter's state, starting from its getState(); 8 the log text of a monitor started twice; 9 the fragment itself, as the owner of its view models.
 */
public final class StartupTask implements Function0 {
    public final int kind;
    public final Object target;

    public StartupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                return android.provider.Settings.Secure.getString(((app.core2.DeviceInfo2) target).context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            case 6:
                // The store's state: its presenter (a LiveData that feeds the state while it is
                // observed), or a plain one for a store without presenter.
                final vision.text.SyncScheduler store = (vision.text.SyncScheduler) target;
                final app.presenter.StatefulPresenter presenter = store.createReceiverFilter();
                if (presenter == null) {
                    return new androidx.lifecycle.MutableLiveData(store.getState());
                }
                presenter.setValue(store.getState());
                return presenter;
            case 8:
                return ((ui.state.BaseState) target).getTitle() + " monitor already started";
            case 9:
                return target;
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
