package checkout.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * Client of a popup window that a payment page opens (PaymentChromeClient.onCreateWindow): the provider's web pages load
 * in the popup; once the popup comes back to the payment page's own host the popup is done, and is dropped so the
 * payment page shows again; an address that is no web page (a bank's app) opens through the system.
 */
class PopupWebViewClient(
    private val parentWebViewRef: MutableState<WebView?>,
    private val context: Context,
    private val popupWebViewRef: MutableState<WebView?>,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        if (url.scheme != "http" && url.scheme != "https") {
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            return true
        }
        val parentHost = parentWebViewRef.value?.url?.let { Uri.parse(it).host }
        if (parentHost == null || !url.host.equals(parentHost, ignoreCase = true)) return false
        popupWebViewRef.value = null
        view?.destroy()
        return true
    }
}
