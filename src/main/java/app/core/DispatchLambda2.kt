package app.core

import android.content.pm.ResolveInfo
import android.location.Location
import app.assign.AssignChildViewModel
import com.google.android.gms.location.LocationResult
import app.support.CompatUtils
import users.AvatarProcessor
import users.SyncErrorMessage
import users.UserSync
import kotlin.jvm.internal.Lambda

/**
 * Kind 26 refreshes the account's users and their avatars for the assign screen; kind 27 is the
 * dashboard's unhandled-event message; kind 5 the message of a geofence event that Play services
 * sent with an error (or a transition of no known kind); kinds 1, 3 and 23 log messages (a fix, a
 * location result, an activity that failed to start). The other kinds
 * of this merged class wait in src/pending/java/app/core/DispatchLambda2.kt.
 */
class DispatchLambda2(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The account's users from the service (the parent-access login looks up the parent).
        6 -> (payload as AvatarProcessor).api.fetchUsers()
        26 -> {
            val vm = payload as AssignChildViewModel
            val source = vm.refreshUsers
            val task = UserSync(source, true)
            CompatUtils.executeWithResult(SyncErrorMessage.REFRESH_USERS_FAILURE, task)
            Unit
        }
        5 -> {
            val eventData = payload as com.google.android.gms.location.GeofencingEvent?
            val code = eventData?.errorCode
            val stringBuilder = StringBuilder()
            stringBuilder.append("Unhandled error code for geofence event (")
            stringBuilder.append(code)
            stringBuilder.append(')')
            stringBuilder.toString()
        }
        27 -> {
            val event = payload
            val stringBuilder = StringBuilder()
            stringBuilder.append("Unhandled event: ")
            stringBuilder.append(event)
            stringBuilder.toString()
        }
        1 -> {
            val stringBuilder = StringBuilder()
            stringBuilder.append("Location received -> ")
            stringBuilder.append(payload as Location?)
            stringBuilder.toString()
        }
        3 -> {
            val stringBuilder = StringBuilder()
            stringBuilder.append("Location received -> ")
            stringBuilder.append(payload as LocationResult?)
            stringBuilder.toString()
        }
        23 -> {
            val resolveInfo = payload as ResolveInfo
            val stringBuilder = StringBuilder()
            stringBuilder.append("Failed to start activity for ")
            stringBuilder.append(resolveInfo.activityInfo)
            stringBuilder.toString()
        }
        else -> throw IllegalArgumentException("kind $kind waits in src/pending")
    }
}
