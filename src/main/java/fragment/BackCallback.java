package fragment;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * A back callback that hands each back press to its function, with itself.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Function1 onBackPressed;

    public BackCallback(boolean enabled, Function1 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
