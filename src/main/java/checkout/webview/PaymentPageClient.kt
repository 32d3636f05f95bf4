/*
 * Drives a hosted checkout page in a WebView and reports its outcome. After each page load it
 * schedules onTimeout, injects script that relays checkout events to the console for
 * PaymentChromeClient, and, when hiddenPaymentMethods is non-empty, injects script that hides
 * icon-only express payment buttons. onResult gets true or false when a loaded URL equals
 * successUrl or failureUrl, when a requested URL contains one of them, or when the main frame
 * fails to load.
 */
package checkout.webview

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PaymentPageClient(
    private val hiddenPaymentMethods: List<*>,
    private val successUrl: String,
    private val onResult: (Boolean) -> Unit,
    private val failureUrl: String,
    private val onTimeout: () -> Unit,
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView,
        url: String?,
    ) {
        super.onPageFinished(view, url)

        // onTimeout runs 1000 ms after every finished load, whether or not a result was reported.
        view.postDelayed(
            {
                onTimeout()
            },
            1000,
        )

        // The script relies on a global checkout object in the page; if it is missing, the script
        // throws inside the page and no events are relayed.
        val jsCheckoutCallbacks =
            """
            (function() {
               
                checkout.on(checkout.EVENT_TYPES.PAYMENT_PROCESSING, function() {
                    console.log("PAYMENT_PROCESSING");
                });

                checkout.on(checkout.EVENT_TYPES.PAYMENT_FAILURE, function(error) {
                    console.log("PAYMENT_FAILURE:" + JSON.stringify(error));
                });
            })();
            """.trimIndent()

        view.evaluateJavascript(jsCheckoutCallbacks, null)
        // Only the list's emptiness is checked; its elements are never read.
        if (hiddenPaymentMethods.isNotEmpty()) {
            // Hides icon-only express payment buttons (except Google Pay) in the page and its frames.
            val jsHideCustomApms =
                """
(function() {
    function isExpressApmButton(b) {
        try {
            if ((b.textContent || '').trim()) return false;
            if (b.getAttribute('data-testid')) return false;
            var cls = ((b.className && b.className.toString) ?
                b.className.toString() : '').toLowerCase();
            var aria = (b.getAttribute('aria-label') || '').toLowerCase();
            if (cls.indexOf('gpay') !== -1 || cls.indexOf('google') !== -1 ||
                aria.indexOf('google') !== -1) return false;
            return !!b.querySelector('img, svg');
        } catch (e) { return false; }
    }
    function hide(doc, depth) {
        if (!doc || depth > 5) return;
        try {
            var btns = doc.querySelectorAll('button');
            for (var i = 0; i < btns.length; i++) {
                if (isExpressApmButton(btns[i])) {
                    btns[i].style.setProperty('display', 'none', 'important');
                }
            }
        } catch (e) {}
        try {
            var frames = doc.querySelectorAll('iframe');
            for (var j = 0; j < frames.length; j++) {
                var cd = null;
                try { cd = frames[j].contentDocument; } catch (e) {}
                hide(cd, depth + 1);
            }
        } catch (e) {}
    }
    function run() { hide(document, 0); }
    run();
    try {
        new MutationObserver(run).observe(
            document.documentElement, { childList: true, subtree: true }
        );
    } catch (e) {}
    var n = 0;
    var iv = setInterval(function() { run(); if (++n > 25) clearInterval(iv); }, 400);
})();
""".trimIndent()
            // The script reruns on DOM mutations and every 400 ms for 26 ticks (about 10.4 s), and
            // it descends into iframes up to depth 5; a frame whose contentDocument is unavailable
            // is skipped.
            view.evaluateJavascript(jsHideCustomApms, null)
        }

        // These checks use exact equality, unlike the contains checks in shouldOverrideUrlLoading.
        when (url) {
            successUrl -> {
                onResult(true)
            }
            failureUrl -> {
                onResult(false)
            }
        }
    }

    /**
     * A null request also counts as a main-frame failure, because null != false is true.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // Only the page's own load failing ends in failure, not one of its resources.
        if (request?.isForMainFrame != false) onResult(false)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A request without a URL is left for the WebView to load.
        val url = request?.url?.toString() ?: return false
        when {
            // Failure is checked first: the failure address extends the success address (".../404").
            // Returning true stops the WebView from loading that URL.
            url.contains(failureUrl) -> {
                onResult(false)
                return true
            }
            url.contains(successUrl) -> {
                onResult(true)
                return true
            }
        }
        // Any other URL loads normally.
        return false
    }
}
