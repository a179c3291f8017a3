package access;

import com.calsato.ourpactjr.ui.parentaccess.ParentAccessFragment;

import javax.inject.Provider;

/**
 * Builds the parent-access area's host, which takes its credentials from its arguments.
 */
public final class ParentAccessFragmentFactory implements Provider {
    public static final ParentAccessFragmentFactory INSTANCE = new ParentAccessFragmentFactory();

    @Override
    public final Object get() {
        return new ParentAccessFragment();
    }
}
