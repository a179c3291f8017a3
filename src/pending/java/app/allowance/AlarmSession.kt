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
import app.source.SourceHandle
import app.sync.SyncRepository
import app.restrictions.Usage2
import app.util.Guards
import app.workers.ExtrasHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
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
    private val sessionSource: SourceHandle,
    private val timerSource: SourceHandle,
    private val clock: SyncRepository,
    private val scheduler: NotificationHelper
) : BaseState(8) {
    override val channelLabel: String = "persistent notification"
    private var job: Job? = null
    private val stateHolder: BehaviorSubject<LogMessage> = BehaviorSubject.createDefault(LogMessage.NONE)

    override fun createRequest(): Disposable {
        val receiverEvents = q9.d_2<Intent>()
        Guards.ensureReady()
        val accessStates = accountRepository.observeAccessState()
        val identity = identityProvider.loadIdentity()
        // This cast fails if the loaded identity is null or is not a ChildIdentity.
        val usage = childStore.observeUsage((identity as ChildIdentity).deviceId)
        // combineLatest emits only after all three streams have emitted. stateHolder starts at
        // NONE, so it never holds back the first emission.
        val stateDisposable = Observables.combineLatest(accessStates, usage, stateHolder)
            .doOnDispose { job?.cancel() }
            .subscribe { (config, usageState, status) ->
                job?.cancel()
                // The previous loop is cancelled first, so each subscription runs at most one
                // update loop. Disposing the subscription cancels it too.
                job = GlobalScope.launch {
                    NotificationUpdateLoop(this@AlarmSession, config, usageState, status).run()
                }
            }

        val intentFilter = IntentFilter()
        intentFilter.addAction("play_action")
        intentFilter.addAction("pause_action")

        val broadcasts = ExtrasHelper.observeBroadcasts(receiverEvents, context, intentFilter) { intent: Intent -> intent }
        val broadcastDisposable = broadcasts.subscribe { _: Any? -> }
        // Disposing the result releases both the state subscription and the broadcast subscription
        // together.
        return CompositeDisposable(stateDisposable, broadcastDisposable)
    }

    companion object {
        fun postNotification(
            service: AlarmSession,
            config: AccessState2,
            accountSource: Usage2,
            statusSource: LogMessage
        ) {
            LoggerFacade.debug(null) {
                "postNotification status=" + statusSource
            }
            val context = service.context
            val notification = AllowanceNotificationBuilder.buildNotification(context, config, accountSource, statusSource)

            val identity = service.identityProvider.loadIdentity()
            // If no identity is stored, nothing is posted, but the update loop keeps running.
            identity ?: return

            // Id 666 is shared with dismiss. Each post replaces the same notification, and dismiss
            // removes that one.
            val notificationManager = context.getSystemService("notification") as NotificationManager?
            notificationManager?.notify(666, notification)
        }
    }

    fun launchUpdateLoop(
        context: Context,
        holder: BehaviorSubject<LogMessage>,
        state: LogMessage,
        update: () -> Unit
    ) {
        // A call made while the holder is not NONE is ignored, so only one update runs at a time.
        if (holder.value != LogMessage.NONE) {
            return // Already active
        }

        holder.onNext(state)

        // Runs the update in a coroutine
        GlobalScope.launch {
            update()
            // The reset lets a later call start again. If update throws, the reset never happens
            // and later calls return early.
            holder.onNext(LogMessage.NONE)
        }
    }

    override fun dismiss() {
        super.dismiss()
        val manager = context.getSystemService("notification") as NotificationManager?
        if (manager != null) manager.cancel(666)
    }
}
