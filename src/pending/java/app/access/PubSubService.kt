package app.access

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.connectivity.ConnectivityMonitor
import app.di.DisposeAction
import app.dispatch.EventDispatcher
import app.dispatch2.TaggedTaskHandler
import app.dispatch3.MultiTypeHandler
import app.permissions.GmsPackageMonitor
import app.rules.data.MergedSkuRepository
import app.ui.core.TaskDispatcher
import app.work.WorkScheduler
import appmonitor.NetworkStateCallback
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import presence.PresenceController
import sync.pubsub.PubSubComponents
import ui.state.BaseState

class PubSubService
@Inject
constructor(
    private val pubSubClient: PresenceController,
    private val foregroundState: ConnectivityMonitor,
    private val connectionState: MergedSkuRepository,
    private val powerState: GmsPackageMonitor,
    private val contextProvider: ConnectivityMonitor,
    val pubSubStarter: WorkScheduler,
    private val scheduler: PubSubComponents,
) : BaseState(8) {

  private var watchJob: Job? = null

  // Returned by getTitle.
  private val title: String = "pub/sub"

  // 2 hours = 7,200,000 ms, the wait used by ReconnectJob.
  val reconnectDelayMillis: Long = TimeUnit.HOURS.toMillis(2L)

  // False when no merged SKU is present. Otherwise requires a system connection, and also an
  // unrestricted SKU while GMS is enabled.
  internal fun isNetworkReady(): Boolean {
    val networkStatus = connectionState.mergedSku ?: return false
    val systemConnected = foregroundState.isConnected()
    val gmsEnabled = powerState.isGmsEnabled()
    val recovering = networkStatus.unrestricted
    return systemConnected && (recovering || !gmsEnabled)
  }

  // Synchronized so two concurrent restarts cannot both launch and leave one job without a
  // reference.
  @Synchronized
  internal fun restartWatch() {
    watchJob?.cancel()
    watchJob = GlobalScope.launch {
      ReconnectJob(this@PubSubService).run()
    }
  }

  // Closes the connection and empties the topics, telling the listener about each change, then
  // stops the reconnect loop.
  override fun cancelJobs() {
    super.cancelJobs()
    val handler = pubSubClient
    handler.connection?.close()
    val subscriptions = handler.subscriptions
    val topics = subscriptions.topics
    topics.clear()
    // The listener gets a copy, so later clears do not alter the set it received.
    subscriptions.listener.onTopicsChanged(topics.toSet())
    handler.connection?.close()
    // Cleared so a later close has no connection to act on.
    handler.connection = null
    subscriptions.topics.clear()
    subscriptions.listener.onTopicsChanged(subscriptions.topics.toSet())
    // Without this, a pending reconnect would restart the watch after shutdown.
    watchJob?.cancel()
  }

  override fun initJobs(): W8.c_2 {
    // One stream built from connectivity, GMS state and SKU changes.
    val pub =
        V8.c_2.e(
                arrayOf(
                    foregroundState.connectivityChanges(),
                    powerState.gmsStateChanges(),
                    connectionState.skuChanges(),
                ),
                EventDispatcher(29),
                V8.a_2.a,
            )
            .j(p9.f_2.c)
    val pubObserver =
        b9.d_2(
            EventDispatcher(12, this),
            a9.c_2.e,
        )
    pub.k(pubObserver)

    // Current network state, updated by a callback registered for the service's lifetime.
    val networkState = q9.b_2.n(contextProvider.currentState())
    val request = NetworkRequest.Builder().build()
    val callback = NetworkStateCallback(networkState, contextProvider)
    val connectivityManager =
        contextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
    // The callback is handed to DisposeAction below together with the monitor.
    connectivityManager.registerNetworkCallback(request, callback)
    val networkAvailability = e9.o_2(networkState)
    val unregisterCallback = DisposeAction(contextProvider, 5, callback)
    val network =
        e9.r_2(
                networkAvailability,
                a9.c_2.d,
                unregisterCallback,
            )
            .j(p9.f_2.c)
    val networkObserver =
        b9.d_2(
            TaggedTaskHandler(9, this),
            a9.c_2.e,
        )
    network.k(networkObserver)

    val messages =
        pubSubClient
            .messageFlow
            .j(p9.f_2.c)
    val messagesObserver =
        b9.d_2(
            MultiTypeHandler(10, this),
            a9.c_2.e,
        )
    messages.k(messagesObserver)

    // Subscribes to GMS state changes a second time, apart from the combined stream above.
    val foreground =
        powerState
            .gmsStateChanges()
            .j(p9.f_2.c)
    val foregroundObserver =
        b9.d_2(
            TaskDispatcher(12, this),
            a9.c_2.e,
        )
    foreground.k(foregroundObserver)

    // All four observers are returned together.
    return W8.b_2(
        pubObserver,
        networkObserver,
        messagesObserver,
        foregroundObserver,
    )
  }

  override fun getTitle(): String = title
}
