/*
 * Runs the forgot-password flow for the view model. It fetches users through getUsers, takes the
 * email of the first user whose role is PARENT, asks requestPasswordReset to send a reset for that
 * email, and reports the outcome by passing a reducer to runOnMainThread. A failed fetch, an empty
 * parent list and a rejected reset all post stateErrorA, and only a successful reset posts
 * stateCodeSent. The body makes no suspending calls, so it finishes in one invokeSuspend call, and
 * each return path yields Unit.
 */
package app.login;

import app.account.AccountErrorType;
import app.account.AccountRepository;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import updates.ForgotPasswordUpdate;
import app.core.DispatchLambda2;

import app.result.LoginResult;
import app.result.SuccessResponse;
import app.result.VoidResponse;

import app.result.PairResult;

import app.support.CompatUtils;

import app.model.LocalParentRole;
import app.model.User2;

import users.SyncErrorMessage;

import java.util.ArrayList;
import java.util.Iterator;

public final class CheckParentsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model that owns the repositories used here and receives the resulting state reducer.
     */
    public final ParentAccessLoginViewModel this$0;

    public CheckParentsEffect(ParentAccessLoginViewModel parentCodeAccessLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = parentCodeAccessLoginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the new continuation, carrying only the view model; the
        // scope argument is not stored.
        return new CheckParentsEffect(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point used when the coroutine is launched: it creates the instance for this scope
        // and continuation, then runs the body with Unit as the resume value.
        return ((CheckParentsEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the body only runs on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        // Any result other than SuccessResponse ends the flow with stateErrorA before any reset is
        // attempted.
        LoginResult usersResult = CompatUtils.executeSafely(new DispatchLambda2(6, this.this$0.getUsers), SyncErrorMessage.GET_USERS_FAILURE);
        if (!(usersResult instanceof SuccessResponse)) {
            this.this$0.runOnMainThread(LoginStateReducer.stateErrorA);
            return Unit.INSTANCE;
        }
        Iterable<User2> iterable = (Iterable) ((SuccessResponse) usersResult).value;
        ArrayList arrayList = new ArrayList();
        // Keeps PARENT users in their original order and drops every other role.
        for (User2 user2 : iterable) {
            if (user2.userType == LocalParentRole.PARENT) {
                arrayList.add(user2);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((User2) it.next()).email);
        }
        // Takes the first parent's email: for example, users [child C, parent P1, parent P2] give
        // P1's email. No parents, or a first parent whose email is null, gives null.
        String email = (String) CollectionsKt.firstOrNull(arrayList2);
        if (email == null) {
            this.this$0.runOnMainThread(LoginStateReducer.stateErrorA);
            return Unit.INSTANCE;
        }
        AccountRepository accountRepository = this.this$0.requestPasswordReset;
        // Throws NullPointerException here if the view model holds no repository, before the reset
        // request is built.
        accountRepository.getClass();
        VoidResponse resetResult = CompatUtils.executeWithResult(AccountErrorType.PASSWORD_RESET, new ForgotPasswordUpdate(accountRepository, 17, email));
        // Only a resultCode of exactly SUCCESS counts; every other code shows the same error as a
        // failed fetch.
        if (resetResult.resultCode != PairResult.SUCCESS) {
            this.this$0.runOnMainThread(LoginStateReducer.stateErrorA);
            return Unit.INSTANCE;
        }
        this.this$0.runOnMainThread(LoginStateReducer.stateCodeSent);
        return Unit.INSTANCE;
    }
}
