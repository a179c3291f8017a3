package app.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the session for [key] and [name], then continues with [FetchProfileCoroutine] on the main dispatcher.
 */
class LoadSessionCoroutine(
    private val repository: ProfileRepository,
    private val key: String,
    private val name: String,
) {

    /**
     * The session load runs on the caller's dispatcher. Only the profile fetch is moved to the
     * main thread.
     */
    suspend operator fun invoke() {
        val response = repository.api.login(key, name)

        // invoke does not return until FetchProfileCoroutine finishes on Main.
        withContext(Dispatchers.Main) {
            FetchProfileCoroutine(response, repository)()
        }
    }
}
