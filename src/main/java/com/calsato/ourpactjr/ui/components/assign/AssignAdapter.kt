package com.calsato.ourpactjr.ui.components.assign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calsato.ourpactjr.R
import app.assign.ChildListItem
import app.assign.ChildRowBinder

/**
 * Lists the children of [assignView] in [AssignView.ChildViewHolder] rows.
 *
 * @param assignView host view that creates the row holders and supplies the name color.
 */
class AssignAdapter(
  val assignView: AssignView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /** Child dataset that drives the row UI. */
  @JvmField
  var items: List<ChildListItem> = emptyList()

  /** User ID passed to [ChildRowBinder] for each row. */
  @JvmField
  var selfId: String? = null

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val root = inflater.inflate(R.layout.list_item_child, parent, false) as ConstraintLayout
    // Rows come from the host view, so every holder is a ChildViewHolder tied to this AssignView.
    return assignView.ChildViewHolder(root)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // This cast holds only while onCreateViewHolder returns a single holder type. A second view
    // type would need its own branch here.
    val viewHolder = holder as AssignView.ChildViewHolder
    val user = items[position]
    val currentUserId = selfId
    // A recycled holder has the child it shows replaced here, in step with its views.
    viewHolder.boundUser = user
    ChildRowBinder.bindChild(
      user,
      viewHolder.imageView,
      viewHolder.initialView,
      viewHolder.nameView,
      currentUserId,
      assignView.avatarPairs
    )
    // Falls back to the default text color when the host has none set
    viewHolder.nameView.setTextColor(
      ContextCompat.getColor(
        assignView.currentRoot.context,
        assignView.headerColor.value as Int? ?: R.color.text_primary
      )
    )
  }

}
