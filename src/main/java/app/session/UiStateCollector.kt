package app.session

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import colors.ThemeColors
import com.calsato.ourpactjr.ui.components.assign.AssignView
import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalFragment
import com.calsato.ourpactjr.ui.parentaccess.reassign.ReassignFragment
import com.calsato.ourpactjr.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * What primary and secondary must be depends on mode: 3 recolours the assign screen for a theme,
 * 8 the parent-access reassign screen, 9 the parent-access removal screen.
 * The other modes of this merged class wait in src/pending/java/app/session/UiStateCollector.kt.
 */
class UiStateCollector(
    private val primary: Any?,
    private val mode: Int,
    private val secondary: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            3 -> {
                val theme = (value as Number).toInt()
                val view = primary as AssignView
                // Each color below uses headerColor.d() when it is non-null and
                // textColorFor(theme) otherwise.
                view.headerColor.setValue(ThemeColors.textColorFor(theme))
                val context = secondary as Context
                view.currentHeader.setTextColor(
                    ContextCompat.getColor(context, (view.headerColor.value as Int?) ?: ThemeColors.textColorFor(theme))
                )
                view.assignHeader.setTextColor(
                    ContextCompat.getColor(context, (view.headerColor.value as Int?) ?: ThemeColors.textColorFor(theme))
                )
                view.divider.setBackgroundColor(
                    ContextCompat.getColor(context, (view.headerColor.value as Int?) ?: ThemeColors.textColorFor(theme))
                )
            }
            8 -> {
                val theme = (value as Number).toInt()
                (primary as View).findViewById<ConstraintLayout>(R.id.reassign_fragment_content)!!
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            (secondary as ReassignFragment).requireContext(),
                            ThemeColors.backgroundColorFor(theme)
                        )
                    )
            }
            9 -> {
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so emissions must arrive only while it is.
                val theme = (value as Number).toInt()
                val view = primary as View
                val content: View = view.findViewById<ConstraintLayout>(2131296427)!!
                val fragment = secondary as ParentAccessRemovalFragment
                content.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), ThemeColors.backgroundColorFor(theme))
                )
                view.findViewById<TextView>(2131296924)!!
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
                view.findViewById<TextView>(2131296921)!!
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
                view.findViewById<View>(2131296481)!!
                    .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
                view.findViewById<AppCompatRadioButton>(2131296755)!!
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
                view.findViewById<AppCompatRadioButton>(2131296754)!!
                    .setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
            }
            else -> throw IllegalArgumentException("mode $mode waits in src/pending")
        }
    }
}
