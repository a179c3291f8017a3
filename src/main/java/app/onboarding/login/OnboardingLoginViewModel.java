/*
 * View model for the onboarding login flow: it receives view events in setCallback, applies state
 * changes through runOnMainThread and sends effects and navigation events through the inherited
 * primary channel. Slow work, namely login, password reset, code requests and unenrollment, runs
 * in coroutines launched on GlobalScope, each constructed with this view model. The state starts
 * from getState and is read back through resultValue, as SelfDestructCheck does.
 */
package app.onboarding.login;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import channel.EventChannel;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import app.account.AccountRepository;
import app.device.UnenrollManager;
import app.util2.CommonUtils;
import vision.text.SyncScheduler;
import reducers.NestedStateUpdate;
import state.ValueStateUpdate;
import updates.ForgotPasswordUpdate;
import app.workers.ExtrasHelper;

public final class OnboardingLoginViewModel extends SyncScheduler {
    public final AccountRepository credentialsUseCase;
    public final AccountRepository passwordResetUseCase;
    public final UnenrollManager selfDestructUseCase;
    public final AccountRepository requestCodeUseCase;
    /**
     * When true, ScreenLoaded emits ShowRememberMePrompt.
     */
    public final boolean rememberLogin;
    /**
     * When true, ScreenLoaded applies LoginStateUpdate.clearError.
     */
    public final boolean showSignInHint;

    public OnboardingLoginViewModel(AccountRepository getCredentials, AccountRepository requestPasswordReset, UnenrollManager selfDestruct, AccountRepository requestCode, boolean rememberLogin, boolean showSignInHint) {
        super(5);
        Intrinsics.checkNotNullParameter(getCredentials, "getCredentials");
        Intrinsics.checkNotNullParameter(requestPasswordReset, "requestPasswordReset");
        Intrinsics.checkNotNullParameter(selfDestruct, "selfDestruct");
        Intrinsics.checkNotNullParameter(requestCode, "requestCode");
        this.credentialsUseCase = getCredentials;
        this.passwordResetUseCase = requestPasswordReset;
        this.selfDestructUseCase = selfDestruct;
        this.requestCodeUseCase = requestCode;
        this.rememberLogin = rememberLogin;
        this.showSignInHint = showSignInHint;
    }

    /**
     * Both arguments must be non-null; if either is empty the call does nothing, so no busy state
     * is set and no request starts.
     */
    public final void attemptLogin(String email, String password) {
        if (email.length() != 0 && password.length() != 0) {
            runOnMainThread(LoginStateUpdate.setBusy);
            // GlobalScope ties the login coroutine to no lifecycle, so it keeps running after the
            // screen goes away.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(this, email, password, null));
        }
    }

    @Override
    public final Object getState() {
        // Each call builds a fresh initial state: empty email, password and code, every flag false
        // and an empty forgot-password form with no error.
        ForgotPasswordViewState forgotPasswordState = new ForgotPasswordViewState("", false, null, false);
        return new OnboardingLoginViewState("", "", "", false, false, false, false, forgotPasswordState);
    }

    @Override
    public final void setCallback(CommonUtils event) {
        // Every event class tested below is final, so at most one branch matches; any other event
        // is dropped without effect.
        EventChannel channel = (EventChannel) this.primary;
        // The two ScreenLoaded checks are independent, so a single load can both prompt and clear
        // the error.
        if (event instanceof ScreenLoaded) {
            if (this.rememberLogin) {
                channel.emit(new ShowRememberMePrompt());
            }
            if (this.showSignInHint) {
                runOnMainThread(LoginStateUpdate.clearError);
            }
        } else if (event instanceof RememberMeChanged) {
            runOnMainThread(new LoadingStateReducer(((RememberMeChanged) event).rememberMe));
        } else if (event instanceof EmailChanged) {
            // Each edit replaces the stored email as is; no validation happens on this path.
            runOnMainThread(new ValueStateUpdate(((EmailChanged) event).email, 7));
        } else if (event instanceof PasswordChanged) {
            runOnMainThread(new ValueStateUpdate(((PasswordChanged) event).password, 8));
        } else if (event instanceof LoginRequested) {
            // LoginRequested and LoginSubmitted both go through attemptLogin, so both get the same
            // empty-field guard.
            attemptLogin(((LoginRequested) event).email, ((LoginRequested) event).password);
        } else if (event instanceof StartOneTimeCodeRequested) {
            channel.emit(new StartOneTimeCodeFlow());
        } else if (event instanceof NavigateBackRequested) {
            channel.emit(new NavigateBack());
        } else if (event instanceof SelfDestructRequested) {
            // The unenrollment decision is left to SelfDestructCheck, which reads the current
            // state itself.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelfDestructCheck(this, null));
        } else if (event instanceof CodeResendRequested) {
            // The state reducer is requested before ShowCodeResent is emitted.
            runOnMainThread(new LoginStateReducer(this, 1));
            channel.emit(new ShowCodeResent());
        } else if (event instanceof EmailValidationRequested) {
            String email = ((EmailValidationRequested) event).email;
            // Example: an address that ExtrasHelper.isValidEmail rejects yields the fixed error
            // Integer; a valid one yields null, clearing any earlier error in the nested form
            // state.
            Integer error = !ExtrasHelper.isValidEmail(email) ? Integer.valueOf(2131886249) : null;
            ForgotPasswordUpdate update = new ForgotPasswordUpdate(email, 18, error);
            runOnMainThread(new NestedStateUpdate(3, update));
        } else if (event instanceof ForgotPasswordSubmitted) {
            String email2 = ((ForgotPasswordSubmitted) event).email;
            // An empty email is ignored outright: no error is shown and no request is sent.
            if (email2.length() == 0) {
                return;
            }
            // An invalid address only updates the nested form through markHandled; no request is
            // sent.
            if (!ExtrasHelper.isValidEmail(email2)) {
                runOnMainThread(new NestedStateUpdate(3, LoginStateUpdate.markHandled));
                return;
            }
            // The nested form update is requested before the reset coroutine starts;
            // SendPasswordResetEmail applies hidePassword on two of its outcomes.
            runOnMainThread(new NestedStateUpdate(3, LoginStateUpdate.showPassword));
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendPasswordResetEmail(this, email2, null));
        } else if (event instanceof ForgotPasswordCancelled) {
            channel.emit(new NavigateBackToLogin());
        } else if (event instanceof CodeChanged) {
            runOnMainThread(new ValueStateUpdate(((CodeChanged) event).code, 6));
        } else if (event instanceof RequestCodeSubmitted) {
            // clearNotice is requested before RequestCodeCoroutine is launched with the submitted
            // email.
            runOnMainThread(LoginStateUpdate.clearNotice);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestCodeCoroutine(this, ((RequestCodeSubmitted) event).email, null));
        } else if (event instanceof LoginSubmitted) {
            attemptLogin(((LoginSubmitted) event).email, ((LoginSubmitted) event).password);
        } else if (event instanceof BackRequested) {
            // Uses the same LoginStateReducer as a code resend, with selector 0 instead of 1.
            runOnMainThread(new LoginStateReducer(this, 0));
        }
    }
}
