package dispatch;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * A screen's view state, starting from the value that its factory gives.
 */
public final class StateHolder extends MutableLiveData {
    public StateHolder(Function0 initialState) {
        super(initialState.invoke());
    }
}
