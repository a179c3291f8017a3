package dashboard

import com.calsato.shared.domain.account.ChildIdentity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import kotlinx.coroutines.Deferred
import app.presenter.StatefulPresenter

class DashboardDataSource(val presenter: DashboardPresenter) :
	StatefulPresenter<DashboardViewState>() {

	var job: Deferred<*>? = null

	override fun onStop() {
		super.onStop()
		// Cancels the pending job, if any, when the presenter stops.
		job?.cancel()
	}

	/**
	 * All three streams deliver on the main thread. Disposing the returned composite ends every
	 * subscription.
	 */
	override fun createDisposables(): CompositeDisposable {
		val usage = presenter.usageCache.observeUsage(getChildId())
		val user = presenter.userCache.observeUser(getChildId())
		val stateDisposable = presenter.accessStateCache.observe()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { state -> presenter.onStateChange(state) }
		val userNameDisposable = presenter.userCache.getUserName(getChildId())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { userName ->
				presenter.runOnMainThread {
					this.userName = userName
				}
			}
		// combineLatest emits only once both usage and user have produced a value, then on every
		// change of either.
		val combinedDisposable = Flowables.combineLatest(usage, user)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { (usageValue, userValue) ->
				presenter.onUsageChanged(usageValue, userValue, this)
			}
		return CompositeDisposable(stateDisposable, userNameDisposable, combinedDisposable)
	}

	override fun toState(value: Any): DashboardViewState = value as DashboardViewState

	fun getChildId(): String {
		val credentials = presenter.identityProvider.getCredentials()
		// Throws ClassCastException unless the current credentials are a ChildIdentity.
		val childIdentity = credentials as ChildIdentity
		return childIdentity.deviceId
	}

}
