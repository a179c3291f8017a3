package app.assign

import android.content.Context
import app.prefs.contextFlow
import app.session.UiStateCollector
import com.calsato.ourpactjr.ui.components.assign.AssignView

/**
 * Collects the flow obtained from [context] with a collector bound to [view].
 */
class AssignViewLoader(
    private val context: Context,
    private val view: AssignView,
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        contextFlow(context).collect(UiStateCollector(view, 3, context))
    }
}
