package factory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Fragment factory (kind 1) that builds each registered fragment class from its provider and
 * leaves the others to the default constructor.
 */
public final class ReducerOwner extends FragmentFactory {
    public final int kind;
    public final Map providers;

    public ReducerOwner(int kind, Map providers) {
        this.kind = kind;
        this.providers = providers;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        Provider provider = (Provider) providers.get(loadFragmentClass(classLoader, className));
        return provider != null ? (Fragment) provider.get() : super.instantiate(classLoader, className);
    }
}
