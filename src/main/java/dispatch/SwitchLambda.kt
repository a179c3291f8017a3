package dispatch

import android.content.Context
import android.os.Bundle
import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginView
import android.provider.Settings
import app.account.ChildIdentity
import app.account.ParentIdentity
import app.auth.TokenApi
import app.api.DevicesApi
import app.push.PushRegistrationSync
import com.calsato.shared.data.network.devices.DeviceUpdate
import kotlinx.coroutines.runBlocking
import com.calsato.shared.data.network.pubsub.TokenPackage
import network.CallExecutor
import sync.pubsub.PubSubComponents
import sync.pubsub.TokenPackage2
import sync.pubsub.UserMessage
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginView
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment
import kotlin.jvm.internal.Lambda
import org.pcap4j.packet.IpPacket
import removal.RemovalParams
import com.calsato.ourpactjr.ui.parentaccess.reconfigure.ReconfigureFragment
import ui.FragmentLambda

/**
 * Each kind casts payload to its own type: 5 signs in from the sign-in screen's keyboard action
 * (12 from the parent-access login's), 18 gives the parent-access removal screen's view-model
 * factory, 27 reads whether USB debugging is on (for the removal screen), 28 is the log message for a bundle
 * without known credentials, 26 gets the pub/sub token of the stored identity, 25 is the log
 * message for a realtime message about another user, 23 registers the push token, 22 opens the
 * stored identity's preferences, 21 and 16 are the log messages for an unknown user type and an
 * unknown packet type.
 * The other kinds of this merged class wait in src/pending/java/dispatch/SwitchLambda.kt.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    12 -> {
      (payload as ParentAccessLoginView).`onLoginClicked$app_externalNonPlayRelease`()
      Unit
    }
    5 -> {
      (payload as OnboardingLoginView).`onLoginClicked$app_externalNonPlayRelease`()
      Unit
    }
    18 -> FragmentLambda(2, payload as ParentAccessRemovalFragment)
    7 -> "${payload as com.calsato.shared.data.network.model.config.SpreadAlgorithm?} spread algorithm not yet supported, falling back to RANDOM"
    26 -> {
      val components = payload as PubSubComponents
      val identity = components.identityProvider.identity
      val remotePubSubApi = components.remotePubSubApi
      // A child identity is checked before a parent one; an identity that is neither throws.
      if (identity is ChildIdentity) {
        val userId = identity.userId
        val deviceId = identity.deviceId
        val endpoints = remotePubSubApi
        val call = (endpoints.api as TokenApi).getChildPubsubToken(userId, deviceId)
        val tokenPackage = (endpoints.executor as CallExecutor).execute(call) as TokenPackage
        // Fields are copied one by one from the network TokenPackage into TokenPackage2.
        TokenPackage2(tokenPackage.platform, tokenPackage.expiry, tokenPackage.clientId, tokenPackage.token)
      } else {
        if (identity !is ParentIdentity) {
          throw IllegalStateException("Can not get a Pub/Sub token, no parent or child identity")
        }
        val userId = identity.userId
        val deviceId = identity.deviceId
        val endpoints = remotePubSubApi
        val call = (endpoints.api as TokenApi).getParentPubsubToken(userId, deviceId)
        val tokenPackage = (endpoints.executor as CallExecutor).execute(call) as TokenPackage
        TokenPackage2(tokenPackage.platform, tokenPackage.expiry, tokenPackage.clientId, tokenPackage.token)
      }
    }
    23 -> {
      val sync = payload as PushRegistrationSync
      val identity = sync.identityProvider.identity
      // With no identity this returns true and leaves the registration untouched.
      if (identity == null) {
        true
      } else {
        var valid = true
        // The token comes from the messaging client (FetchTokenJob: Play services' check, then
        // FirebaseMessaging's token, awaited here).
        val token = try {
          runBlocking { sync.pushTokenProvider.invoke() }
        } catch (e: Exception) {
          // Only an INVALID_SENDER failure counts as valid; any other exception returns false and
          // keeps the registration.
          valid = e.message == "INVALID_SENDER"
          null
        }
        // The token is registered with the service as the device's fcm_token only when the result
        // is true and a token came (this build's call: the tree clears a registration store here).
        if (valid && token != null && identity is ChildIdentity) {
          val endpoints = sync.remoteApi.client
          val call = (endpoints.api as DevicesApi).updateDevices(listOf(DeviceUpdate(deviceId = identity.deviceId, firebaseToken = token)))
          (endpoints.executor as CallExecutor).execute(call)
        }
        valid
      }
    }
    25 -> "ignoring device control message for another user: " + (payload as UserMessage).userId
    // A missing setting reads as 0, so this is true only when adb_enabled is exactly 1.
    17 -> Settings.Global.getInt((payload as ReconfigureFragment).settingsGlobalCache.contentResolver, "adb_enabled", 0) == 1
    27 -> Settings.Global.getInt((payload as RemovalParams).settingsGlobalCache.contentResolver, "adb_enabled", 0) == 1
    24 -> "update config checker: " + (payload as model.UpdateInfo?)
    28 -> "unknown credentials type from bundle: " + (payload as Bundle).getString("type")
    // Mode 0 is Context.MODE_PRIVATE.
    22 -> (payload as Context).getSharedPreferences("com.calsato.IdentityProvider", 0)
    21 -> "unknown user type (" + (payload as Int?) + ") for stored identity"
    16 -> "unknown packet type: " + (payload as IpPacket?)
    else -> throw IllegalArgumentException("kind $kind waits in src/pending")
  }
}
