package com.calsato.ourpactjr.ui.licenses

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.dao.FragmentBindingDelegate
import app.licenses.LicenseBinder
import app.licenses.LicenseWebViewClient
import app.location.MultiHandler
import com.calsato.ourpactjr.R
import databinding.LicenseFragmentBinding

/**
 * A library's licence text: the web view loads the licence's address (argument [ARG_URL]), and
 * LicenseWebViewClient serves the text bundled for it (LicenseConstants.licenseUrls).
 */
class LicenseFragment : Fragment(R.layout.license_fragment) {
	private val binding = FragmentBindingDelegate(this, LicenseBinder.BINDER)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		ViewCompat.setOnApplyWindowInsetsListener(view, MultiHandler(21))
		val webView = (binding.getValue(this, null) as LicenseFragmentBinding).webView
		webView.webViewClient = LicenseWebViewClient(this)
		requireArguments().getString(ARG_URL)?.let { webView.loadUrl(it) }
	}

	companion object {
		/** The address of the licence to show. */
		const val ARG_URL = "url"
	}
}
