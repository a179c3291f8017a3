/*
 * Routes the login screen's text field after each edit to one of two places. Once the view model's
 * state says a code was sent, the text goes to the view model as a CodeChanged event. Before that
 * it is only stored in the shared draftEmail holder, which the login button later reads.
 */
package app.onboarding.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import kotlin.jvm.internal.Ref;

public final class EmailTextWatcher implements TextWatcher {
    public final OnboardingLoginFragment fragment;
    /**
     * Shared with the login button's click handler, which trims and submits whatever this holder
     * contains.
     */
    public final Ref.ObjectRef draftEmail;
    public final String pendingText;

    public EmailTextWatcher(final OnboardingLoginFragment fragment, final Ref.ObjectRef draftEmail) {
        this.fragment = fragment;
        this.pendingText = null;
        this.draftEmail = draftEmail;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable becomes the empty string, so later code never sees null text.
        String it = s == null ? null : s.toString();
        if (it == null) {
            it = "";
        }
        // A null state counts as no code sent, so the text is kept as a draft.
        OnboardingLoginViewState currentOrDefaultEmpty2 = (OnboardingLoginViewState) this.fragment.getViewModel().getState();
        // Once a code was sent the field holds the code; before that it holds the draft e-mail.
        if ((currentOrDefaultEmpty2 != null && currentOrDefaultEmpty2.isCodeSent) || this.pendingText != null) {
            this.fragment.getViewModel().setCallback(new CodeChanged(it));
        } else {
            this.draftEmail.element = it;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* no-op */
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        /* no-op */
    }
}
