package app.theme

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Holds the settings data store (one store named "settings"). Its composables for the theme screen
 * wait in src/pending/java/app/theme/ThemeSettings.java.
 */
object ThemeSettings {
    private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore("settings")

    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.settingsStore
}
