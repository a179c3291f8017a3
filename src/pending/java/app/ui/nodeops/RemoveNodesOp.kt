/*
 * Calls applier.down on each element of the array in parameter 0, in array order. The single
 * object parameter is labelled "nodes", and one shared instance is exposed.
 */
package app.ui.nodeops

import L.K0_2
import androidx.compose.runtime.Applier

class RemoveNodesOp(intCount: Int, objectCount: Int, flags: Int) : M.G_2(intCount, objectCount, flags) {
    override fun a(
        pairs: I8.E_2,
        applier: Applier<*>,
        slots: K0_2,
        rememberManager: L.v_2
    ) {
        applier as Applier<Any?>
        // The parameter must be an Array, not the List that InsertNodesOp reads; any other type
        // makes the cast throw.
        val nodeList = pairs.h(0) as Array<*>
        for (node in nodeList) {
            applier.down(node)
        }
    }

    override fun c(i: Int): String {
        return if (na.l.l(i, 0)) {
            "nodes"
        } else {
            super.c(i)
        }
    }

    companion object {
        val instance = RemoveNodesOp(0, 1, 1)
    }
}
