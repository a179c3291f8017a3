package app.ui.binding

import android.view.View
import androidx.lifecycle.Observer
import app.logging.LoggerFacade
import app.assign.AssignViewState
import app.onboarding.login.OnboardingLoginViewState
import com.calsato.ourpactjr.ui.components.assign.AssignView
import app.theme2.ParentAccessMenuState
import com.calsato.ourpactjr.ui.onboarding.login.ForgotPasswordView
import com.calsato.ourpactjr.ui.parentaccess.menu.ParentAccessMenuFragment

/**
 * Renders a screen's state onto its views: kind 1 the forgot-password dialog, kind 3 the
 * parent-access menu (its Compose content), kind 4 the parent-access reassign screen's assign view. The other kinds of
 * this merged class wait in src/pending/java/app/ui/binding/ViewBinder.kt.
 */
class ViewBinder(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val state = value as OnboardingLoginViewState
                val v0 = target as ForgotPasswordView
                val fps = state.forgotPasswordState
                LoggerFacade.logger.info(null) { "Forgot password state=$fps" }
                v0.submitView.isEnabled = fps.email.isNotEmpty()
                val errorResId = fps.error
                // A null error resource id gives an empty error text.
                val errorStr = (if (errorResId == null) "" else v0.errorView.context.getString(errorResId)) ?: ""
                v0.errorView.text = errorStr
                v0.errorView.visibility = if (fps.showError) View.VISIBLE else View.GONE
                // INVISIBLE keeps the buttons' space while the spinner replaces them.
                if (fps.inProgress) {
                    v0.emailView.isEnabled = false
                    v0.submitView.visibility = View.INVISIBLE
                    v0.cancelView.visibility = View.INVISIBLE
                    v0.spinner.visibility = View.VISIBLE
                } else {
                    v0.emailView.isEnabled = true
                    v0.submitView.visibility = View.VISIBLE
                    v0.cancelView.visibility = View.VISIBLE
                    v0.spinner.visibility = View.GONE
                }
            }
            4 -> {
                val s = value as AssignViewState
                (target as AssignView).render(s)
            }
            3 -> {
                val state = value as ParentAccessMenuState
                val v2 = target as ParentAccessMenuFragment
                app.zalrinex.MenuContent.setContent(v2.composeView, state)
            }
            else -> throw IllegalArgumentException("kind $kind waits in src/pending")
        }
    }
}
