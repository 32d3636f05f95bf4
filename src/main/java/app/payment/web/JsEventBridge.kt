package app.payment.web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * JavaScript interface that forwards events posted by the web page
 * to [onEvent] on the main thread.
 */
internal class JsEventBridge(private val onEvent: (String, String?) -> Unit) {
    private val handler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun postEvent(type: String, paramsJson: String?) {
        // Bridge calls arrive on a WebView background thread, so the callback is posted to the
        // main looper.
        handler.post { onEvent(type, paramsJson) }
    }
}
