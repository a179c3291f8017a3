/*
 * Calls a() on the applier's current node, which must implement ComposeNodeLifecycleCallback or
 * the cast throws. It reads no parameters and exposes one shared instance with no int or object
 * slots.
 */
package app.ui.nodeops

import L.K0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback

class NodeDeactivateOp(intCount: Int, objectCount: Int, flags: Int) : M.G_2(intCount, objectCount, flags) {
    override fun a(
        pairs: I8.E_2,
        applier: Applier<*>,
        slots: K0_2,
        rememberManager: L.v_2
    ) {
        val node = applier.current
        node as ComposeNodeLifecycleCallback
        node.a()
    }

    companion object {
        val instance = NodeDeactivateOp(0, 0, 3)
    }
}
