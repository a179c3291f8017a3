package app.onboarding.welcome;

import android.view.View;

import clicks.ClickListenerBase;

import com.calsato.ourpactjr.ui.onboarding.welcome.WelcomeFragment;

/**
 * One listener class serves both welcome buttons; action selects which fragment callback runs.
 */
public final class WelcomeClickListener extends ClickListenerBase {
    public final int action;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int i) {
        this.action = i;
        this.fragment = welcomeFragment;
    }

    @Override // clicks.ClickListenerBase
    public final void onViewClick(View view) {
        // Only 0 means yes; every other value, not just 1, takes the no path.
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
