package app.profile

import app.account.AccountRepository
import app.login.BackClicked
import app.login.ClearEvent
import app.login.ContinueClicked
import app.login.InputChangedEvent
import app.login.LoginViewState
import app.util2.CommonUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import vision.text.SyncScheduler

/**
 * The one-time-code login's store: the e-mail is typed (or handed in), Continue has the service
 * mail a code for the parent-access sign-in ("opj_parent_access"), then the code is typed and
 * Continue signs in with it. A sign-in sends its credentials (CodeEntrySuccessEvent), Back sends
 * ClearEvent; the dialog closes on either.
 */
class ProfileRepository(
    @JvmField val api: AccountRepository,
    @JvmField val store: AccountRepository,
) : SyncScheduler(5) {

    override fun getState(): Any = LoginViewState("", "", false, false, null)

    /** Applies a change to the state (on the main thread). */
    fun update(change: (LoginViewState) -> LoginViewState) {
        runOnMainThread { change(it as LoginViewState) }
    }

    override fun setCallback(event: CommonUtils) {
        val state = resultValue() as LoginViewState
        when (event) {
            is InputChangedEvent -> update {
                if (it.isCodeSent) LoginViewState.`copy$default`(it, null, event.text, false, false, null, 13)
                else LoginViewState.`copy$default`(it, event.text, null, false, false, null, 14)
            }
            is ContinueClicked -> {
                update { LoginViewState.`copy$default`(it, null, null, true, false, null, 11) }
                if (state.isCodeSent) {
                    GlobalScope.launch { LoadSessionCoroutine(this@ProfileRepository, state.email, state.code)() }
                } else {
                    GlobalScope.launch { ParentAccessCoroutine(this@ProfileRepository, state.email)() }
                }
            }
            is BackClicked -> events.emit(ClearEvent.instance)
        }
    }
}
