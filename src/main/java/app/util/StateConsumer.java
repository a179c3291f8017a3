package app.util;

import app.model.User2;
import app.optional.OptionalValue;
import app.schedules.SchedulesViewModel;
import app.schedules.StateCopyLambda;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Kind 18: the schedules view model's user (an OptionalValue of User2) and schedule blocks, as
 * its presenter combines them, go into its state (the user's allowance and the blocks; the
 * selected day stays).
 */
public final class StateConsumer implements Consumer<Object[]> {
    public final int kind;
    public final Object target;

    public StateConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object[] values) {
        User2 user = (User2) ((OptionalValue) values[0]).value;
        List blocks = (List) values[1];
        // Without a stored user there is no allowance to show.
        ((SchedulesViewModel) target).runOnMainThread(user == null
                ? new StateCopyLambda(null, false, blocks)
                : new StateCopyLambda(user.allowance, user.allowanceEnabled, blocks));
    }
}
