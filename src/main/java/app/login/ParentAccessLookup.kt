/*
 * Fetches users and shows an error message on failure, with a generic network failure getting its
 * own id. On success, the first PARENT user's email decides the outcome. A missing or blank email
 * clears state. Otherwise a one-time code is requested and its returned hash is handed on with the
 * email. Every UI effect runs on the main dispatcher.
 */
package app.login

import app.result.PairResult
import app.result.FailureResponse
import app.result.SuccessResponse
import app.support.CompatUtils
import app.model.LocalParentRole
import app.model.User2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import users.SyncErrorMessage

suspend fun ParentAccessLoginViewModel.parentAccessLookup() {

    val usersResponse = CompatUtils.executeSafely({ getUsers.api.fetchUsers() }, SyncErrorMessage.GET_USERS_FAILURE)
    when (usersResponse) {
        is FailureResponse -> {
            val errorMessageId = when (usersResponse.resultCode) {
                PairResult.NETWORK_ERROR_GENERIC -> 2131886259
                else -> 2131886481
            }

            withContext(Dispatchers.Main) {
                ShowMessageEffect(this@parentAccessLookup, errorMessageId, null).invoke(this, null)
            }
        }
        is SuccessResponse -> {
            val parents: List<User2> = usersResponse.value as List<User2>
            // find takes the first match. A missing parent or a null email becomes an empty
            // string.
            val parentEmail = parents.find { it.userType == LocalParentRole.PARENT }?.email
                ?: ""

            // This also catches an email made only of whitespace.
            if (parentEmail.isNullOrBlank()) {
                withContext(Dispatchers.Main) {
                    ClearStateEffect(this@parentAccessLookup, null).invoke(this, null)
                }
            } else {

                // This runs in the caller's context, outside the main-dispatcher switch.
                val emailHash = requestCode.requestOneTimeCode(parentEmail, "opj_parent_access")

                withContext(Dispatchers.Main) {
                    CodeRequestEffect(emailHash, this@parentAccessLookup, parentEmail, null).invoke(this, null)
                }
            }
        }
    }
}
