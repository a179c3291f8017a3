/*
 * Feeds each observed value into a screen's views or Compose content, with kind choosing both the
 * value's type and the target's type. Kinds 0 to 5 redraw from the given value on every call and
 * keep nothing between calls. Any other kind treats the value as a nullable LifecycleOwner and
 * attaches a TargetListener for the target HostFragment to its lifecycle. A value or target of an
 * unexpected type fails at its cast with ClassCastException.
 */
package app.ui.binding

import Va.d_2
import app.assign.AssignViewState
import app.host.HostFragment
import app.lifecycle.TargetListener
import app.logging.LoggerFacade
import app.login.LoginViewState
import app.onboarding.login.OnboardingLoginViewState
import app.restrictions.ScheduleBlock
import app.schedules.DayBlockComparator
import app.schedules.SchedulesState
import app.theme2.ParentAccessMenuState
import android.text.InputType
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.calsato.ourpactjr.R
import com.calsato.ourpactjr.ui.common.onetime.ParentCodeAccessLoginView
import com.calsato.ourpactjr.ui.components.assign.AssignView
import com.calsato.ourpactjr.ui.onboarding.login.ForgotPasswordView
import com.calsato.ourpactjr.ui.parentaccess.menu.ParentAccessMenuFragment
import com.calsato.ourpactjr.ui.schedules.SchedulesView
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

// Observer whose behaviour is selected by kind; target is the view or holder being updated.
class ViewBinder(private val kind: Int, private val target: Any) : Observer<Any?> {

