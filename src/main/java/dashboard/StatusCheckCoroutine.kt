/*
 * Reads a status response from the provider. Only on PairResult.SUCCESS does it call observeSync
 * on the presenter's sync repository. It then always runs ToggleCoroutine on the main dispatcher,
 * whatever the result. Both casts throw if the objects have other types.
 */
package dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.PairResult
import app.result.VoidResponse
import app.sync.SyncRepository

class StatusCheckCoroutine(
    private val statusProvider: () -> Any,
    private val presenter: DashboardPresenter
) {

    suspend fun check() {
        val response = statusProvider() as VoidResponse
        val pairResult = response.resultCode
        if (pairResult == PairResult.SUCCESS) {
            val syncRepository = presenter.syncUseCase.get() as SyncRepository
            syncRepository.observeSync()
        }
        withContext(Dispatchers.Main) {
            ToggleCoroutine(presenter, null).invokeSuspend(Unit)
        }
    }

}
