/*
 * Inserts a list of nodes at consecutive positions that start at the index in parameter 0. Each
 * node is passed to applier.a and then to applier.c at the same position; c labels the two object
 * parameters.
 */
package app.ui.nodeops

import L.K0_2
import androidx.compose.runtime.Applier

class InsertNodesOp(intCount: Int, objectCount: Int, flags: Int) : M.G_2(intCount, objectCount, flags) {
    override fun a(
        pairs: I8.E_2,
        applier: Applier<*>,
        slots: K0_2,
        rememberManager: L.v_2
    ) {
        val effectiveNodeIndex = (pairs.h(0) as T.c_2).a
        val nodeList = pairs.h(1) as List<*>
        val size = nodeList.size
        for (i in 0 until size) {
            val node = nodeList[i]
            applier as Applier<Any?>
            // With effectiveNodeIndex 4 and three nodes, the positions are 4, 5 and 6 in list
            // order. An empty list does nothing.
            val index = effectiveNodeIndex + i
            applier.a(index, node)
            applier.c(index, node)
        }
    }

    override fun c(i: Int): String {
        return if (na.l.l(i, 0)) {
            "effectiveNodeIndex"
        } else if (na.l.l(i, 1)) {
            "nodes"
        } else {
            super.c(i)
        }
    }

    companion object {
        val instance = InsertNodesOp(0, 2, 1)
    }
}
