package app.util2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation calls that the screens make on their host's navigation controller.
 */
public final class EventBus {
    public static final void navigate(Fragment fragment, int destinationId, Bundle arguments) {
        NavHostFragment.findNavController(fragment).navigate(destinationId, arguments);
    }

    /** Leaves the screen: back to the previous destination of its graph. */
    public static final void exit(Fragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /** Leaves the flow that the fragment hosts: the host goes off its graph. */
    public static final void exitFlow(Fragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /** The toolbar's up button. */
    public static final void navigateUp(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
