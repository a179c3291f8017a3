package dispatch

import android.os.Bundle
import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginView
import android.provider.Settings
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginView
import kotlin.jvm.internal.Lambda
import removal.RemovalParams

/**
 * Each kind casts payload to its own type: 5 signs in from the sign-in screen's keyboard action
 * (12 from the parent-access login's),
 * 27 reads whether USB debugging is on (for the removal screen), 28 is the log message for a bundle
 * without known credentials.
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
    // A missing setting reads as 0, so this is true only when adb_enabled is exactly 1.
    27 -> Settings.Global.getInt((payload as RemovalParams).settingsGlobalCache.contentResolver, "adb_enabled", 0) == 1
    24 -> "update config checker: " + (payload as model.UpdateInfo?)
    28 -> "unknown credentials type from bundle: " + (payload as Bundle).getString("type")
    else -> throw IllegalArgumentException("kind $kind waits in src/pending")
  }
}
