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
}
