package app.handlers;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.Consumer;

import app.onboarding.welcome.YesEffect;
import app.util2.EventBus;

import com.calsato.ourpactjr.R;

/**
 * Consumer of a screen's effects; kind picks the screen. Kind 5: the welcome screen, whose "yes"
 * leads to the onboarding login and whose "no" to the download-parent screen.
 */
public final class TaskDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object effect) {
        switch (kind) {
            case 5:
                int destination = effect instanceof YesEffect
                        ? R.id.action_welcomeFragment_to_onboardingLoginFragment
                        : R.id.action_welcomeFragment_to_downloadParentFragment;
                EventBus.navigate((Fragment) target, destination, null);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
