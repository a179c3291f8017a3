package com.calsato.ourpactjr.ui.schedules

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.LoggerFacade
import app.restrictions.ScheduleBlock
import app.schedules.DaySelectedListener
import app.schedules.ResetEvent
import app.schedules.SchedulesViewModelProvider
import app.schedules.SelectDayEvent
import app.schedules.UnsupportedDayViewIdMessage
import com.calsato.ourpactjr.R
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * The views of the schedules screen: the weekday picker, the selected day's allowance and its
 * schedule blocks. A day view's tag is the day it stands for; a tap on it selects that day, and
 * the toolbar's back leaves the screen (a reset).
 */
class SchedulesView(private val viewModel: SchedulesViewModelProvider) {

    lateinit var context: Context
    lateinit var rootView: ConstraintLayout
    lateinit var toolbar: Toolbar
    lateinit var dayViews: Array<TextView>
    lateinit var allowanceHeaderView: View
    lateinit var allowanceView: TextView
    lateinit var schedulesHeaderView: View
    lateinit var schedulesRecyclerView: RecyclerView
    lateinit var noSchedulesView: TextView

    /** The selected day's blocks, one row each (name and time). */
    val adapter = Adapter()

    /** Finds the views in [root], tags the day views with their days and wires the clicks. */
    fun bind(root: View, lifecycle: Lifecycle) {
        context = root.context
        rootView = root as ConstraintLayout
        toolbar = root.requireViewById(R.id.toolbar)
        dayViews = arrayOf(
            root.requireViewById(R.id.tv_monday), root.requireViewById(R.id.tv_tuesday),
            root.requireViewById(R.id.tv_wednesday), root.requireViewById(R.id.tv_thursday),
            root.requireViewById(R.id.tv_friday), root.requireViewById(R.id.tv_saturday),
            root.requireViewById(R.id.tv_sunday),
        )
        allowanceHeaderView = root.requireViewById(R.id.schedules_allowance_header)
        allowanceView = root.requireViewById(R.id.schedules_allowance_view)
        schedulesHeaderView = root.requireViewById(R.id.schedules_header)
        schedulesRecyclerView = root.requireViewById(R.id.schedules_recycler_view)
        noSchedulesView = root.requireViewById(R.id.schedules_noschedules_view)
        dayViews.forEachIndexed { i, view ->
            view.tag = when (view.id) {
                R.id.tv_monday -> DayOfWeek.MONDAY
                R.id.tv_tuesday -> DayOfWeek.TUESDAY
                R.id.tv_wednesday -> DayOfWeek.WEDNESDAY
                R.id.tv_thursday -> DayOfWeek.THURSDAY
                R.id.tv_friday -> DayOfWeek.FRIDAY
                R.id.tv_saturday -> DayOfWeek.SATURDAY
                R.id.tv_sunday -> DayOfWeek.SUNDAY
                else -> {
                    LoggerFacade.logger.debug(null, UnsupportedDayViewIdMessage.INSTANCE)
                    null
                }
            }
            // The view shows the day's first letter only; its description names the day.
            view.contentDescription = (view.tag as? DayOfWeek)?.getDisplayName(TextStyle.FULL, Locale.getDefault())
            view.setOnClickListener(DaySelectedListener(this, i))
        }
        schedulesRecyclerView.layoutManager = LinearLayoutManager(context)
        schedulesRecyclerView.adapter = adapter
        toolbar.setNavigationOnClickListener { viewModel.setCallback(ResetEvent()) }
    }

    /** A tap on a day view selects its day. */
    internal fun onDaySelected(view: View) {
        val day = view.tag as? DayOfWeek ?: return
        viewModel.setCallback(SelectDayEvent(day))
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.Row>() {
        private var blocks: List<ScheduleBlock> = emptyList()

        fun setBlocks(blocks: List<ScheduleBlock>) {
            this.blocks = blocks
            notifyDataSetChanged()
        }

        override fun getItemCount() = blocks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.list_item_schedule_block, parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val block = blocks[position]
            // The block's start and end (its start plus its duration, which may fall on the next day).
            val format = DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm\u00a0a")
            holder.name.text = block.ruleName
            holder.time.text = context.getString(
                R.string.schedules_block_time,
                block.startTime.format(format),
                block.startTime.plus(block.duration).format(format),
            )
        }

        inner class Row(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.requireViewById(R.id.schedule_block_name)
            val time: TextView = view.requireViewById(R.id.schedule_block_time)
        }
    }
}