    /**
     * Each branch casts both arguments before using them. Because when matches by value, the order
     * of the branches does not change which one runs.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 stores the value unchanged in a Compose MutableState, so readers of that
            // state recompose.
            0 -> (target as MutableState<Any?>).value = value
            4 -> {
                // Kind 4 delegates all drawing to the assign view's render method, passing the
                // whole state.
                val s = value as AssignViewState
                (target as AssignView).render(s)
            }
            5 -> {
                val s = value as SchedulesState
                val v = target as SchedulesView
                // Chips are walked by index until the first whose tag is not a d_2. Later chips
                // keep their previous colours and text.
                val count = v.dayViews.size
                val sel = s.selectedDay
                var i = 0
                while (i < count) {
                    val tv = v.dayViews[i]
                    val day = (tv.tag as? d_2) ?: break
                    // The chip equal to selectedDay gets the two colours swapped relative to the
                    // others, so it reads as selected.
                    if (day == sel) {
                        tv.setBackgroundColor(ContextCompat.getColor(v.context, 2131034950))
                        tv.setTextColor(ContextCompat.getColor(v.context, 2131034933))
                    } else {
                        tv.setBackgroundColor(ContextCompat.getColor(v.context, 2131034933))
                        tv.setTextColor(ContextCompat.getColor(v.context, 2131034950))
                    }
                    // The label is the first element of what f returns for the default locale,
                    // upper-cased with Kotlin's locale-invariant uppercase().
                    tv.text = day.f(Locale.getDefault()).first().toString().uppercase()
                    i++
                }
                val allowance = s.allowance
                val allowanceEnabled = s.allowanceEnabled
                // The allowance row and the schedules header need both the enabled flag and a
                // non-null allowance map.
                val shouldShowAllowanceRow = allowanceEnabled && allowance != null

                if (shouldShowAllowanceRow) {
                    v.allowanceHeaderView.visibility = View.VISIBLE
                    v.allowanceView.visibility = View.VISIBLE

                    // No entry for the selected day counts as 0 and lands in the zero-or-less
                    // branch.
                    val seconds = (allowance!![sel] ?: 0).toLong()
                    // 86400 seconds or more, and 0 or less, get fixed strings. In between, 7260
                    // seconds, for example, is 121 whole minutes, shown as 2 hours and 1 minute,
                    // with leftover seconds dropped.
                    if (seconds >= TimeUnit.DAYS.toSeconds(1)) {
                        v.allowanceView.setText(2131886522)
                    } else if (seconds <= 0) {
                        v.allowanceView.setText(2131886525)
                    } else {
                        v.allowanceView.text = java.lang.String.format(
                            v.context.getString(2131886523),
                            (seconds / TimeUnit.MINUTES.toSeconds(1)) / TimeUnit.HOURS.toMinutes(1),
                            (seconds / TimeUnit.MINUTES.toSeconds(1)) % TimeUnit.HOURS.toMinutes(1)
                        )
                    }
                } else {
                    v.allowanceHeaderView.visibility = View.GONE
                    v.allowanceView.visibility = View.GONE
                }
                if (shouldShowAllowanceRow) v.schedulesHeaderView.visibility = View.VISIBLE else v.schedulesHeaderView.visibility = View.GONE

                val dayBlocks = ArrayList<ScheduleBlock>()
                // A block is kept only if its days map holds true for the selected day; null or
                // false excludes it. The kept blocks are sorted by DayBlockComparator before they
                // reach the adapter.
                for (b in s.scheduleBlocks) if (b.days[sel] == true) dayBlocks.add(b)
                val sorted = dayBlocks.sortedWith(DayBlockComparator())
                // The adapter gets the list even when it is empty, which replaces rows shown for
                // an earlier day.
                v.adapter.setBlocks(sorted)
                if (sorted.isNotEmpty()) v.schedulesRecyclerView.visibility = View.VISIBLE else v.schedulesRecyclerView.visibility = View.GONE
                // Constraints are touched only when no block matches. Otherwise the no-schedules
                // view is hidden and its constraints are left as they were.
                if (sorted.isNotEmpty()) v.noSchedulesView.visibility = View.GONE else {
                    v.noSchedulesView.visibility = View.VISIBLE
                    val root = v.rootView
                    val cs = ConstraintSet()
                    // The clone starts from the root layout's current constraints, so applying it
                    // back changes only the no-schedules view's END edge.
                    cs.clone(root)
                    val noId = R.id.schedules_noschedules_view
                    // With the allowance row visible, the END constraint is dropped. Without it,
                    // END is tied to the parent's end.
                    if (shouldShowAllowanceRow) {
                        cs.clear(noId, ConstraintSet.END)
                    } else {
                        cs.connect(noId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    }
                    cs.applyTo(root)
                    // Once the constraints are written to the children, the layout's stored set is
                    // cleared and a relayout is requested so the change takes effect.
                    root.setConstraintSet(null)
                    root.requestLayout()
                }
            }
            1 -> {
                val state = value as OnboardingLoginViewState
                val v0 = target as ForgotPasswordView
                val fps = state.forgotPasswordState
                LoggerFacade.info(null) { "Forgot password state=$fps" }
                // Submit availability depends only on whether an email has been entered.
                v0.submitView.isEnabled = fps.email.isNotEmpty()
                val errorResId = fps.error
                // A null error id yields an empty string, so an older message is cleared.
                // showError alone decides whether the view is shown.
                val errorStr = (if (errorResId == null) "" else v0.errorView.context.getString(errorResId)) ?: ""
                v0.errorView.text = errorStr
                v0.errorView.visibility = if (fps.showError) View.VISIBLE else View.GONE
                // While in progress, submit and cancel become INVISIBLE and keep their space, the
                // spinner shows, and the email field is locked.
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
                // An error hides the spinner even during progress. Without one, the spinner
                // follows inProgress.
                if (errorResId != null) {
                    v1.progress.visibility = View.GONE
                    v1.tvError.visibility = View.VISIBLE
                    v1.tvError.text = v1.tvError.context.getString(errorResId)
                } else {
                    v1.tvError.visibility = View.GONE
                    v1.progress.visibility = if (inProgress) View.VISIBLE else View.GONE
                }
                // The email phase uses an email keyboard and the email hint, and the code phase
                // switches to a numeric keyboard. The title text is identical in both.
                if (!isCodePhase) {
                    v1.tvTitle.text = v1.tvTitle.context.getString(2131886480)
                    v1.tvMessage.text = v1.tvMessage.context.getString(2131886468)
                    v1.etInput.hint = v1.tvMessage.context.getString(2131886261)
                    v1.etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    v1.btnAction.text = v1.btnAction.context.getString(2131886473)
                } else {
                    v1.tvTitle.text = v1.tvTitle.context.getString(2131886480)
                    v1.tvMessage.text = v1.tvMessage.context.getString(2131886466)
                    v1.etInput.hint = v1.tvMessage.context.getString(2131886465)
                    v1.etInput.inputType = InputType.TYPE_CLASS_NUMBER
                    v1.btnAction.text = v1.btnAction.context.getString(2131886480)
                }
                val desired = if (!isCodePhase) s.email else s.code
                // Writing only on a mismatch stops text the user has just typed from being reset
                // and the cursor from jumping. A real change puts the cursor at the end.
                if (v1.etInput.text.toString() != desired) {
                    v1.etInput.setText(desired)
                    v1.etInput.setSelection(desired.length)
                }
                v1.etInput.isEnabled = !inProgress
                // Enablement reads the field after the sync, so empty input or a running request
                // disables the button.
                v1.btnAction.isEnabled = v1.etInput.text.isNotEmpty() && !inProgress
            }
            3 -> {
                val state = value as ParentAccessMenuState
                val v2 = target as ParentAccessMenuFragment
                // Each new menu state replaces the compose view's content with MenuContent built
                // from that state.
                v2.composeView.setContent {
                    app.zalrinex.MenuContent(state)
                }
            }
            else -> {
                // Every kind not matched above lands here. A null owner is ignored, but the target
                // is cast to HostFragment first, so any other target throws even then.
                val owner = value as LifecycleOwner?
                val fragment = target as HostFragment
                // Each non-null owner gets a new TargetListener for the fragment added to its
                // lifecycle. Nothing here removes one, so delivering the same owner twice
                // registers two.
                if (owner != null) {
                    owner.lifecycle.addObserver(TargetListener(fragment))
                }
            }
        }
    }

}
