package vision.text;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.presenter.Presenter;
import app.presenter.StatefulPresenter;
import app.startup.StartupTask;

import channel.EventChannel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * The screens' store (kind 5): an event channel for one-off effects and a lazily made state,
 * changed by reducers on the main thread. The other kinds of this merged class wait in
 * src/pending/java/vision/text/SyncScheduler.java.
 */
public abstract class SyncScheduler extends androidx.lifecycle.ViewModel implements Presenter {
    public Object primary,secondary;

    public SyncScheduler(int kind) {
        primary = new EventChannel();
        secondary = LazyKt.lazy(new StartupTask(6, this));
    }

    @Override
    public EventChannel getEvents() {
        return (EventChannel) this.primary;
    }

    @Override
    public MutableLiveData getViewModel() {
        return (MutableLiveData) ((Lazy) secondary).getValue();
    }

    /** The presenter that feeds the state while it is observed; none by default. */
    public StatefulPresenter createReceiverFilter() {
        return null;
    }

    /** The current state. */
    public Object resultValue() {
        return getViewModel().getValue();
    }

    /** Applies the reducer to the state; off the main thread it is posted there. */
    public void runOnMainThread(final Function1 action) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            new Handler(Looper.getMainLooper()).post(() -> runOnMainThread(action));
            return;
        }
        getViewModel().setValue(action.invoke(resultValue()));
    }
}
