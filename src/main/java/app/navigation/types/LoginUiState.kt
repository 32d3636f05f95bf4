package app.navigation.types

import android.os.Bundle
import androidx.navigation.NavType

/**
 * isEnabled is handed to NavType as whether this type accepts null values.
 */
abstract class LoginUiState<T>(isEnabled: Boolean) : NavType<T>(isEnabled) {
    /** Reads [key] from [bundle], or returns null when no bundle is given. */
    fun getBundleValue(bundle: Bundle?, key: String): Any? {
        return bundle?.let { get(it, key) }
    }
}
