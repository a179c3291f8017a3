package app.onboarding.login;

import app.account.AccountLogoutHandler;
import app.sidesheet.CoroutineResults;
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Clears the account data through the fragment's log-out use case.
public final class LoginCoroutine extends SuspendLambda implements Function2 {

    public final OnboardingLoginFragment fragment;

    public LoginCoroutine(OnboardingLoginFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance on the given continuation and runs its body at once. It returns
        // Unit whatever invokeSuspend gives back.
        LoginCoroutine coroutine = (LoginCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoginCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result goes through throwOnFailure before any account data is cleared.
        CoroutineResults.throwOnFailure(result);
        ((AccountLogoutHandler) this.fragment.logOutUseCase).clearAccountData();
        return Unit.INSTANCE;
    }
}
