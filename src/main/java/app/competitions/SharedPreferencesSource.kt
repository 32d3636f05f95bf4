package app.competitions

import android.content.SharedPreferences

/** The app's legacy SharedPreferences, read once to move their values to the new storage. */
interface SharedPreferencesSource {
    val sharedPreferences: SharedPreferences
}
