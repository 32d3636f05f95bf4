/*
 * A WebView client for shown content. After a page loads, unless skipHeightMeasure is set, it runs
 * a script that returns the largest of the body and document height measures and passes the result
 * to the given MutableIntState through IntResultCallback. When openExternalLinks is set,
 * main-frame navigations go to an ACTION_VIEW intent instead of loading in the WebView.
 */
package app.ui.compose

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import com.google.accompanist.web.AccompanistWebViewClient

class ContentWebViewClient(
    private val openExternalLinks: Boolean,
    private val skipHeightMeasure: Boolean,
    private val heightCallback: MutableIntState,
) : AccompanistWebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)

        if (skipHeightMeasure) return

        // Taking the maximum of several height properties covers pages where body and
        // documentElement report different heights.
        view.evaluateJavascript(
            """
(function() {
    var b = document.body;
    var html = document.documentElement;
    return Math.max(
        b.scrollHeight, b.offsetHeight,
        html.clientHeight, html.scrollHeight, html.offsetHeight
    );
})();
""".trimIndent(),
            IntResultCallback(heightCallback),
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (openExternalLinks && request != null) {
            val url = request.url?.toString()
            // Requests for subframes, and requests with no URL, fall through and load inside the
            // WebView.
            if (url != null && request.isForMainFrame) {
                // For external links, open in a browser
                val context: android.content.Context? = view?.context
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // If no app can handle the intent, the exception is ignored, and true is still
                // returned, so the page stays where it was.
                try { context?.startActivity(intent) } catch (e: android.content.ActivityNotFoundException) { }
                return true // Prevent WebView from loading
            }

        }
        return false // Load the URL in the WebView
    }
}
