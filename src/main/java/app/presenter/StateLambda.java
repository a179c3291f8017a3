/*
 * Zero-argument Kotlin function that reads a lazily resolved ViewModelStoreOwner and, depending on
 * kind, returns either that owner's ViewModelStore or its default CreationExtras.
 */
package app.presenter;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StateLambda extends Lambda implements Function0 {
    public final int kind;
    public final Lazy lazyValue;

    /**
     * kind picks the branch in invoke; only 0 is special, and every other value, negative ones
     * included, takes the creation-extras branch.
     */
    public StateLambda(Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.lazyValue = lazyValue;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 0 returns the owner's view model store; any other kind returns the owner's default
        // creation extras when it has a default factory, else CreationExtras.Empty.
        switch (kind) {
            case 0:
                // getValue forces the Lazy, so the owner is resolved the first time invoke runs
                // rather than at construction; a value that is not a ViewModelStoreOwner makes
                // this cast throw ClassCastException.
                return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner value = (ViewModelStoreOwner) lazyValue.getValue();
                HasDefaultViewModelProviderFactory readyState = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    readyState = (HasDefaultViewModelProviderFactory) value;
                }
                return readyState != null ? readyState.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
