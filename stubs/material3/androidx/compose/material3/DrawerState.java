/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in (material3 is not served): a navigation drawer's state. open and close take effect at
 * once (no animation) and return without suspending.
 */
public final class DrawerState {
    private final MutableState currentValue;

    public DrawerState(DrawerValue initialValue) {
        currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final DrawerValue getCurrentValue() {
        return (DrawerValue) currentValue.getValue();
    }

    public final boolean isOpen() {
        return getCurrentValue() == DrawerValue.Open;
    }

    public final boolean isClosed() {
        return getCurrentValue() == DrawerValue.Closed;
    }

    public final Object open(Continuation continuation) {
        currentValue.setValue(DrawerValue.Open);
        return Unit.INSTANCE;
    }

    public final Object close(Continuation continuation) {
        currentValue.setValue(DrawerValue.Closed);
        return Unit.INSTANCE;
    }
}
