/*
 * Takes no int or object parameters. It calls s6.a_2.U with slots, the applier and position 0,
 * then calls slots.i(), and it exposes one shared instance.
 */
package app.ui.nodeops

import L.K0_2
import androidx.compose.runtime.Applier

class ClearNodesOp(intCount: Int, objectCount: Int, flags: Int) : M.G_2(intCount, objectCount, flags) {
    override fun a(
        pairs: I8.E_2,
        applier: Applier<*>,
        slots: K0_2,
        rememberManager: L.v_2
    ) {
        applier as Applier<Any?>
        s6.a_2.U(slots, applier, 0)
        slots.i()
    }

    companion object {
        val instance = ClearNodesOp(0, 0, 3)
    }
}
