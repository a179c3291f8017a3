/*
 * Feeds the dashboard presenter from cached streams for the signed-in child: the access state, the
 * user name, and usage combined with the user record. All three are delivered on the Android main
 * thread. createDisposables builds the subscriptions and returns them together as one
 * CompositeDisposable. A pending deferred job is cancelled when the presenter goes inactive. The
 * child and device ids are read from the identity provider on every call.
 */
package dashboard

import app.account.ChildIdentity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Deferred
import app.presenter.StatefulPresenter

class DashboardDataSource(val presenter: DashboardPresenter) :
	StatefulPresenter() {

	var job: Deferred<*>? = null

	override fun onInactive() {
		super.onInactive()
		// Safe call: nothing happens if no job was ever assigned.
		job?.cancel()
	}

	override fun createDisposables(): CompositeDisposable {
		val usage = presenter.usageCache.observeUsage(getDeviceId())
		val user = presenter.userCache.observeUser(getDeviceId())
		val stateDisposable = presenter.accessStateCache.observeAccessState()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { state -> presenter.onStateChange(state) }
		val userNameDisposable = presenter.userCache.getUserName(getChildId())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { userName ->
				presenter.runOnMainThread { state ->
					DashboardViewState.copy(state as DashboardViewState, userName as String, null, null, null, null, 0, 0, null, 0xFE)
				}
			}
		// combineLatest emits nothing until both usage and user have emitted once, then re-pairs
		// the latest of each whenever either changes.
		val combinedDisposable = Observable.combineLatest(usage, user) { usageValue, userValue -> Pair(usageValue, userValue) }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { (usageValue, userValue) ->
				presenter.onUsageChanged(usageValue, userValue, this)
			}
		return CompositeDisposable(stateDisposable, userNameDisposable, combinedDisposable)
	}

	override fun render(value: Any): Any = value as DashboardViewState

	fun getChildId(): String {
		val credentials = presenter.identityProvider.loadIdentity()
		// Throws ClassCastException when the loaded identity is not a ChildIdentity.
		val childIdentity = credentials as ChildIdentity
		return childIdentity.userId
	}

	/** The paired device's id, which the access state, usage and user are kept by. */
	fun getDeviceId(): String {
		val credentials = presenter.identityProvider.loadIdentity()
		val childIdentity = credentials as ChildIdentity
		return childIdentity.deviceId
	}

}
