package app.profile

import app.account.Credentials
import app.login.CodeEntrySuccessEvent
import app.login.LoginViewState
import app.result.FailureResponse
import app.result.LoginResult
import app.result.PairResult
import app.result.SuccessResponse

/**
 * The one-time-code sign-in's answer: the credentials go to the dialog, a refusal shows the
 * sign-in error (a network failure its own message) and the code can be typed again.
 */
class FetchProfileCoroutine(
    private val response: LoginResult,
    private val repository: ProfileRepository,
) {
    operator fun invoke() {
        when (response) {
            is SuccessResponse -> {
                repository.update { LoginViewState.`copy$default`(it, null, null, false, false, null, 27) }
                repository.events.emit(CodeEntrySuccessEvent(response.value as Credentials))
            }
            is FailureResponse -> {
                val error = if (response.resultCode == PairResult.NETWORK_ERROR_GENERIC) 2131886259 else 2131886481
                repository.update { LoginViewState.`copy$default`(it, null, null, false, false, error, 11) }
            }
        }
    }
}
