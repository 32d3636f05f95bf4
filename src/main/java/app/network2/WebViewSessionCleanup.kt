package app.network2

import android.webkit.CookieManager
import android.webkit.WebStorage
import co.touchlab.kermit.Logger

/**
 * Clears the web view's session on the main thread: its cookies, then its web storage. Failures
 * are logged, never thrown.
 */
class WebViewSessionCleanup : Runnable {
    override fun run() {
        clearCookies()
        clearWebStorage()
    }

    companion object {
        fun clearCookies() {
            try {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } catch (e: Exception) {
                Logger.e(e, "WebViewSessionCleaner") { "clearCookies failed" }
            }
        }

        fun clearWebStorage() {
            try {
                WebStorage.getInstance().deleteAllData()
            } catch (e: Exception) {
                Logger.e(e, "WebViewSessionCleaner") { "clearWebStorage failed" }
            }
        }
    }
}
