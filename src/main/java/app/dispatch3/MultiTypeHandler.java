package app.dispatch3;

import androidx.navigation.fragment.NavHostFragment;

import app.schedules.ViewModelInitializer;

import com.calsato.ourpactjr.ui.allowance.AllowanceFragment;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.access.AutomatedViewSource;
import app.access.PubSubService;
import app.automation.config.SpreadDescription;
import app.core.BackoffTimer;
import app.model.AutomatedConfig;
import app.workers.ExtrasHelper;
import app.access.RestrictionSyncTask;
import app.optional.OptionalValue;
import app.account.Identity;
import app.account.UserIdentity;
import app.logging.LoggerFacade;
import dispatch.SwitchLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import sync.pubsub.HandleMessageAction;
import sync.pubsub.Message2;
import sync.pubsub.PubSubComponents;
import sync.pubsub.PubSubError;
import sync.pubsub.UserMessage;

/**
 * The Rx lambdas of several screens and services, picked by kind (target is the object each kind
 * acts for). The build holds kind 18, the allowance screen's effects: the one its view model sends
 * on a reset (ViewModelInitializer) leaves the screen, as on the schedules screen. Kind 10: a
 * realtime message that reached the pub/sub monitor. Without an identity it is logged; a message
 * about another user than the paired one is ignored (logged); the others are handled
 * (HandleMessageAction) off the calling thread. As a function, kind 8 maps the restrictions'
 * monitor's optional device id to that device's directives. Kind 9 (missing from the
 * tree, written from AutomatedViewSource, its caller) starts and stops the automated vew's timer.
 * The other kinds come with their callers.
 */
public final class MultiTypeHandler implements Consumer, Function {
    public final int kind;
    public final Object target;

    public MultiTypeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 18:
                if (value instanceof ViewModelInitializer) {
                    NavHostFragment.findNavController((AllowanceFragment) this.target).navigateUp();
                }
                break;
            case 11:
                // The web filter's service started or stopped: make sure it runs where it may.
                ((app.access.WebFilterSource) target).managementServiceController.ensureWebFilterRunning();
                break;
            case 10: {
                PubSubComponents deps = ((PubSubService) target).getScheduler();
                Message2 message = (Message2) value;
                Identity identity = deps.identityProvider.getIdentity();
                if (!(identity instanceof UserIdentity)) {
                    LoggerFacade.logger.warning(null, PubSubError.noIdentity);
                    return;
                }
                if (message instanceof UserMessage && !((UserMessage) message).getUserId().equals(((UserIdentity) identity).getUserId())) {
                    LoggerFacade.logger.info(null, new SwitchLambda(25, message));
                    return;
                }
                try {
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new HandleMessageAction(message, deps, null));
                } catch (RuntimeException e) {
                    LoggerFacade.logger.warning(e, PubSubError.failedToHandle);
                }
                break;
            }
            case 9: {
                // The automated vew's config and the device's status, from AutomatedViewSource: the
                // running timer stops, and one starts while the config turns the schedule on (for
                // the device and for the user) and the status holds. Each wait is the interval
                // give or take its spread (spread_val percent of it), drawn anew for each run.
                AutomatedViewSource source = (AutomatedViewSource) target;
                kotlin.Pair pair = (kotlin.Pair) value;
                AutomatedConfig config = (AutomatedConfig) ((OptionalValue) pair.getFirst()).value;
                boolean status = (Boolean) pair.getSecond();
                if (source.handle != null) {
                    source.handle.stop();
                    source.handle = null;
                }
                if (config == null || !config.enabled || !config.userEnabled || !status) {
                    LoggerFacade.logger.debug(null, () -> "automated vew off: " + config + ", status " + status);
                    return;
                }
                float spread = config.intervalSeconds * config.spreadValue / 100f;
                int min = Math.round(config.intervalSeconds - spread);
                int max = Math.round(config.intervalSeconds + spread);
                BackoffTimer timer = new BackoffTimer(() -> {
                    source.saveVewUseCase.save(System.currentTimeMillis(), "automated");
                    return kotlin.Unit.INSTANCE;
                }, config.spreadAlgorithm, min, max);
                int first = ExtrasHelper.nextInterval(min, max);
                LoggerFacade.logger.debug(null, new SpreadDescription(first - config.intervalSeconds, config.spreadValue, spread, first));
                source.handle = timer;
                timer.start(first);
                break;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 8:
                return ((RestrictionSyncTask) target).repository.observeDirectives((String) ((OptionalValue) value).value);
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
