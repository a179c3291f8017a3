/*
 * Routes a click from ButterKnife's DebouncingOnClickListener to one of two WelcomeFragment
 * handlers. The choice is fixed by the action code passed at construction.
 */
package app.onboarding.welcome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calsato.ourpactjr.ui.onboarding.welcome.WelcomeFragment;

public final class WelcomeClickListener extends DebouncingOnClickListener {
    public final int action;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int i) {
        this.action = i;
        this.fragment = welcomeFragment;
    }

    @Override // DebouncingOnClickListener
    public final void doClick(View view) {
        // Only action 0 calls the yes handler; any other code, such as 1 or -5, falls to the no
        // handler.
        switch (this.action) {
            case 0:
                this.fragment.onYesClicked$app_externalNonPlayRelease();
                return;
            default:
                this.fragment.onNoClicked$app_externalNonPlayRelease();
                return;
        }
    }
}
