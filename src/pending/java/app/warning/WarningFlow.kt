package app.warning

import android.content.Context
import app.account.ChildIdentity
import app.data.store.AccountStore
import app.rules.data.AccessStateRepository
import app.rules.data.UsageRepository2
import app.rules.data.UserRepository
import callbacks.DispatchingCallback
import disposables.Disposable
import errors.FatalErrors
import functions.Callbacks
import java.util.Objects
import lambdas.DispatchingLambda
import observers.CallbackObserver
import observers.WrappingObserver
import plugins.ErrorHooks
import streams.EventStream
import streams.StreamDefaults
import ui.state.BaseState

/**
 * Produces warning notifications from the combined access, usage and child streams.
 */
class WarningFlow(
    context: Context,
    val identityProvider: AccountStore,
    val accountSource: AccessStateRepository,
    val stateSource: UserRepository,
    val childSource: UsageRepository2
) : BaseState(8) {

    override val type: String = "warning"
    val disabled = StaticNotification(context)
    val enabled = CountdownNotification(context)

    override fun createRequest(): Disposable {
        val accessState = accountSource.observeAccessState()
        val provider = identityProvider
        val identity = provider.loadIdentity() as ChildIdentity
        val childUpdates = childSource.observeForChild(identity.childId)
        val latestIdentity = provider.loadIdentity() as ChildIdentity
        // combineLatest emits only once all three sources have emitted, then again on any later
        // change.
        val combined = EventStream.combineLatest(
            arrayOf(accessState, childUpdates, stateSource.observeUsage(latestIdentity.childId)),
            DispatchingLambda(29),
            StreamDefaults.bufferSize
        )
        val sourceCallback = DispatchingCallback(2, this)
        val handler = Callbacks.defaultHandler
        val consumer = DispatchingLambda(5, this)
        val action = Callbacks.emptyAction
        val observer = CallbackObserver(consumer, action)
        Objects.requireNonNull(observer, "observer is null")
        // The returned observer is the Disposable that ends the subscription.
        try {
            combined.subscribeActual(WrappingObserver(observer, handler, sourceCallback))
            return observer
        } catch (e1: NullPointerException) {
            throw e1
        } catch (e1: Throwable) {
            // Fatal errors are rethrown first. Any other error is reported to the global hooks and
            // then wrapped in a NullPointerException carrying the cause.
            FatalErrors.throwIfFatal(e1)
            ErrorHooks.onError(e1)
            val e2: Throwable = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            e2.initCause(e1)
            throw e2
        }
    }
}
