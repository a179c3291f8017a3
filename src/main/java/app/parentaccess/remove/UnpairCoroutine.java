/*
 * Runs the unpair flow started by the view model. It requires the stored identity to be a child
 * identity and the view model's parent identity to be a parent or account identity, and it logs
 * and stops otherwise. On success it clears account data and records an analytics event naming
 * whether the device is supervised. It then launches UnpairParentCoroutine in the same scope. The
 * body never suspends, so one pass does all the work.
 */
package app.parentaccess.remove;

import app.account.AccountIdentity;
import app.account.AccountLogoutHandler;
import app.account.ChildIdentity;
import app.account.Identity;
import app.account.ParentIdentity;
import analytics.AnalyticsProvider;
import locator.ServiceLocator;
import app.logging.LoggerFacade;
import app.supervision.SupervisionService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UnpairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ParentAccessRemovalViewModel viewModel;

    public UnpairCoroutine(ParentAccessRemovalViewModel parentAccessRemovalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = parentAccessRemovalViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UnpairCoroutine unpairCoroutine = new UnpairCoroutine(this.viewModel, continuation);
        // The scope given at start is kept so that invokeSuspend can launch the follow-up
        // coroutine as its child.
        unpairCoroutine.scope = obj;
        return unpairCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create for each start, so runs do not share the
        // scope field.
        return ((UnpairCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        // The identity is loaded from the store when the coroutine runs, not when it is created.
        Identity identity = this.viewModel.identityProvider.loadIdentity();
        if (!(identity instanceof ChildIdentity)) {
            // The log message is passed as a function from UnpairErrorMessage.
            LoggerFacade.logger.wtf(null, UnpairErrorMessage.notChildError);
            return Unit.INSTANCE;
        } else if (!(this.viewModel.parentIdentity instanceof ParentIdentity) && !(this.viewModel.parentIdentity instanceof AccountIdentity)) {
            LoggerFacade.logger.wtf(null, UnpairErrorMessage.notParentOrAccountError);
            return Unit.INSTANCE;
        } else {
            ((AccountLogoutHandler) this.viewModel.logOutUseCase).clearAccountData();
            boolean isSupervised = ((SupervisionService) this.viewModel.supervisionClient).isSupervised();
            AnalyticsProvider analyticsProvider = ServiceLocator.provider;
            // If ServiceLocator.provider is null, the call fails with an uninitialized-property
            // exception, and UnpairParentCoroutine is never launched.
            if (analyticsProvider != null) {
                analyticsProvider.logEvent(isSupervised ? "Unpaired Supervised" : "Unpaired Unsupervised");
                // The cast to ChildIdentity holds because the first check returned early for any
                // other type.
                BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnpairParentCoroutine((ChildIdentity) identity, this.viewModel, null));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
    }
}
