/*
 * Returns the Firebase messaging token, or null after logging the Play services status code when
 * Play services are not usable.
 */
package app.management

import android.content.Context
import app.logging.LoggerFacade
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FetchTokenJob(
   private val context: Context
) {
   suspend operator fun invoke(): String? {
      // A messaging token can only be requested while Play services are usable
      val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context)
      if (result != 0) {
         LoggerFacade.logger.debug(null, PlayServicesStatusMessage(result, 0))
         return null
      } else {
         // The await call suspends until the token task completes, and a failed task throws
         // instead of returning null.
         return FirebaseMessaging.getInstance().token.await()
      }
   }
}
