/*
 * Reads credentials from the fragment arguments on creation, then on view creation builds a
 * pairing graph from them and places a navigation host in its content area before inflating its
 * own layout. Without credentials it asks the event bus to exit and returns no view. The toolbar's
 * up arrow navigates up through the event bus.
 */
package com.calsato.ourpactjr.ui.onboarding.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.account.AccountIdentity
import app.account.Credentials
import butterknife.BindView
import com.calsato.ourpactjr.OurPactJrApplication
import com.calsato.ourpactjr.R
import app.util2.EventBus
import app.support.CompatUtils
import app.util2.CommonUtils
import app.navigation.AppNavHostFragment
import modules.PairingModule

/**
 * Hosts the pairing flow below its own toolbar.
 */
class PairingFlowFragment : Fragment() {
  @BindView(R.id.toolbar)
  lateinit var toolbar: Toolbar

  /** Credentials used to build the pairing component. */
  var args: Credentials? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Null when the fragment has no arguments; onCreateView checks for this.
    args = arguments?.let(CommonUtils::bundleToCredentials)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    @Suppress("NAME_SHADOWING")
    val args = this.args
    if (args == null) {
      // Missing credentials means pairing cannot be initialized
      EventBus.exit(this)
      return null
    }

    // Inject component and attach host
    val context = requireContext()
    val identity = AccountIdentity(args.accountId, args)
    val component = (context.applicationContext as OurPactJrApplication).component
    val pairingComponent = component.attachPairing(PairingModule(identity))
    val host = AppNavHostFragment(0, pairingComponent)
    // Making the host the primary navigation fragment sends back presses inside the flow to it
    // first.
    childFragmentManager.commit {
      replace(R.id.fragment_content, host)
      setPrimaryNavigationFragment(host)
    }

    val binding = inflater.inflate(R.layout.fragment_pairing_flow, container, false)
    // The toolbar field is lateinit, so it must be bound here before it is used below.
    CompatUtils.bindView(this, binding, viewLifecycleOwner.lifecycle)

    // Configure toolbar navigation
    val activity = requireActivity() as AppCompatActivity
    activity.setSupportActionBar(toolbar)
    with (activity.supportActionBar!!) {
      setDisplayHomeAsUpEnabled(true)
    }
    toolbar.setNavigationOnClickListener {
      EventBus.navigateUp(this)
    }
    // The top padding equals the system bar inset, so the toolbar is not drawn under the status
    // bar. The insets are returned unconsumed, so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding) { v, insets ->
      v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
      insets
    }

    return binding
  }
}
