package app.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the parent access entry for [key], then continues with [ParentAccessFetchCoroutine] on the main dispatcher. */
class ParentAccessCoroutine(
    private val owner: ProfileRepository,
    private val key: String,
) {

    suspend operator fun invoke() {
        // This load runs on the caller's dispatcher. Only the follow-up step below switches to
        // Main.
        val response = owner.store.requestOneTimeCode(key, "opj_parent_access")
        withContext(Dispatchers.Main) { ParentAccessFetchCoroutine(response, owner)() }
    }
}
