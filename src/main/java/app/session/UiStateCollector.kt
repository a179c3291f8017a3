package app.session

import android.content.Context
import androidx.core.content.ContextCompat
import colors.ThemeColors
import com.calsato.ourpactjr.ui.components.assign.AssignView
import kotlinx.coroutines.flow.FlowCollector

/**
 * What primary and secondary must be depends on mode: 3 recolours the assign screen for a theme.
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
            else -> throw IllegalArgumentException("mode $mode waits in src/pending")
        }
    }
}
