package app.core

class PrefetchCoroutine(
    val session: AccountType,
    val pageId: Int
) : suspend (R9.z_2) -> Unit {

    /**
     * Reads scrollHolder when invoked, not when constructed.
     */
    override suspend fun invoke(scope: R9.z_2) {
        val holder = session.scrollHolder
        val state = holder.a
        // Scrolls the list to the requested item with default priority
        state.i(w.W_2.Default, A.D_2(state, pageId, 0, null))
    }
}
