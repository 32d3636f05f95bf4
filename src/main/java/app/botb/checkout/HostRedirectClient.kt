/*
 * Intercepts main-frame loads on the expected host whose path is exactly "winners" followed by one
 * segment other than "category", and turns them into in-app navigation to a WebViewUnmapped
 * screen; every other request goes to BotbWebViewClient.
 */
package app.botb.checkout

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.NavOptionsBuilder
import app.navigation3.WebViewUnmapped
import app.webview.WebViewModel

class HostRedirectClient(
    private val viewModel3: WebViewModel,
    currentScreen: WebViewUnmapped,
    private val expectedHost: String
) : BotbWebViewClient(viewModel3, currentScreen) {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val uri = request?.url

        // Subframe loads and requests without a URL skip the check entirely.
        if (request != null && request.isForMainFrame && uri != null) {
            val host = uri.host
            if (host != null && host.equals(expectedHost, ignoreCase = true)) {
                val path = uri.path
                if (path != null) {
                    // Empty segments are dropped, so "/winners/abc/" gives ["winners","abc"] and
                    // matches, while "/winners/category" and "/winners/a/b" fall through.
                    val parts = path.split("/").filter { it.isNotEmpty() }

                    if (parts.size == 2 &&
                        parts[0].equals("winners", ignoreCase = true) &&
                        !parts[1].equals("category", ignoreCase = true)
                    ) {
                        // The encoded forms keep percent-escapes intact, so "/winners/abc?x=1"
                        // becomes the route "/winners/abc?x=1" unchanged.
                        val rawPath = uri.encodedPath
                        val rawQuery = uri.encodedQuery
                        val queryPart = if (rawQuery != null) "?$rawQuery" else ""
                        val fullEncodedPath = "$rawPath$queryPart"

                        val screen = WebViewUnmapped(fullEncodedPath)
                        // Single-top avoids stacking a duplicate entry when that screen is already
                        // on top.
                        val mode: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
                        viewModel3.navigateTo(screen, mode)
                        // True stops the WebView from loading the URL itself.
                        return true
                    }
                }
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
