/*
 * Chooses the work by kind: onStart may start a background load for kind 0, createDisposables
 * builds one Rx subscription for kind 0 (users plus assignments), kind 1 (rules) or any other kind
 * (the current child's user plus its mapped rules), and castState casts emitted values to the
 * matching state type. The subscription set is rebuilt on each call.
 */
package app.assign

import app.child.ChildAssignState
import app.child.ChildAssignViewModel
import app.child.RuleItemsMapper
import app.common.ViewModelConsumer
import app.navigation.Navigator
import app.presenter.StatefulPresenter
import app.reactive.AssignViewEvent
import app.rules.RulesState
import app.rules.RulesViewModel
import app.users.UserMappers
import app.util.StateConsumer
import app.viewmodel.ViewModel
import com.calsato.shared.domain.account.ChildIdentity
import com.calsato.shared.domain.account.OwnerIdentity
import app.account.ParentIdentity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Presenter shared by the assign screens; [kind] selects which view model [source] is and which state type it emits.
 */
class AssignSourceFlow(
    private val source: ViewModel,
    private val kind: Int,
) : StatefulPresenter<Any?, Any?, Any, Any?, Nothing>() {

    override fun onStart() {
        super.onStart()
        // Only kind 0 does anything on start; every other kind stops after the superclass call.
        when (kind) {
            0 -> {
                val viewModel = source as AssignUsersViewModel
                val identity = viewModel.identity
                // Only parent or owner identities may load the users; anyone else leaves the screen.
                if (identity !is ParentIdentity && identity !is OwnerIdentity) {
                    Navigator.navigate(null, AssignEvents.EXIT)
                } else {
                    // The coroutine runs in GlobalScope, so it is not cancelled when this
                    // presenter stops.
                    GlobalScope.launch { AssignUsersCoroutine(viewModel)() }
                }
            }
            else -> Unit
        }
    }

    override fun createDisposables(): CompositeDisposable {
        when (kind) {
            0 -> {
                val viewModel = source as AssignUsersViewModel
                val users = viewModel.userRepository.userDao.observeUsersWithAvatars()
                    .map(UserMappers.FROM_ROWS)
                    .observeOn(p9.f_2.c)
                    .map(UserItemsMapper)
                // combineLatest waits until both users and assignments have emitted once, then
                // emits on each later change of either, merging the latest pair through
                // AssignViewEvent(0).
                val disposable = Observable.combineLatest(
                    arrayOf<ObservableSource<out Any>>(users, viewModel.assignments.observe()),
                    AssignViewEvent(0),
                    Observable.bufferSize(),
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ViewModelConsumer(20, viewModel))
                return CompositeDisposable(disposable)
            }
            1 -> {
                // Each rules emission goes, on the main thread, to AssignViewEvent(5, this), which
                // is bound to this presenter.
                val disposable = (source as RulesViewModel).rules.observe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AssignViewEvent(5, this))
                return CompositeDisposable(disposable)
            }
            else -> {
                // This branch handles every kind other than 0 or 1, such as 2.
                val viewModel = source as ChildAssignViewModel
                val userStore = viewModel.userStore
                // Both reads of the current identity must return a ChildIdentity, or the cast
                // throws ClassCastException.
                val user = userStore.observeUser((viewModel.session.currentIdentity() as ChildIdentity).childId)
                val childIdentity = viewModel.session.currentIdentity() as ChildIdentity
                // No observeOn here, so StateConsumer runs on whichever thread the user or rules
                // source emits.
                val disposable = Observable.combineLatest(
                    arrayOf<ObservableSource<out Any>>(
                        user,
                        viewModel.ruleStore.observeRules(childIdentity.childId).map(RuleItemsMapper),
                    ),
                    AssignViewEvent(0),
                    Observable.bufferSize(),
                ).subscribe(StateConsumer(18, viewModel))
                return CompositeDisposable(disposable)
            }
        }
    }

    /**
     * The cast throws ClassCastException when value does not match the kind, so kind 3 needs a
     * ChildAssignState.
     */
    override fun castState(value: Any): Any = when (kind) {
        0 -> value as AssignUsersState
        1 -> value as RulesState
        else -> value as ChildAssignState
    }
}
