@file:JvmName("SettingsStore")

package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.theme.ThemeSettings

/** The settings store of a context (the activity's), the one ThemeSettings holds. */
val Context.dataStore: DataStore<Preferences>
    get() = ThemeSettings.getDataStore(this)
