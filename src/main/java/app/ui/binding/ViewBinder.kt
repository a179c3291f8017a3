package app.ui.binding

import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import app.logging.LoggerFacade
import app.login.LoginViewState
import app.onboarding.login.OnboardingLoginViewState
import com.calsato.ourpactjr.ui.common.onetime.ParentCodeAccessLoginView
import com.calsato.ourpactjr.ui.onboarding.login.ForgotPasswordView

/**
 * Renders a screen's state onto its views: kind 1 the forgot-password dialog, kind 2 the
 * one-time-code login. The other kinds of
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
            2 -> {
                val s = value as LoginViewState
                val v1 = target as ParentCodeAccessLoginView
                val errorResId = s.errorResId
                val inProgress = s.inProgress
                val isCodePhase = s.isCodeSent
                // Progress is shown only when there is no error.
                if (errorResId != null) {
                    v1.progress.visibility = View.GONE
                    v1.tvError.visibility = View.VISIBLE
                    v1.tvError.text = v1.tvError.context.getString(errorResId)
                } else {
                    v1.tvError.visibility = View.GONE
                    v1.progress.visibility = if (inProgress) View.VISIBLE else View.GONE
                }
                // The email phase takes email-address input and the code phase takes numeric
                // input.
                if (!isCodePhase) {
                    v1.tvTitle.text = v1.tvTitle.context.getString(2131886480)
                    v1.tvMessage.text = v1.tvMessage.context.getString(2131886468)
                    v1.etInput.hint = v1.tvMessage.context.getString(2131886261)
                    v1.etInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    v1.btnAction.text = v1.btnAction.context.getString(2131886473)
                } else {
                    v1.tvTitle.text = v1.tvTitle.context.getString(2131886480)
                    v1.tvMessage.text = v1.tvMessage.context.getString(2131886466)
                    v1.etInput.hint = v1.tvMessage.context.getString(2131886465)
                    v1.etInput.inputType = InputType.TYPE_CLASS_NUMBER
                    v1.btnAction.text = v1.btnAction.context.getString(2131886480)
                }
                val desired = if (!isCodePhase) s.email else s.code
                // The field is rewritten only when it differs, so the caret stays where the user
                // left it while typing. After a rewrite the caret goes to the end.
                if (v1.etInput.text.toString() != desired) {
                    v1.etInput.setText(desired)
                    v1.etInput.setSelection(desired.length)
                }
                v1.etInput.isEnabled = !inProgress
                // This reads the field after any rewrite above, so it must stay after that step.
                v1.btnAction.isEnabled = v1.etInput.text.isNotEmpty() && !inProgress
            }
            else -> throw IllegalArgumentException("kind $kind waits in src/pending")
        }
    }
}
