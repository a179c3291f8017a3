/*
 * Keeps pub/sub state in step with the device by combining the connectivity, package and
 * merged-SKU streams, tracking live network changes through a system callback, and routing client
 * events to handlers, all bundled into one disposable by createRequest. stop closes the client
 * handler, empties its presence entries and cancels the watch coroutine. restartWatch replaces
 * that coroutine with a ReconnectJob, which calls restartWatch again after reconnectDelayMillis,
 * forming a repeating cycle that lasts until stop cancels it.
 */
package app.access

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.connectivity.ConnectivityMonitor
import app.dispatch.EventDispatcher
import app.dispatch2.TaggedTaskHandler
import app.dispatch3.MultiTypeHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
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
    val pubSubClient: PresenceController,
    private val foregroundState: ConnectivityMonitor,
    private val connectionState: MergedSkuRepository,
    private val powerState: GmsPackageMonitor,
    private val contextProvider: ConnectivityMonitor,
    val pubSubStarter: WorkScheduler,
    val scheduler: PubSubComponents,
) : BaseState(8) {

  // Holds the current ReconnectJob coroutine; restartWatch replaces it and stop cancels it.
  var watchJob: Job? = null

  private val title: String = "pub/sub"

  // Two hours, 7,200,000 ms, which ReconnectJob waits between scheduling messaging policy updates.
  val reconnectDelayMillis: Long = TimeUnit.HOURS.toMillis(2L)

  // False when no merged SKU is available; otherwise needs a system connection plus either the
  // SKU's vew flag or GMS being disabled. Example: connected, vew false, GMS enabled gives false;
  // the same with GMS disabled gives true.
  internal fun isNetworkReady(): Boolean {
    val networkStatus = connectionState.getMergedSku() ?: return false
    val systemConnected = foregroundState.isConnected()
    val gmsEnabled = powerState.isGmsEnabled()
    val recovering = networkStatus.vew
    return systemConnected && (recovering || !gmsEnabled)
  }

  // Synchronized so two concurrent callers cannot both cancel the old job and each launch a new
  // one, which would leave an untracked coroutine running.
  @Synchronized
  internal fun restartWatch() {
    watchJob?.cancel()
    watchJob = GlobalScope.launch {
      ReconnectJob(this@PubSubService).run()
    }
  }

  override fun stop() {
    super.stop()
    val handler = pubSubClient
    handler.handler?.close()
    val subscriptions = handler.presenceFlow
    val topics = subscriptions.entries
    // Clears the entries in place and pushes an empty snapshot, so observers of entryList see no
    // entries.
    topics.clear()
    subscriptions.entryList.onNext(topics.toList())
    handler.handler?.close()
    handler.handler = null
    subscriptions.entries.clear()
    subscriptions.entryList.onNext(subscriptions.entries.toList())
    // Without this cancel, the reconnect coroutine would keep rescheduling itself after stop.
    watchJob?.cancel()
  }

  override fun createRequest(): Disposable {
    // combineLatestArray emits only after each of the three sources has emitted once, then again
    // on every later emission from any of them, packed into a Triple.
    val pub =
        Observable.combineLatestArray(
                arrayOf<Observable<*>>(
                    foregroundState.connectivityChanges(),
                    powerState.observePackageChanges(),
                    connectionState.observeMergedSku(),
                ),
                { values -> Triple(values[0], values[1], values[2]) },
                Observable.bufferSize(),
            )
            .subscribeOn(Schedulers.io())
    val pubObserver =
        pub.subscribe(
            EventDispatcher(12, this),
            Functions.ON_ERROR_MISSING,
        )

    // Current network state, updated by a callback registered for the service's lifetime.
    val networkState = BehaviorSubject.createDefault(contextProvider.currentState())
    val request = NetworkRequest.Builder().build()
    val callback = NetworkStateCallback(networkState, contextProvider)
    val connectivityManager =
        contextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
    // The callback is registered as soon as createRequest runs and is unregistered only when the
    // network subscription is disposed, so disposing the returned composite is what releases it.
    connectivityManager.registerNetworkCallback(request, callback)
    val networkAvailability = networkState.hide()
    val unregisterCallback = { connectivityManager.unregisterNetworkCallback(callback) }
    val network =
        networkAvailability
            .doOnDispose(unregisterCallback)
            .subscribeOn(Schedulers.io())
    val networkObserver =
        network.subscribe(
            TaggedTaskHandler(9, this),
            Functions.ON_ERROR_MISSING,
        )

    // observeOn moves delivery of client events onto the io scheduler before they reach the
    // handler.
    val messages =
        pubSubClient
            .events
            .observeOn(Schedulers.io())
    val messagesObserver =
        messages.subscribe(
            MultiTypeHandler(10, this),
            Functions.ON_ERROR_MISSING,
        )

    val foreground =
        powerState
            .observePackageChanges()
            .subscribeOn(Schedulers.io())
    val foregroundObserver =
        foreground.subscribe(
            TaskDispatcher(12, this),
            Functions.ON_ERROR_MISSING,
        )

    // Disposing this one composite ends all four subscriptions together, including the network
    // callback registration.
    return CompositeDisposable(
        pubObserver,
        networkObserver,
        messagesObserver,
        foregroundObserver,
    )
  }

  override fun getTitle(): String = title
}
