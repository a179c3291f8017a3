package app.onboarding.login;

import android.os.Handler;
import android.os.Looper;

import app.account.Credentials;
import runnable.CredentialsPostRunnable;

/**
 * Coroutine body that hands the credentials to the view model through a runnable posted to the
 * main looper.
 */
public final class PostCredentialsOnMainThread extends z9.i_2 implements G9.e_2 {
    public final OnboardingLoginViewModel this$0;
    public final Credentials $credentials;

    public PostCredentialsOnMainThread(OnboardingLoginViewModel viewModel, Credentials credentials, x9.d_2 continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$credentials = credentials;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((PostCredentialsOnMainThread) o((R9.z_2) scope, (x9.d_2) continuation)).q(t9.o_2.a);
    }

    @Override
    public final x9.d_2 o(Object value, x9.d_2 continuation) {
        return new PostCredentialsOnMainThread(this.this$0, this.$credentials, continuation);
    }

    @Override
    public final Object q(Object result) {
        v7.a_2.R(result);
        // Returns Handler.post's boolean, which is false when the main looper is exiting and the
        // runnable is dropped.
        return new Handler(Looper.getMainLooper()).post(new CredentialsPostRunnable(this.this$0, 9, this.$credentials));
    }
}
