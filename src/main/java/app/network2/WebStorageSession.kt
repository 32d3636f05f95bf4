/*
 * Clears the stored config values, schedules a WebViewSessionCleanup on the main thread, and reads
 * values back with a non-null fallback.
 */
package app.network2

import android.os.Handler
import android.os.Looper
import analytics2.KeyValueStorage
import app.config2.AppConfigKeys
import app.competitions.LocalRepository
import co.touchlab.kermit.Logger

class WebStorageSession(override val storage: KeyValueStorage) : LocalRepository {

    override fun clearSession() {
        for (key in AppConfigKeys.configKeys) {
            storage.set(key as String, "")
        }
        try {
            // Posting returns at once, so clearSession finishes before the cleanup runs, and a
            // failure to post is only logged.
            Handler(Looper.getMainLooper())
                .post(WebViewSessionCleanup())
        } catch (e: Exception) {
            Logger.e(e, "WebViewSessionCleaner") { "clearCookiesAsync failed to post" }
        }
    }

    override fun getValue(key: String): String {
        return storage.get(key, "") ?: ""
    }
}
