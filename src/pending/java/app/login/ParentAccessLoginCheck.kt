package app.login

import app.account.Credentials
import app.result.FailureResponse
import app.result.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import services.ServiceLocator

/**
 * Coroutine extension on CoroutineScope for parallel execution.
 */
suspend fun CoroutineScope.parentAccessLoginCheck(
    viewModel: ParentAccessViewModel,
    code: String,
    id: String
) {
    // Both requests start at once; the second is awaited only when the login belongs to another
    // account.
    val loginDeferred = async { viewModel.FieldState(code, id) }
    val configDeferred = async { app.login.LoadParentsEffect() }

    when (val loginResult = loginDeferred.await()) {
        is SuccessResponse -> {
            val credentials: Credentials = loginResult.value
            // A null current account never matches, so it takes the different-account path.
            if (viewModel.accountManager.currentAccount()?.id == credentials.id) {
                viewModel.updateState { it.copy(isLoading = false) }
                ServiceLocator.provider.logEvent("Parent Access Valid Login")
                viewModel.events.post(ValidLoginEvent(credentials))
            } else {
                // The login belongs to another account: show that account's e-mail
                val email = configDeferred.await() ?: ""
                // differentAccountEmail is empty when the lookup returned null.
                viewModel.updateState { it.copy(differentAccountEmail = email) }
                ServiceLocator.provider.logEvent("Parent Access Valid Login Different Account")
            }
        }
        is FailureResponse -> {
            // Matches on the ordinal, so reordering ResultCode entries changes which message is
            // shown.
            val errorMessageId = when (loginResult.resultCode.ordinal) {
                2 -> 2131886259
                17, 18 -> 2131886482
                else -> 2131886481
            }
            viewModel.updateState { it.copy(errorMessageId = errorMessageId) }
        }
    }
}
