/*
 * Decides what each URL seen by a popup WebView does. Hosts outside the prize site are opened in
 * an external app after a one-second delay, the popup is destroyed, and the shared guard then
 * turns off all further handling. Prize-site URLs go to the view model, and a dest query parameter
 * is forwarded as a second navigation. Both load interception and page start feed handleUrl,
 * throttled through lastRedirectTime on the chrome client.
 */
package app.botb.checkout

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Client for the popup windows created by [AppWebChromeClient].
 */
class PopupWebViewClient(
    private val redirectGuard: Ref.BooleanRef,
    private val chromeClient: AppWebChromeClient,
    private val webView: WebView,
    private val context: Context
) : WebViewClient() {

    /**
     * A main-thread scope used for the delayed external launch; it is not tied to any lifecycle.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    fun handleUrl(url: String?): Boolean {
        if (redirectGuard.element) return false
        val target = url ?: return false
        if (target.isBlank()) return false
        if (target.equals("about:blank", ignoreCase = true)) return false
        if (target.contains("google.com", ignoreCase = true)) return false

        // Ignore URLs arriving within two seconds of the last handled one.
        val now = SystemClock.elapsedRealtime()
        // Returning true cancels the load. If the last URL was handled at 10000 ms, one at 11500
        // gives 1500 < 2000 and is blocked, while one at 12100 passes and becomes the new mark.
        if (now - chromeClient.lastRedirectTime < 2000L) return true
        chromeClient.lastRedirectTime = now

        if (!isPrizeSiteHost(target)) {
            // Set before the WebView is destroyed, so any callback still arriving returns false at
            // the first check.
            redirectGuard.element = true
            // runCatching swallows launch failures, such as no app being able to open the URI.
            scope.launch { delay(1000L); runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } }
            webView.stopLoading()
            webView.destroy()
            return true
        }

        val mainAction: suspend CoroutineScope.() -> Boolean = { chromeClient.viewModel.handleUrlNavigation(target) }
        val coroutineScope = EmptyCoroutineContext
        // Blocks the calling thread until handleUrlNavigation finishes; a true result returns
        // false with no dest handling.
        val shouldSkip = runBlocking(coroutineScope, mainAction)
        if (shouldSkip) return false

        // Forward a `dest` query parameter to the view model.
        val dest = Uri.parse(target).getQueryParameter("dest")
        if (dest.isNullOrBlank()) return false
        val viewModel = chromeClient.viewModel
        // The dest value is navigated asynchronously with true as the second argument, and the
        // load proceeds either way.
        viewModel.viewModelScope.launch { viewModel.handleUrlNavigation(dest, true) }
        return false
    }

    private fun isPrizeSiteHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        // Matches the bare host or any subdomain, ignoring case; a null host counts as outside. So
        // "shop.prize-site.example" matches and "prize-site.example.net" does not.
        return host.equals("prize-site.example", ignoreCase = true) ||
            host.endsWith(".prize-site.example", ignoreCase = true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        handleUrl(request?.url?.toString())

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The return value is ignored here, so on page start only the side effects of handleUrl
        // apply.
        handleUrl(url)
    }
}
