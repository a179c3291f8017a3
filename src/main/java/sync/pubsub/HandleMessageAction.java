/*
 * Coroutine body that dispatches one incoming Pub/Sub message to its side effect, using the
 * dependencies in PubSubComponents. invoke builds a fresh instance for the same message and deps
 * through create, then runs invokeSuspend once. invokeSuspend tests the message against
 * UserMessage and then SyncMessage and runs the first matching branch, so message types that match
 * no branch finish with Unit and no effect.
 */
package sync.pubsub;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.logging.LoggerFacade;
import app.sync.SyncRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HandleMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new HandleMessageAction(this.message, this.deps, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new instance per call keeps each run's coroutine state apart from the template lambda;
      // the result of invokeSuspend is discarded and Unit is returned.
      HandleMessageAction action = (HandleMessageAction)create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public HandleMessageAction(Message2 message, PubSubComponents deps, Continuation continuation) {
      super(2, continuation);
      this.message = message;
      this.deps = deps;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, before any message is handled.
      ResultKt.throwOnFailure(result);
      SyncRepository syncRepository;
      if (this.message instanceof UserMessage) {
         UserMessage userMessage = (UserMessage)this.message;
         if (userMessage instanceof VewNowMessage2) {
            VewNowMessage2 vewNowMessage = (VewNowMessage2)this.message;
            // Only VewNowMessage2 reaches the save use case, passing its request timestamp and
            // requester; its userId is not used here.
            this.deps.saveVewUseCase.save(vewNowMessage.requestTs, vewNowMessage.requestedBy);
         } else if (userMessage instanceof DeviceConfigUpdatedMessage2) {
            // The cast throws ClassCastException if the gateway in PubSubComponents is not a
            // SyncRepository; the same holds for the two other observeSync branches.
            syncRepository = (SyncRepository)this.deps.syncUseCase;
            
            syncRepository.observeSync();
         } else if (userMessage instanceof UserConfigUpdatedMessage2) {
            syncRepository = (SyncRepository)this.deps.syncUseCase;
            
            syncRepository.observeSync();
         }
      } else if (this.message instanceof SyncMessage) {
         SyncMessage syncMessage = (SyncMessage)this.message;
         if (syncMessage instanceof AccountUpdatedMessage) {
            syncRepository = (SyncRepository)this.deps.syncUseCase;
            
            syncRepository.observeSync();
         } else if (syncMessage instanceof PutSampleMessage2) {
         	// Both Put messages are only logged: ignoredParentOnly supplies the text "Ignoring
         	// parent only message" when it is invoked.
         	PubSubError error = PubSubError.ignoredParentOnly;
         	LoggerFacade.logger.debug(null, error);
         } else if (syncMessage instanceof PutAnalysisMessage) {
            PubSubError error = PubSubError.ignoredParentOnly;
            
            LoggerFacade.logger.debug(null, error);
         }
      }

      return Unit.INSTANCE;
   }

   public final PubSubComponents deps;
   public final Message2 message;
}
