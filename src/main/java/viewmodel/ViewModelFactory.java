package viewmodel;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Gives a fragment's view-model lazy the shared factory for its kind.
 */
public final class ViewModelFactory implements Function0 {
    public final Provider provider;
    public final int kind;

    public ViewModelFactory(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new app.viewmodel.ViewModelFactory(provider, kind);
    }
}
