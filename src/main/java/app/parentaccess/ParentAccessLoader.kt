/*
 * Collects the flow from contextFlow into a ResultCollector bound to this fragment, suspending
 * while collection runs.
 */
package app.parentaccess

import app.common.ResultCollector
import app.prefs.contextFlow
import com.calsato.ourpactjr.ui.parentaccess.ParentAccessFragment

suspend fun ParentAccessFragment.ParentAccessLoader() {
    // requireContext throws when the fragment is not attached.
    contextFlow(requireContext())
        // 5 selects the collector variant
        .collect(ResultCollector(5, this))
}
