package runnable;

import app.account.Credentials;
import app.onboarding.login.CredentialsReady;
import app.onboarding.login.OnboardingLoginViewModel;

import channel.EventChannel;

/**
 * Kind 9: hands the signed-in credentials on, as the sign-in screen's navigation.
 */
public final class CredentialsPostRunnable implements Runnable {
    public final OnboardingLoginViewModel viewModel;
    public final int kind;
    public final Credentials credentials;

    public CredentialsPostRunnable(OnboardingLoginViewModel viewModel, int kind, Credentials credentials) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.credentials = credentials;
    }

    @Override
    public final void run() {
        ((EventChannel) viewModel.primary).emit(new CredentialsReady(credentials));
    }
}
