/*
 * Text watcher shared by the login screen's two input fields that forwards each finished edit to
 * the login view. The kind chosen at construction picks the target method; the before-change and
 * on-change callbacks read it but do nothing, so only afterTextChanged reaches the view.
 */
package app.onboarding.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginView;

// TextWatcher for the email (kind 0) and password fields.
public final class LoginFieldWatcher implements TextWatcher {
    public final int kind;
    public final OnboardingLoginView onboardingLoginView;

    public LoginFieldWatcher(OnboardingLoginView onboardingLoginView, int i) {
        this.kind = i;
        this.onboardingLoginView = onboardingLoginView;
    }

    private final void emailBeforeTextChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void emailOnTextChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void passwordBeforeTextChanged(int start, int count, int after, CharSequence charSequence) {}

    private final void passwordOnTextChanged(int start, int count, int after, CharSequence charSequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any non-zero kind, not just one value, routes to the password handler; the Editable
        // itself is passed, so the handler sees the field's current buffer.
        switch (this.kind) {
            case 0:
                this.onboardingLoginView.emailChanged$app_externalNonPlayRelease(editable);
                return;
            default:
                this.onboardingLoginView.passwordChanged$app_externalNonPlayRelease(editable);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
    }
}
