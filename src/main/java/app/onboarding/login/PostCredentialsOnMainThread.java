/*
 * Coroutine body that hands credentials over to the main thread: invokeSuspend posts a
 * CredentialsPostRunnable built from the view model and the credentials to a Handler on the main
 * Looper. Unlike the sibling coroutine bodies, invoke returns what invokeSuspend yields, which is
 * the Boolean from Handler.post, true when the runnable was queued.
 */
package app.onboarding.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.os.Handler;
import android.os.Looper;

import app.account.Credentials;
import runnable.CredentialsPostRunnable;

public final class PostCredentialsOnMainThread extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingLoginViewModel this$0;
    public final Credentials $credentials;

    public PostCredentialsOnMainThread(OnboardingLoginViewModel viewModel, Credentials credentials, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$credentials = credentials;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostCredentialsOnMainThread) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostCredentialsOnMainThread(this.this$0, this.$credentials, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The runnable runs later on the main thread, after this coroutine has already returned.
        return new Handler(Looper.getMainLooper()).post(new CredentialsPostRunnable(this.this$0, 9, this.$credentials));
    }
}
