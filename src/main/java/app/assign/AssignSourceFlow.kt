package app.assign

import app.account.AccountIdentity
import app.account.ChildIdentity
import app.account.ParentIdentity
import app.common.ViewModelConsumer
import app.logging.LoggerFacade
import app.presenter.StatefulPresenter
import app.reactive.AssignViewEvent
import app.schedules.ActiveBlockFilter
import app.schedules.SchedulesState
import app.schedules.SchedulesViewModel
import app.util.StateConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Presenter of the assign screen (kind 0): the account's children from the local database, with the
 * child this phone is assigned to, feed the view model's state while the screen shows; kind 2 feeds
 * the schedules screen's state with the paired child's allowance and active schedule blocks. The
 * other kinds of this presenter wait in src/pending/java/app/assign/AssignSourceFlow.kt.
 */
class AssignSourceFlow(
    private val source: Any,
    private val kind: Int,
) : StatefulPresenter() {

    override fun onActive() {
        super.onActive()
        // Only kind 0 starts any work on start. Other kinds rely on the subscriptions alone.
        if (kind != 0) return
        val viewModel = source as AssignChildViewModel
        val identity = viewModel.identity
        // Only parent or owner identities may load the users.
        if (identity !is ParentIdentity && identity !is AccountIdentity) {
            LoggerFacade.logger.wtf(null, IdentityErrorMessage.CURRENT_IDENTITY)
        } else {
            @Suppress("UNCHECKED_CAST")
            GlobalScope.launch(block = RefreshUsersCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun createDisposables(): CompositeDisposable {
        if (kind == 2) {
            val viewModel = source as SchedulesViewModel
            val userStore = viewModel.userCache
            // This cast throws ClassCastException if the current identity is not a
            // ChildIdentity.
            val user = userStore.observeUser((viewModel.identityProvider.loadIdentity() as ChildIdentity).deviceId)
            val childIdentity = viewModel.identityProvider.loadIdentity() as ChildIdentity
            // There is no observeOn here, so StateConsumer runs on whatever thread the sources
            // emit on.
            val disposable = Observable.combineLatestArray(
                arrayOf<ObservableSource<out Any>>(
                    user,
                    viewModel.rulesCache.observePolicy(childIdentity.deviceId).map<Any> { ActiveBlockFilter.INSTANCE.apply(it) },
                ),
                Functions.identity(),
                Observable.bufferSize(),
            ).subscribe(StateConsumer(18, viewModel))
            return CompositeDisposable(disposable)
        }
        val viewModel = source as AssignChildViewModel
        val users = viewModel.userCache.userDao.observeUsersWithAvatars()
            .observeOn(Schedulers.computation())
            .map<Any> { ChildRowBinder.INSTANCE.apply(it) }
        // The child this phone is assigned to, when its identity is a child's.
        val assignment = Observable.fromCallable { Optional.ofNullable(viewModel.identityProvider.loadIdentity() as? ChildIdentity) }
        // combineLatest waits until both users and assignments have emitted once. After
        // that it emits on every change to either.
        val disposable: Disposable = Observable.combineLatestArray(
            arrayOf<ObservableSource<out Any>>(users, assignment),
            AssignViewEvent(0),
            Observable.bufferSize(),
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelConsumer(20, viewModel))
        return CompositeDisposable(disposable)
    }

    /**
     * Throws ClassCastException when value does not match the state type.
     */
    override fun render(value: Any): Any = if (kind == 2) value as SchedulesState else value as AssignViewState
}
