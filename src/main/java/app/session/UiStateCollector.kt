package app.session

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.core2.ThemeApplyContinuation
import com.calsato.ourpactjr.MainActivity
import settings.dataStore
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
 * 8 the parent-access reassign screen, 9 the parent-access removal screen; any other built mode
 * (10) passes on the stored theme of the activity's settings. The other modes of this merged class
 * wait in src/pending/java/app/session/UiStateCollector.kt.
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
                // Each color below uses headerColor.value when it is non-null and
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
            else -> {
                // Stores a theme when none is saved yet, then emits the stored theme.
                val preferences = value as Preferences
                val collector = primary as FlowCollector<Any?>
                // All three uses must spell the same key. The default theme is written only when
                // the key is absent, and edit suspends until the write completes.
                if (!preferences.contains(intPreferencesKey("theme_key"))) {
                    (secondary as MainActivity).dataStore.edit(ThemeApplyContinuation(2, null) as suspend (MutablePreferences) -> Unit)
                }
                collector.emit(preferences[intPreferencesKey("theme_key")])
            }
        }
    }
}
