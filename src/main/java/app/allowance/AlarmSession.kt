/*
 * Keeps a persistent allowance notification in step with the child's access state, the child's
 * usage and a local allowance mode, and lets play and pause actions on the notification change the
 * allowance. createRequest combines the three streams. For every combined value, it cancels the
 * running coroutine and starts a NotificationUpdateLoop, which reposts through postNotification. A
 * play or pause tap goes through launchUpdateLoop, which moves stateHolder to STARTING or STOPPING
 * and later back to NONE; each of those changes is itself a combined value that redraws the
 * notification. stop and postNotification share the notification id 666.
 */
package app.allowance

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.account.ChildIdentity
import app.data.store.AccountStore
import app.logging.LoggerFacade
import app.notify.NotificationHelper
import app.rules.data.AccessStateRepository
import app.rules.data.UsageRepository2
import allowance.AllowanceUseCase
import app.optional.OptionalValue
import app.sync.SyncRepository
import app.restrictions.Usage2
import app.workers.ExtrasHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import schedule.access.AccessState2
import ui.state.BaseState

class AlarmSession(
    private val context: Context,
    private val identityProvider: AccountStore,
    private val accountRepository: AccessStateRepository,
    private val childStore: UsageRepository2,
    @JvmField val sessionSource: AllowanceUseCase,
    @JvmField val timerSource: AllowanceUseCase,
    @JvmField val clock: SyncRepository,
    private val scheduler: NotificationHelper
) : BaseState(8) {
    override fun getTitle(): String = "persistent notification"
    /**
     * Only one update loop runs at a time. The previous job is cancelled on every new combined
     * value and when the combined stream is disposed.
     */
    private var job: Job? = null
    /**
     * It is seeded with NONE, so combineLatest waits only for the two repository streams.
     * launchUpdateLoop reads it as a busy flag.
     */
    private val stateHolder: BehaviorSubject<AllowanceMode> = BehaviorSubject.createDefault(AllowanceMode.NONE)

    override fun createRequest(): Disposable {
        val receiverEvents = PublishSubject.create<Intent>()
        val accessStates = accountRepository.observeAccessState()
        val identity = identityProvider.loadIdentity()
        // The cast requires the loaded identity to be a ChildIdentity; any other identity, or
        // null, makes createRequest throw before it subscribes to anything.
        val usage = childStore.observeUsage((identity as ChildIdentity).deviceId)
        val stateDisposable = Observable.combineLatest(accessStates, usage, stateHolder) { a: Any, u: Any, s: AllowanceMode -> Triple(a, u, s) }
            .doOnDispose { job?.cancel() }
            .subscribe { (config, usageState, status) ->
                job?.cancel()
                job = GlobalScope.launch {
                    // The unwrapped values may be null. A null usage makes the loop post once and
                    // then stop.
                    NotificationUpdateLoop(this@AlarmSession, (config as OptionalValue<*>).value as AccessState2?, (usageState as OptionalValue<*>).value as Usage2?, status).run()
                }
            }

        val intentFilter = IntentFilter()
        intentFilter.addAction("play_action")
        intentFilter.addAction("pause_action")

        val broadcasts = ExtrasHelper.observeBroadcasts(receiverEvents, context, intentFilter) { intent: Intent -> intent }
        // A play or pause from the notification goes through the allowance use case while the
        // notification shows it pending.
        val broadcastDisposable = broadcasts.subscribe { intent: Any? ->
            val pause = (intent as Intent).action == "pause_action"
            // Pause maps to STOPPING and provider argument 0; play maps to STARTING and 1. The
            // callback forwards any mode it is given into stateHolder.
            launchUpdateLoop(context, stateHolder, if (pause) AllowanceMode.STOPPING else AllowanceMode.STARTING) {
                AllowanceChangeCoroutine(AllowanceStatusProvider(this, if (pause) 0 else 1), this, context, { stateHolder.onNext(it) }, null).invoke(null, null)
            }
        }
        // Disposing the result ends both subscriptions, and doOnDispose also cancels the running
        // job.
        return CompositeDisposable(stateDisposable, broadcastDisposable)
    }

    companion object {
        fun postNotification(
            service: AlarmSession,
            config: AccessState2?,
            accountSource: Usage2?,
            statusSource: AllowanceMode
        ) {
            LoggerFacade.logger.debug(null) {
                "postNotification status=" + statusSource
            }
            val context = service.context
            // The notification is built before the identity check, so with no identity it is built
            // but never posted.
            val notification = AllowanceNotificationBuilder.buildNotification(context, config, accountSource, statusSource)

            val identity = service.identityProvider.loadIdentity()
            identity ?: return

            // Posting again under id 666 replaces the shown notification instead of adding a
            // second one.
            val notificationManager = context.getSystemService("notification") as NotificationManager?
            notificationManager?.notify(666, notification)
        }
    }

    fun launchUpdateLoop(
        context: Context,
        holder: BehaviorSubject<AllowanceMode>,
        state: AllowanceMode,
        update: () -> Unit
    ) {
        // Any mode other than NONE means a change is in flight. A second tap, for example pause
        // while STARTING, is dropped without running update.
        if (holder.value != AllowanceMode.NONE) {
            return // Already active
        }

        // Setting the mode before the coroutine starts makes an immediate second tap see it as
        // busy. The emission also restarts the update loop with the pending mode.
        holder.onNext(state)

        // Runs the update in a coroutine
        GlobalScope.launch {
            try {
                update()
            } catch (e: Exception) {
                // A failed update leaves the allowance as it was.
            } finally {
                // The reset lets a later call start again, whether or not update throws.
                holder.onNext(AllowanceMode.NONE)
            }
        }
    }

    override fun stop() {
        super.stop()
        val manager = context.getSystemService("notification") as NotificationManager?
        if (manager != null) manager.cancel(666)
    }
}
