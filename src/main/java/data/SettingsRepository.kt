package data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.settingsDataStore by preferencesDataStore("settings")

/** The app's settings, kept in the "settings" Preferences DataStore. */
class SettingsRepository(context: Context) {
    // The application context lets every repository share the one "settings" store without holding
    // an Activity.
    val dataStore: DataStore<Preferences> = context.applicationContext.settingsDataStore
}
