/*
 * Receives JSON messages from JavaScript in the web view and turns each into an action on the
 * notifications view model or a reply to the page. The integer bcid field picks the action. A
 * ready page is answered with a bcid 3 message, while close, deeplink, avatar and game-open
 * requests go to the view model, and bcid 6 messages are forwarded unchanged over the view model's
 * web socket. postMessage runs on a JavaScript bridge thread rather than the main thread, so the
 * web view call is posted and view model work is launched in coroutines.
 */
package app.founder

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import app.navigation3.GamePage
import app.home.TelvonexNotificationsViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

class WebViewBridge(
    private val webView: WebView,
    private val controller: TelvonexNotificationsViewModel,
    private val gameUrl: String
) {
    // Messages posted by the Telvonex page; "bcid" selects the action.
    @JavascriptInterface
    fun postMessage(message: String) {
        Logger.d(tag = "Telvonex", messageString = "message: $message")
        // Malformed JSON, or a missing or non-integer bcid, throws JSONException out of this
        // method before any action runs.
        val json = JSONObject(message)
        val bcid = json.getInt("bcid")
        when (bcid) {
            1 -> {
                Logger.d(tag = "", messageString = "bcid: 1 - page ready")
                val loadBundlePayload = JSONObject().apply { put("bcid", 3) }.toString()
                // The reply reaches the page by loading a javascript: URL that calls
                // window.postMessage with the serialized payload, for example {"bcid":3}.
                val javascript = "javascript:window.postMessage('$loadBundlePayload','*');"
                // post queues loadUrl on the web view's UI thread; its boolean result, whether the
                // task was queued, is only logged.
                webView.run { Logger.d(tag = "TelvonexWebView", messageString = "runnable:${this.post { loadUrl(javascript) }}") }
            }
            2 -> {
                Logger.d(tag = "TelvonexWebView", messageString = "bcid: 2 - close")
                controller.viewModelScope.launch(controller.dispatcher) {
                    controller.closeScreen()
                }
            }
            4 -> {
                Logger.d(tag = "TelvonexWebView", messageString = "bcid: 4 - execute deeplink")
                // takeIf turns an empty dp value into null, so no deeplink coroutine is launched
                // for it and a warning is logged instead.
                val deeplink = json.optString("dp").takeIf{it.isNotEmpty()}
                if (deeplink != null)
                    controller.viewModelScope.launch(controller.dispatcher) {
                        controller.executeDeeplink(deeplink)
                    }
                else
                    Logger.w(messageString = "Deeplink is empty or null: $message", tag = "TelvonexWebView")
            }
            5 -> {
                Logger.d(tag = "TelvonexWebView", messageString = "bcid: 5 - page is ready to be shown")
            }
            6 -> {
                Logger.d(tag = "TelvonexWebView", messageString = "bcid: 6 - send to WS $message")
                // The raw received string is sent as-is, bcid field included, rather than being
                // rebuilt from the parsed JSON.
                controller.sendMessageUseCase.webSocket.sendMessage(message,
                    true)
            }
            7 -> {
                Logger.d(tag = "TelvonexWebView", messageString = "bcid: 7 - avatar change $message")
                // getString throws if avatar_id is missing, before any coroutine starts; this
                // launch uses the scope's default dispatcher instead of controller.dispatcher.
                json.getString("avatar_id").let { avatarId ->
                    controller.viewModelScope.launch {
                        controller.changeAvatar(avatarId)
                    }
                }
            }
            8 -> {
                Logger.d(tag = "TelvonexWebView", messageString = "bcid: 8 - open game")
                controller.viewModelScope.launch {
                    controller.openGame(gameUrl)
                }
                // Navigation runs immediately on the calling thread while openGame is launched in
                // a coroutine, so navigation is not ordered after openGame completes.
                controller.navigateTo(GamePage(json.getString("ext_game_id"), true, false))
            }
            else -> {
                Logger.d(tag = "TelvonexWebView", messageString = "bcid: $bcid - message: $message")
            }
        }
    }
}
