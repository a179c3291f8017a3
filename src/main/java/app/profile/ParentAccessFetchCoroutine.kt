package app.profile

import app.login.LoginViewState
import app.result.PairResult
import app.result.VoidResponse

/**
 * The code request's answer: once the code is mailed the dialog asks for it; otherwise it shows
 * that no code could be sent.
 */
class ParentAccessFetchCoroutine(
    private val response: VoidResponse,
    private val owner: ProfileRepository,
) {
    operator fun invoke() {
        if (response.resultCode == PairResult.SUCCESS) {
            owner.update { LoginViewState.`copy$default`(it, null, "", false, true, null, 1) }
        } else {
            owner.update { LoginViewState.`copy$default`(it, null, null, false, false, 2131886470, 11) }
        }
    }
}
