package com.calsato.ourpactjr.ui.parentaccess

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.account.AccountIdentity
import app.account.Credentials
import accessmodules.ParentAccessModule
import butterknife.BindView
import com.calsato.ourpactjr.OurPactJrApplication
import com.calsato.ourpactjr.R
import app.util2.EventBus
import app.util2.CommonUtils
import app.navigation.AppNavHostFragment
import app.parentaccess.ParentAccessLoader
import kotlinx.coroutines.launch
import app.support.CompatUtils

/** Hosts the parent access flow below its own toolbar. */
class ParentAccessFragment : Fragment() {
  @BindView(R.id.toolbar_title)
  @JvmField var toolbarTitle: TextView? = null

  @BindView(R.id.toolbar)
  lateinit var toolbar: Toolbar

  //region Lifecycle state
  /** Credentials used to build the parent access graph. */
  var args: Credentials? = null

  /** Elapsed realtime timestamp captured when the fragment is paused. */
  var pauseTime: Long? = null
  //endregion

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    args = arguments?.let(CommonUtils::bundleToCredentials)
    pauseTime = savedInstanceState?.getLong(PAUSE_TIME)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Require credentials to initialize the flow
    @Suppress("NAME_SHADOWING")
    val args = this.args
    if (args == null) {
      EventBus.exit(this)
      return null
    }

    // Inject component and set up navigation host
    val context = requireContext()
    val identity = AccountIdentity(args.accountId, args)
    val component = (context.applicationContext as OurPactJrApplication).component
    val parentComponent = component.attachParent(ParentAccessModule(identity))
    val host = AppNavHostFragment(1, parentComponent)
    childFragmentManager.commit {
      replace(R.id.fragment_content, host)
      setPrimaryNavigationFragment(host)
    }

    val binding = inflater.inflate(R.layout.fragment_parent_access, container, false)
    CompatUtils.bindView(this, binding, viewLifecycleOwner.lifecycle)

    // Configure toolbar navigation
    val activity = requireActivity() as AppCompatActivity
    activity.setSupportActionBar(toolbar)
    with (activity.supportActionBar!!) {
      setDisplayShowTitleEnabled(false)
    }
    toolbar.setNavigationOnClickListener {
      // Up goes through the activity here, while exits go through EventBus.
      activity.onBackPressedDispatcher.onBackPressed()
    }

    // Launches work tied to the fragment's lifecycle
    lifecycleScope.launch {
      // lifecycleScope belongs to the fragment rather than its view. Each onCreateView therefore
      // starts another run that is cancelled only when the fragment is destroyed.
      ParentAccessLoader()
    }

    ViewCompat.setOnApplyWindowInsetsListener(binding) { v, insets ->
      v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
      insets
    }

    return binding
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Written only when a pause was recorded, so the timeout check still works after the fragment
    // is re-created.
    pauseTime?.let { outState.putLong(PAUSE_TIME, it) }
  }

	/** Leaves the flow if it was paused for over a minute or has no credentials. */
	override fun onResume() {
		super.onResume()
		val delay = pauseTime
		if (delay != null) {
			// elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
			// Example: paused at 100_000 and resumed at 170_000 gives 70_000 ms, which exits.
			val interval = SystemClock.elapsedRealtime() - delay
			// The comparison is strict, so a gap of exactly 60_000 ms continues the flow.
			if (interval > 60_000) {
				// Paused for too long
				EventBus.exitFlow(this)
				return
			}
		}

		if (args == null) {
			// No credentials to continue with
			EventBus.exitFlow(this)
			return
		}
		// Cleared only after both checks pass, so a resume that leaves the flow keeps the recorded
		// time.
		pauseTime = null
	}

  /** Saves the current time to check the elapsed time on resume. */
  override fun onPause() {
    super.onPause()
    // Recorded on every pause. onPause runs before onSaveInstanceState, so the saved value is this
    // one.
    pauseTime = SystemClock.elapsedRealtime()
  }

  private companion object {
    /** Bundle key for [pauseTime]. */
    private const val PAUSE_TIME = "pause_time"
  }
}
