package app.network2

import android.content.Context
import android.content.SharedPreferences
import app.competitions.SharedPreferencesSource

/** The legacy default SharedPreferences of the app (the file "<package>_preferences"). */
class SharedPreferencesWrapper(context: Context) : SharedPreferencesSource {
    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
