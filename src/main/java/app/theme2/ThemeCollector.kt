package app.theme2

import android.content.Context
import app.session.UiStateCollector
import app.theme.ThemeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored theme of the activity's settings: each change of the store gives the theme id under
 * "theme_key", after storing the default theme when none is saved yet (UiStateCollector's theme
 * mode, which writes through the activity's dataStore).
 */
class ThemeCollector(private val context: Context) : Flow<Any?> {

    fun changes(): Flow<Any?> = this

    override suspend fun collect(collector: FlowCollector<Any?>) {
        ThemeSettings.getDataStore(context).data.collect(UiStateCollector(collector, 10, context))
    }
}
