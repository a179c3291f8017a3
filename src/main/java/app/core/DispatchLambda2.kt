package app.core

import app.assign.AssignChildViewModel
import kotlin.jvm.internal.Lambda

/**
 * Kind 26 refreshes the account's users and their avatars for the assign screen. The other kinds
 * of this merged class wait in src/pending/java/app/core/DispatchLambda2.kt.
 */
class DispatchLambda2(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        26 -> (payload as AssignChildViewModel).refreshUsers.refreshUsers(true)
        else -> throw IllegalArgumentException("kind $kind waits in src/pending")
    }
}
