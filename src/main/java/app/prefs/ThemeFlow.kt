package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import app.theme.ThemeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The theme chosen on the theme screen ("theme_key" of the settings store), once one is saved. */
fun contextFlow(context: Context): Flow<Int> =
    ThemeSettings.getDataStore(context).data.mapNotNull { it[intPreferencesKey("theme_key")] }
