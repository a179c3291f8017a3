/*
 * Shows dependency titles in a scrolling list: the fragment builds each row holder around an
 * inflated license row, and binding writes the entry's title into that row.
 */
package com.calsato.ourpactjr.ui.licenses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calsato.ourpactjr.R
import dependencies.DependencyInfo

/** Renders the dependency list and binds titles to views. */
class LicensesAdapter(
	val licensesFragment: LicensesFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/** Current dependency list. */
	var items: List<DependencyInfo> = emptyList()

	override fun getItemCount(): Int = items.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val root = inflater.inflate(R.layout.list_item_license, parent, false) as ConstraintLayout
		return licensesFragment.LicenseViewHolder(root)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only returns LicenseViewHolder rows.
		val viewHolder = holder as LicensesFragment.LicenseViewHolder
		val dependency = items[position]
		viewHolder.licenseView.text = dependency.title
		// The holder keeps the dependency it currently shows, and each rebind replaces it.
		viewHolder.boundDependency = dependency
	}

}
