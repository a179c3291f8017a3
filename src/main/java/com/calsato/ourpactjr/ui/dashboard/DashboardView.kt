package com.calsato.ourpactjr.ui.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.OnClick
import com.calsato.ourpactjr.R
import app.logging.LoggerFacade
import app.presenter.Callback2
import app.presenter.DialogView
import dashboard.DashboardStateProvider
import dashboard.PauseEvent
import dashboard.RefreshEvent
import app.support.CompatUtils.formatDate
import dashboard.PopupMenuClickListener
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** View for the dashboard screen. */
class DashboardView(
	state: DashboardStateProvider,
) : DialogView {
	companion object {
		/** Timestamp format when the device uses 24-hour time. */
		private const val TIME_FORMAT_24 = "HH:mm"
		/** Timestamp format when the device uses 12-hour time. */
		private const val TIME_FORMAT_12 = "h:mm\u00a0a"
	}

	//region UI references
	@JvmField
	@BindView(R.id.child_name)
	var childName: TextView? = null

	@JvmField
	@BindView(R.id.devices_remaining_status)
	var blockStatus: TextView? = null

	@JvmField
	@BindView(R.id.wifi)
	var wifi: View? = null

	@JvmField
	@BindView(R.id.more)
	var more: View? = null
	//endregion

	//region Lifecycle state
	/** Router used to emit dashboard-specific callbacks. */
	val router: Callback2 = state

	/** Context used for time formatting. */
	lateinit var context: Context

	/** Code appended to the version label in the overflow menu. */
	lateinit var selfDestructCode: String
	//endregion

	//region Sub-sections
	@JvmField val allowance = AllowanceView()
	@JvmField val permission = PermissionView(state)
	@JvmField val sun = SunView(state)
	//endregion

	/**
	 * Format an instant into a display string, or null if not set.
	 *
	 * @param now timestamp to format or null.
	 * @param zone timezone used for rendering.
	 * @return formatted time or null.
	 */
	fun formatTime(now: Instant?, zone: ZoneId?): String? {
		// A missing instant gives null rather than formatted text.
		if (now == null) return null
		// Reads the device's 12/24-hour setting through context, so context must be assigned
		// before the first call. Otherwise the lateinit access throws.
		val pattern = if (DateFormat.is24HourFormat(context)) {
			TIME_FORMAT_24
		} else {
			// A no-break space joins the time and the AM/PM marker so they stay on one line, e.g.
			// "3:05 PM".
			TIME_FORMAT_12
		}
		return formatDate(ZonedDateTime.ofInstant(now, zone), pattern)
	}

	/** Sends a [PauseEvent] when the house icon is clicked. */
	@OnClick(R.id.house)
	internal fun onHouseClicked() {
		val pause = PauseEvent()
		router.setCallback(pause)
	}

	/**
	 * Anchors the popup menu to the overflow icon and shows it.
	 *
	 * @param anchor the view that received the click.
	 */
	@SuppressLint("InflateParams") // Popup menu has no view hierarchy to attach to
	@OnClick(R.id.more)
	internal fun onOverflowMenuClicked(anchor: View) {
		// Unwrap the context until the hosting activity is found
		var context = more!!.context
		var activity: Activity? = null
		// Walks the baseContext chain and stops at the first Activity. If a context that is not a
		// ContextWrapper is reached first, activity stays null.
		while (context is ContextWrapper) {
			if (context is Activity) {
				activity = context
				break
			}
			context = context.baseContext
		}
		// Without an activity the menu is not shown and only a warning is logged.
		if (activity == null) {
			LoggerFacade.logger.warning(null) { "No activity to show the overflow menu" }
			return
		}

		// context is the activity found above, because the loop breaks before unwrapping it.
		val layout = LayoutInflater.from(context)
			.inflate(R.layout.popup_menu_home, null) as LinearLayout
		val versionLabel = layout.findViewById<TextView>(R.id.version)
		// The label reads "7.0.0-" followed by selfDestructCode, which must be initialized before
		// the menu opens.
		val appVersion = activity.getString(R.string.app_version, "7.0.0" + "-" + selfDestructCode)
		versionLabel!!.text = appVersion

		// Create popup window
		val window = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

		//region Bind button clicks
		// The index given to each listener picks its branch in PopupMenuClickListener: 0 the
		// parent's sign-in, 1 the licences, 2 the terms of service, any other the privacy policy.
		layout.findViewById<TextView>(R.id.button_login)!!
			.setOnClickListener(PopupMenuClickListener(this, window, 0))
		layout.findViewById<TextView>(R.id.button_licenses)!!
			.setOnClickListener(PopupMenuClickListener(this, window, 1))
		layout.findViewById<TextView>(R.id.button_terms_of_service)!!
			.setOnClickListener(PopupMenuClickListener(this, window, 2))
		layout.findViewById<TextView>(R.id.button_privacy_policy)!!
			.setOnClickListener(PopupMenuClickListener(this, window, 3))
		//endregion

		// Set up window properties
		window.elevation = 20f
		window.isOutsideTouchable = true
		val backgroundDrawable = ResourcesCompat.getDrawable(
			activity.resources,
			R.drawable.popup_menu_background,
			null
		)
		window.setBackgroundDrawable(backgroundDrawable)

		// Handle dismissal on outside touch
		window.setTouchInterceptor { _, event ->
			if (event.action == MotionEvent.ACTION_OUTSIDE) {
				// Returning true consumes the outside touch so it does not reach the views
				// underneath. All other events return false and pass through.
				window.dismiss()
				true
			} else {
				false
			}
		}

		// Show popup menu anchored to the overflow icon
		window.showAsDropDown(more)
	}

	/** Sends a [RefreshEvent] when the schedules button is clicked. */
	@OnClick(R.id.schedules)
	internal fun onSchedulesClicked() {
		val refresh = RefreshEvent()
		router.setCallback(refresh)
	}
}
