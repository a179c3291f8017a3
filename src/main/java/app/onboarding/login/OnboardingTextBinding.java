package app.onboarding.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Renders the sign-in state onto the one-time-code dialog: first it asks for the e-mail, once the
 * code is sent for the code, with the e-mail shown above; tapping the e-mail sends the code again.
 */
public final class OnboardingTextBinding implements Function1 {
    public final TextView titleView;
    public final OnboardingLoginFragment fragment;
    public final TextView emailView;
    public final Ref.BooleanRef submitting;
    public final EditText input;
    public final EmailTextWatcher watcher;
    public final ProgressBar progressBar;
    public final Button signInButton;

    public OnboardingTextBinding(TextView titleView, OnboardingLoginFragment fragment, TextView emailView, Ref.BooleanRef submitting, EditText input, EmailTextWatcher watcher, ProgressBar progressBar, Button signInButton) {
        this.titleView = titleView;
        this.fragment = fragment;
        this.emailView = emailView;
        this.submitting = submitting;
        this.input = input;
        this.watcher = watcher;
        this.progressBar = progressBar;
        this.signInButton = signInButton;
    }

    @Override
    public final Object invoke(Object value) {
        OnboardingLoginViewState state = (OnboardingLoginViewState) value;
        progressBar.setVisibility(state.inProgress ? View.VISIBLE : View.GONE);
        signInButton.setEnabled(!state.inProgress);
        if (state.isCodeSent && !submitting.element) {
            // The field that held the e-mail now takes the code.
            submitting.element = true;
            String email = ((String) watcher.draftEmail.element).trim();
            emailView.setText(email);
            emailView.setVisibility(View.VISIBLE);
            emailView.setOnClickListener(view -> {
                fragment.getViewModel().setCallback(new RequestCodeSubmitted(email));
                Toast.makeText(view.getContext(), R.string.toast_codeResent, Toast.LENGTH_SHORT).show();
            });
            titleView.setText(R.string.onboarding_signIn_code_title);
            input.setText("");
            input.setHint(R.string.onboarding_signIn_code_hint);
        } else if (!state.isCodeSent) {
            submitting.element = false;
            emailView.setVisibility(View.GONE);
            titleView.setText(R.string.onboarding_signIn_email_title);
            input.setHint(R.string.onboarding_signIn_email_hint);
        }
        return Unit.INSTANCE;
    }
}
