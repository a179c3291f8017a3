package app.login

import app.errors.ResultCode
import app.result.FailureResponse
import app.result.SuccessResponse
import app.support.CompatUtils
import app.user.ParentRole
import app.user.User2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import users.SyncErrorMessage

suspend fun ParentAccessViewModel.parentAccessLookup() {

    val usersResponse = CompatUtils.executeSafely({ userRepository.getUsers() }, SyncErrorMessage.GET_USERS_FAILURE)
    when (usersResponse) {
        is FailureResponse -> {
            val errorMessageId = when (usersResponse.resultCode) {
                ResultCode.NETWORK_ERROR_GENERIC -> 2131886259
                else -> 2131886481
            }

            // Each effect is dispatched on Main, whatever context the lookup started in.
            withContext(Dispatchers.Main) {
                ShowMessageEffect(this@parentAccessLookup, errorMessageId)
            }
        }
        is SuccessResponse -> {
            val parents: List<User2> = usersResponse.value
            // Only the first PARENT user's email is used; no such user gives an empty string.
            val parentEmail = parents.find { it.type == ParentRole.PARENT }?.email
                ?: ""

            // A blank email clears the state instead of requesting a code.
            if (parentEmail.isNullOrBlank()) {
                withContext(Dispatchers.Main) {
                    ClearStateEffect(this@parentAccessLookup)
                }
            } else {

                val emailHash = requestCode.create(parentEmail, "opj_parent_access")

                withContext(Dispatchers.Main) {
                    CodeRequestEffect(emailHash, this@parentAccessLookup, parentEmail)
                }
            }
        }
    }
}
