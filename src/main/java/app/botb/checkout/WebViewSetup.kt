/*
 * Configures a WebView when invoked with it: it records the WebView in the holder and seeds the
 * cookie store for baseUrl from locally stored config values. It then enables JavaScript, DOM
 * storage, wide viewport, zoom and multiple windows under the app user agent, and exposes two
 * JavaScript interfaces. Cookies, settings and interfaces affect only page loads that start after
 * this runs.
 */
package app.botb.checkout

import android.webkit.CookieManager
import android.webkit.WebView
import app.compose.DispatchingLambda
import app.competition.ui.NavigationLambda
import app.config2.AppConfigKeys
import app.di3.ActionContext
import app.founder.ListenerEvents
import app.home.HomeViewModel
import app.messages.ListenerBridge
import app.screens.ActionSwitchFunction0
import app.webview.WebViewModel
import bridge.ScriptBridgeCallbacks
import app.compose2.m1_2

class WebViewSetup(
    private val webViewHolder: WebViewHolder,
    private val viewModel: WebViewModel,
    private val baseUrl: String,
    private val bridgeCallbacks: ScriptBridgeCallbacks,
    private val appConfig: ActionContext,
    private val stageStrings: m1_2,
    private val useTestMode: Boolean,
    private val navigationState: HomeViewModel
) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        // Stored before any configuration, so the holder already points at this instance while the
        // rest runs.
        webViewHolder.webView = webView

        val cookieManager = CookieManager.getInstance()
        val repo = viewModel.syncWebViewCookiesUseCase.localRepo
        for (name in AppConfigKeys.configKeys) {
            val raw = repo.getValue(name)
            // Keeps only the text before the first semicolon, trimmed, so "abc ; Path=/" becomes
            // "abc"; values that are empty after this are skipped.
            val cleanValue = raw.split(";")[0].trim()
            if (cleanValue.isNotEmpty()) {
                // The key and value are joined with nothing between them.
                val cookieString = "$name$cleanValue"
                cookieManager.setCookie(baseUrl, cookieString)
            }
        }
        // Writes the cookies set above to persistent storage.
        cookieManager.flush()

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.userAgentString = appConfig.userAgent
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // Page scripts reach these objects through the global names given as the second argument,
        // and only methods annotated with JavascriptInterface are callable from there.
        webView.addJavascriptInterface(
            RewardsDialogs(DispatchingLambda(20, webView, stageStrings)),
            "botbCheckoutStage"
        )

        webView.addJavascriptInterface(ListenerBridge(
            LoggerCompanion(useTestMode, viewModel, 1),
            ActionSwitchFunction0(viewModel, 17),
            NavigationLambda(navigationState, 24),
            ListenerEvents(navigationState, 6),
            bridgeCallbacks
        ), "botbListener")
    }
}
