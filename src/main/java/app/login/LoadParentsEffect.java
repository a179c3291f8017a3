/*
 * Looks up the email of the first PARENT user for the view model and returns it as the coroutine's
 * result instead of changing state. A failed user fetch is treated as an empty list, so the result
 * is then null, just as when there are no parents. The body makes no suspending calls and keeps no
 * state between runs.
 */
package app.login;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.core.DispatchLambda2;

import app.result.LoginResult;
import app.result.SuccessResponse;

import app.support.CompatUtils;

import app.model.LocalParentRole;
import app.model.User2;

import users.SyncErrorMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoadParentsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParentAccessLoginViewModel this$0;

    public LoadParentsEffect(ParentAccessLoginViewModel parentCodeAccessLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = parentCodeAccessLoginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance for each continuation, sharing only the view model reference.
        return new LoadParentsEffect(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadParentsEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginResult usersResult = CompatUtils.executeSafely(new DispatchLambda2(6, this.this$0.getUsers), SyncErrorMessage.GET_USERS_FAILURE);
        // Failure is not reported here: a non-success result becomes an empty list, which passes
        // through the filters and ends as null.
        Iterable iterable = (Iterable) (usersResult instanceof SuccessResponse ? (List) ((SuccessResponse) usersResult).value : CollectionsKt.emptyList());
        ArrayList arrayList = new ArrayList();
        // Elements are cast to User2 one at a time, and only those with role PARENT are kept, in
        // list order.
        for (Object next : iterable) {
            User2 user2 = (User2) next;
            if (user2.userType == LocalParentRole.PARENT) {
                arrayList.add(user2);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((User2) it2.next()).email);
        }
        // Returns the first email: for example, parents P1 then P2 give P1's email. An empty
        // parent list, or a null email on the first parent, yields null.
        return CollectionsKt.firstOrNull(arrayList2);
    }
}
