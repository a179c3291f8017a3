/*
 * Computes a node position for the anchor in parameter 1 and writes it into the T.c_2 object in
 * parameter 0 instead of returning it. First it sums over groups from the enclosing group up to
 * the starting slots.t. Then it advances slots to the anchor's index and keeps summing.
 */
package app.ui.nodeops

import L.K0_2
import androidx.compose.runtime.Applier

class MoveNodesOp(intCount: Int, objectCount: Int, flags: Int) : M.G_2(intCount, objectCount, flags) {
    override fun a(
        pairs: I8.E_2,
        applier: Applier<*>,
        slots: K0_2,
        rememberManager: L.v_2
    ) {
        val effectiveNodeIndexOut = pairs.h(0) as T.c_2
        val anchor = pairs.h(1) as L.c_2
        applier as Applier<Any?>
        val anchorIndex = slots.c(anchor)
        L.d_2.M(slots.t < anchorIndex)
        s6.a_2.U(slots, applier, anchorIndex)
        val current = slots.t
        var parent = slots.v
        // Walk up to the nearest enclosing node group
        while (parent >= 0 && !L.d_2.k(slots.b, slots.p(parent))) {
            parent = slots.z(slots.b, parent)
        }
        // A sibling for which L.d_2.k holds adds 1; any other sibling adds L.d_2.m, and slots.q
        // skips past it. Stepping into a group where k holds resets the sum. For example, siblings
        // that add 1, 2 and 0 give 3.
        var index = parent + 1
        var nodeIndex = 0
        while (index < current) {
            if (slots.r(current, index)) {
                if (L.d_2.k(slots.b, slots.p(index))) {
                    nodeIndex = 0
                }
                index++
            } else {
                nodeIndex += if (L.d_2.k(slots.b, slots.p(index))) 1 else L.d_2.m(slots.b, slots.p(index))
                index += slots.q(index)
            }
        }
        // On the way to anchorIndex, slots.F supplies the amounts. Entering a group below slots.u
        // that passes k calls applier.down and resets the sum to 0.
        while (slots.t < anchorIndex) {
            if (slots.r(anchorIndex, slots.t)) {
                val group = slots.t
                if (group < slots.u && L.d_2.k(slots.b, slots.p(group))) {
                    applier.down(slots.y(slots.t))
                    nodeIndex = 0
                }
                slots.K()
            } else {
                nodeIndex += slots.F()
            }
        }
        L.d_2.M(slots.t == anchorIndex)
        effectiveNodeIndexOut.a = nodeIndex
    }

    override fun c(i: Int): String {
        if (na.l.l(i, 0)) {
            return "effectiveNodeIndexOut"
        } else {
            return if (na.l.l(i, 1)) {
                "anchor"
            } else {
                super.c(i)
            }
        }
    }

    companion object {
        val instance = MoveNodesOp(0, 2, 1)
    }

}
