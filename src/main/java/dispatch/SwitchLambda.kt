package dispatch

import android.os.Bundle
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginView
import kotlin.jvm.internal.Lambda

/**
 * Each kind casts payload to its own type: 5 signs in from the sign-in screen's keyboard action,
 * 28 is the log message for a bundle without known credentials.
 * The other kinds of this merged class wait in src/pending/java/dispatch/SwitchLambda.kt.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    5 -> {
      (payload as OnboardingLoginView).`onLoginClicked$app_externalNonPlayRelease`()
      Unit
    }
    28 -> "unknown credentials type from bundle: " + (payload as Bundle).getString("type")
    else -> throw IllegalArgumentException("kind $kind waits in src/pending")
  }
}
