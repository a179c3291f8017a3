package theme;

import com.calsato.ourpactjr.ui.theme.ThemeFragment;

import javax.inject.Provider;

/**
 * Builds the theme screen, which needs nothing injected.
 */
public final class ThemeFragmentFactory implements Provider {
    public static final ThemeFragmentFactory INSTANCE = new ThemeFragmentFactory();

    @Override
    public final Object get() {
        return new ThemeFragment();
    }
}
