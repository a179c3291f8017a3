package app.session2

import J.a0_2
import J.b0_2
import L.l0_2
import kotlinx.coroutines.CoroutineScope

class SessionCollector(private val session: a0_2) {

    private val store = session.a

    // Opens when currently closed, otherwise takes the other transition.
    suspend fun collect(viewLifecycleOwner: CoroutineScope) {
        // Only the Closed state opens; every other state, including Open, calls b() instead.
        if ((store.f as l0_2).value == b0_2.Closed) {
            a0_2.a(session, b0_2.Open)
        } else {
            session.b()
        }
    }
}
