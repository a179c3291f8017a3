/*
 * Coroutine body that performs a login with a captured email and password through the view model's
 * getCredentials. It returns that call's result unchanged as the coroutine's result. It holds no
 * state beyond the three captured references and makes no suspending call itself.
 */
package app.login;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction; create passes them on, so every instance built from this one logs
     * in with the same pair.
     */
    public final String $email;
    public final String $password;
    public final ParentAccessLoginViewModel this$0;

    public LoginEffect(ParentAccessLoginViewModel parentCodeAccessLoginViewModel, String email, String password, Continuation continuation) {
        super(2, continuation);
        this.this$0 = parentCodeAccessLoginViewModel;
        this.$email = email;
        this.$password = password;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginEffect(this.this$0, this.$email, this.$password, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.this$0.getCredentials.login(this.$email, this.$password);
    }
}
