/*
 * Builds this state's data request by joining access state, usage for the child device and user
 * data into one stream of triples, which go to an EventDispatcher bound to this state.
 * StaticNotification and CountdownNotification instances are created from the context at
 * construction and kept as fields.
 */
package app.warning

import android.content.Context
import app.account.ChildIdentity
import app.data.store.AccountStore
import app.rules.data.AccessStateRepository
import app.rules.data.UsageRepository2
import app.rules.data.UserRepository
import app.dispatch.EventDispatcher
import callbacks.DispatchingCallback
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import ui.state.BaseState

class WarningFlow(
    context: Context,
    val identityProvider: AccountStore,
    val accountSource: AccessStateRepository,
    val stateSource: UserRepository,
    val childSource: UsageRepository2
) : BaseState(8) {

    override fun getTitle(): String = "warning"
    val disabled = StaticNotification(context)
    val enabled = CountdownNotification(context)

    override fun createRequest(): Disposable {
        val accessState = accountSource.observeAccessState()
        val provider = identityProvider
        // The stored identity must be a ChildIdentity; any other kind makes the cast throw before
        // a subscription exists.
        val identity = provider.loadIdentity() as ChildIdentity
        val childUpdates = childSource.observeUsage(identity.deviceId)
        val latestIdentity = provider.loadIdentity() as ChildIdentity
        // combineLatestArray emits nothing until all three sources have emitted once, then emits a
        // new Triple of the latest values whenever any source emits.
        val combined = Observable.combineLatestArray(
            arrayOf<ObservableSource<out Any>>(accessState, childUpdates, stateSource.observeUser(latestIdentity.deviceId)),
            { values -> Triple(values[0], values[1], values[2]) },
            Observable.bufferSize()
        )
        val sourceCallback = DispatchingCallback(2, this)
        val consumer = EventDispatcher(5, this)
        // Disposing the returned Disposable ends the subscription and also runs sourceCallback.
        return combined.doOnDispose(sourceCallback).subscribe(consumer)
    }
}
