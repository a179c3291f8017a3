/*
 * Collects the context flow for the fragment's context into a UiStateCollector bound to root,
 * suspending until collection ends.
 */
package app.parentaccess.remove

import android.view.View
import app.session.UiStateCollector
import app.prefs.contextFlow
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment

suspend fun ParentAccessRemovalFragment.ParentAccessRemovalCoroutine(
    root: View
) {
    contextFlow(requireContext()).collect(
        UiStateCollector(root, 9, this)
    )
}
