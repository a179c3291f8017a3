package app.dispatch3;

import androidx.navigation.fragment.NavHostFragment;

import app.schedules.ViewModelInitializer;

import com.calsato.ourpactjr.ui.allowance.AllowanceFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The Rx lambdas of several screens and services, picked by kind (target is the object each kind
 * acts for). The build holds kind 18, the allowance screen's effects: the one its view model sends
 * on a reset (ViewModelInitializer) leaves the screen, as on the schedules screen. The other kinds
 * (8 to 11) come with the background services.
 */
public final class MultiTypeHandler implements Consumer {
    public final int kind;
    public final Object target;

    public MultiTypeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 18:
                if (value instanceof ViewModelInitializer) {
                    NavHostFragment.findNavController((AllowanceFragment) this.target).navigateUp();
                }
                break;
            default:
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
        }
    }
}
