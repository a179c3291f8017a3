/*
 * Control passes through invoke, which builds a fresh copy through create and runs invokeSuspend
 * to completion on the calling thread without ever suspending. So the whole job, including the
 * blocking login call, runs on whichever dispatcher launched it. Sign-in results leave through
 * further coroutines. Credentials go to PostCredentialsOnMainThread, and failures become a
 * ViewEffect emitted through EmitEffect.
 */
package app.onboarding.login;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import session.AccountLogout;
import app.account.Credentials;
import app.result.FailureResponse;
import app.result.LoginResult;
import app.result.PairResult;
import app.result.SuccessResponse;
import kotlin.ResultKt;
import ui.ViewEffect;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Clears the account data through the fragment's log-out use case; built with a view model, it
// signs in with the e-mail and password instead.
public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Non-null only in the account-clearing mode; a null fragment is what selects sign-in in both
     * create and invokeSuspend.
     */
    public final OnboardingLoginFragment fragment;

    public LoginCoroutine(OnboardingLoginFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.viewModel = null;
        this.email = null;
        this.password = null;
    }

    /**
     * These three are null in the account-clearing mode and are set together in the sign-in mode.
     */
    public final OnboardingLoginViewModel viewModel;
    public final String email;
    public final String password;

    public LoginCoroutine(OnboardingLoginViewModel viewModel, String email, String password, Continuation completion) {
        super(2, completion);
        this.fragment = null;
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create copies the mode and its fields onto a new instance bound to the given
        // continuation, and that copy does the work.
        LoginCoroutine coroutine = (LoginCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is ignored and Unit returned, since neither job produces a
        // result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return this.fragment != null ? new LoginCoroutine(this.fragment, completion) : new LoginCoroutine(this.viewModel, this.email, this.password, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        if (this.fragment == null) {
            signIn();
            return Unit.INSTANCE;
        }
        ((AccountLogout) this.fragment.logOutUseCase).clearAccountData();
        return Unit.INSTANCE;
    }

    /**
     * Success hands the credentials on; a failure clears the busy state and shows the message
     * for its result code.
     */
    private void signIn() {
        // login is called directly, so this thread blocks until it returns.
        LoginResult result = this.viewModel.credentialsUseCase.login(this.email, this.password);
        if (result instanceof SuccessResponse) {
            // The busy state is cleared before the credentials are passed on; clearBusy sets the
            // fourth state field to false.
            this.viewModel.runOnMainThread(LoginStateUpdate.clearBusy);
            Credentials credentials = (Credentials) ((SuccessResponse) result).value;
            // Launched on GlobalScope with an empty context, so it runs on the default dispatcher
            // and is not tied to any screen's lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostCredentialsOnMainThread(this.viewModel, credentials, null));
            return;
        }
        // Any result that is not a SuccessResponse is taken as a FailureResponse; any other type
        // would throw ClassCastException.
        PairResult code = ((FailureResponse) result).resultCode;
        ViewEffect effect;
        if (code == PairResult.NO_NETWORK_CONNECTION) {
            effect = new ShowNoNetworkError();
        } else if (code == PairResult.SSO_ACCOUNT_REQUIRED_451 || code == PairResult.SSO_ACCOUNT_REQUIRED_455) {
            effect = new ShowSsoAccountRequired();
        } else if (code == PairResult.INVALID_PASSWORD || code == PairResult.INVALID_EMAIL || code == PairResult.AUTHENTICATION_FAILED) {
            effect = new ShowLoginFailure();
        } else if (code == PairResult.UNEXPECTED_ERROR) {
            effect = new ShowUnexpectedError();
        } else {
            effect = new ShowGenericError();
        }
        // Unlike the credentials hand-off, the effect is launched on the main dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EmitEffect(this.viewModel, effect, null));
    }
}
