/*
 * Starts a login and a parent-data load concurrently in the caller's scope, then branches on the
 * login result. A matching account clears state, logs the event and emits the credentials. A
 * different account waits for the loaded string and pushes it as a state update. A failure is
 * mapped to one of three message ids and shown.
 */
package app.login

import app.account.Credentials
import app.profile.ShowMessageEvent
import app.result.FailureResponse
import app.result.LoginResult
import app.result.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import locator.ServiceLocator
import state.ValueStateUpdate

/**
 * Coroutine extension on CoroutineScope for parallel execution.
 */
suspend fun CoroutineScope.parentAccessLoginCheck(
    viewModel: ParentAccessLoginViewModel,
    code: String,
    id: String
) {
    // Both async blocks start before anything is awaited, so they run in parallel. The second one
    // stays a child of this scope even when its result is never read.
    val loginDeferred = async(block = LoginEffect(viewModel, code, id, null) as suspend CoroutineScope.() -> LoginResult)
    val configDeferred = async(block = LoadParentsEffect(viewModel, null) as suspend CoroutineScope.() -> String?)

    // await rethrows any exception thrown inside the login block.
    when (val loginResult = loginDeferred.await()) {
        is SuccessResponse -> {
            val credentials: Credentials = loginResult.value as Credentials
            // A null identity yields null here, so it only matches a null accountId.
            if (viewModel.identityProvider.identity?.accountId == credentials.accountId) {
                viewModel.runOnMainThread(LoginStateReducer.clearState)
                ServiceLocator.provider.logEvent("Parent Access Valid Login")
                viewModel.events.emit(CredentialsReceived(credentials))
            } else {
                // The login belongs to another account: show that account's e-mail
                val email = configDeferred.await() ?: ""
                viewModel.runOnMainThread(ValueStateUpdate(email, 9))
                ServiceLocator.provider.logEvent("Parent Access Valid Login Different Account")
            }
        }
        is FailureResponse -> {
            // The mapping goes by enum position. Ordinal 2 gives the first id, 17 or 18 give the
            // second, and any other ordinal gives the third. Reordering the enum changes which
            // message is shown.
            val errorMessageId = when (loginResult.resultCode.ordinal) {
                2 -> 2131886259
                17, 18 -> 2131886482
                else -> 2131886481
            }
            viewModel.runOnMainThread(ShowMessageEvent(errorMessageId, 3))
        }
    }
}
