package app.common;

import app.assign.AssignChildViewModel;
import app.assign.AssignViewState;
import app.assign.ChildListItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Kind 20 puts the combined rows and current child into the assign view model's state.
 */
public final class ViewModelConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ViewModelConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Object[] combined = (Object[]) value;
        ((AssignChildViewModel) target).runOnMainThread(state -> AssignViewState.copy$default((AssignViewState) state,
                new ArrayList((java.util.List) combined[0]), (ChildListItem) combined[1], null, null, 12));
    }
}
