package dashboard

import app.account.ChildIdentity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Deferred
import app.presenter.StatefulPresenter

class DashboardDataSource(val presenter: DashboardPresenter) :
	StatefulPresenter() {

	var job: Deferred<*>? = null

	override fun onInactive() {
		super.onInactive()
		// Cancels the pending job, if any, when the presenter stops.
		job?.cancel()
	}

	/**
	 * The user's name delivers on the main thread. The access state (accessStateCache.observe,
	 * onStateChange) and the usage with the user (usageCache.observeUsage, userCache.observeUser,
	 * onUsageChanged) come with the access-state manager. Disposing the returned composite ends
	 * every subscription.
	 */
	override fun createDisposables(): CompositeDisposable {
		val userNameDisposable = presenter.userCache.getUserName(getChildId())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { userName ->
				presenter.runOnMainThread { state ->
					DashboardViewState.copy(state as DashboardViewState, userName as String, null, null, null, null, 0, 0, null, 0xFE)
				}
			}
		return CompositeDisposable(userNameDisposable)
	}

	override fun render(value: Any): Any = value as DashboardViewState

	fun getChildId(): String {
		val credentials = presenter.identityProvider.loadIdentity()
		// Throws ClassCastException unless the current credentials are a ChildIdentity.
		val childIdentity = credentials as ChildIdentity
		return childIdentity.userId
	}

}
