/*
 * Kotlin suspend lambda of two arguments that, when run, calls observeSync on the controller's
 * sync gateway cast to SyncRepository, and completes with Unit. invoke builds a fresh instance
 * through create, bound to the given continuation, and runs its body at once.
 */
package presence;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.sync.SyncRepository;

public final class PresenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresenceController controller;

    public PresenceCoroutine(PresenceController presenceController, Continuation continuation) {
        super(2, continuation);
        this.controller = presenceController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PresenceCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PresenceCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        ((SyncRepository) this.controller.syncGateway).observeSync();
        return Unit.INSTANCE;
    }
}
