/*
 * Turns console output from the checkout page into Kotlin callbacks and hosts pages that the
 * checkout opens in new windows. The script injected by PaymentPageClient logs either
 * PAYMENT_PROCESSING or PAYMENT_FAILURE followed by JSON, and onConsoleMessage matches those
 * strings to pick a lambda. onCreateWindow builds a second WebView wired to a PopupWebViewClient,
 * stores it in popupWebViewRef and hands it back through the window message transport.
 */
package checkout.webview

import android.content.Context
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import org.json.JSONObject
import android.webkit.WebChromeClient

/**
 * Chrome client which reports checkout payment events logged to the JavaScript console
 * and opens popup windows in a new WebView.
 */
class PaymentChromeClient(
    private val onPaymentProcessing: () -> Unit,
    private val onPaymentFailure: (message: String, code: String) -> Unit,
    private val parentWebViewRef: MutableState<WebView?>,
    private val context: Context,
    private val popupWebViewRef: MutableState<WebView?>
) : WebChromeClient() {

    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
        // A null message returns false, so the WebView treats the console line as unhandled.
        val text = message?.message() ?: return false
        when {
            text == "PAYMENT_PROCESSING" -> {
                onPaymentProcessing()
            }
            text.startsWith("PAYMENT_FAILURE:") -> {
                // For example, PAYMENT_FAILURE:{"message":"m","data":{"code":"c"}} leads to
                // onPaymentFailure("m", "c").
                val jsonString = text.substringAfter("PAYMENT_FAILURE:")
                try {
                    val jsonObject = JSONObject(jsonString)
                    val dataObject = jsonObject.optJSONObject("data")
                    val messageText = jsonObject.optString("message", "No message found")

                    if (dataObject != null && messageText != null) {
                        val code = dataObject.optString("code", "N/A")
                        // A failure without data.code is dropped, so the callback fires only when
                        // a code is present.
                        if (code != "N/A") {
                            onPaymentFailure(messageText, code)
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON is only printed, and no failure callback runs.
                    println("Error parsing JSON: ${e.message}")
                }
            }
        }

        // Every message, matched or not, still goes to the default handler, which decides the
        // return value.
        return super.onConsoleMessage(message)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        if (view == null) return false

        // Create new WebView for popups
        val newWebView = WebView(view.context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Settings like these let the popup itself open further windows.
            settings.setSupportMultipleWindows(true)

            webViewClient = PopupWebViewClient(
                parentWebViewRef,
                context,
                popupWebViewRef
            )
        }

        // Save reference to the popup WebView
        popupWebViewRef.value = newWebView

        // Attach the popup to message transport
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        // Without a WebViewTransport, the popup is created and stored but never attached, and true
        // is still returned.
        transport?.let {
            it.setWebView(newWebView)
            resultMsg?.sendToTarget()
        }

        return true
    }
}
