package com.calsato.ourpactjr.ui.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.TaggedTaskHandler
import app.licenses.DependencyLicenseFilter
import app.licenses.LicenseRepository
import com.calsato.ourpactjr.R
import dependencies.DependencyInfo
import licenses.LicenseInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The open source licences: the libraries of the build by name (TaggedTaskHandler 23 fills the list). */
class LicensesFragment(val licenseRepository: LicenseRepository) : Fragment() {
	/** A row: the library's name and the library it shows; a tap opens its licence (LicenseFragment). */
	inner class LicenseViewHolder(root: ConstraintLayout) : RecyclerView.ViewHolder(root) {
		val licenseView = root.findViewById<TextView>(R.id.license_view) as TextView
		var boundDependency: DependencyInfo? = null

		init {
			// A tap opens the licence text of the row's library (its first licence).
			root.setOnClickListener {
				val license = boundDependency?.licenses?.firstOrNull() as LicenseInfo? ?: return@setOnClickListener
				NavHostFragment.findNavController(this@LicensesFragment).navigate(R.id.licenseFragment, bundleOf(LicenseFragment.ARG_URL to license.url))
			}
		}
	}

	private var subscription: Disposable? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.fragment_licenses, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val adapter = LicensesAdapter(this)
		val list = view.findViewById<RecyclerView>(R.id.licenses_list) as RecyclerView
		list.layoutManager = LinearLayoutManager(requireContext())
		list.adapter = adapter
		subscription = licenseRepository.dependencies()
			.subscribeOn(Schedulers.io())
			.map(DependencyLicenseFilter.INSTANCE)
			.map { dependencies -> (dependencies as Set<*>).map { it as DependencyInfo }.sortedBy { it.title.lowercase() } }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(TaggedTaskHandler(23, adapter))
	}

	override fun onDestroyView() {
		subscription?.dispose()
		super.onDestroyView()
	}
}
