package app.common

import androidx.core.content.ContextCompat
import colors.ThemeColors
import com.calsato.ourpactjr.ui.parentaccess.ParentAccessFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * A theme's collector; mode 5 recolours the parent-access host's toolbar title for the theme.
 */
class ResultCollector(private val mode: Int, private val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            5 -> {
                val theme = (value as Number).toInt()
                val fragment = target as ParentAccessFragment
                fragment.toolbarTitle?.setTextColor(ContextCompat.getColor(fragment.requireContext(), ThemeColors.textColorFor(theme)))
            }
            else -> throw IllegalArgumentException("ResultCollector has no mode $mode")
        }
    }
}
