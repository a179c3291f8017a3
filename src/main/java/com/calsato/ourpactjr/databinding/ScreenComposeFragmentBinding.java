package com.calsato.ourpactjr.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of the Compose screens' layout (screen_compose_fragment): its root is the ComposeView.
 */
public final class ScreenComposeFragmentBinding {
    public final ComposeView composeView;

    /** The owner whose lifecycle the bound screen follows. */
    public LifecycleOwner lifecycleOwner;

    private ScreenComposeFragmentBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    public static ScreenComposeFragmentBinding bind(View view) {
        return new ScreenComposeFragmentBinding((ComposeView) view);
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
