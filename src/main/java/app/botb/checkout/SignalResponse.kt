package app.botb.checkout

import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.analytics2.UserAgentProvider
import app.config2.ApiServices
import app.navigation3.WebViewUnmapped
import app.ui.compose.TopBarWithTitle
import app.webview.WebViewModel
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The body of the BOTB web view screen (CheckoutComposables.PathSection): the site page [path] (a
 * path under the site URL of the active environment, or a whole URL) in a web view that carries the
 * app's session cookies. With [showHeader] the web page bar with the page title and a back (or, with
 * [hasCloseButton], a close) button stands on top; [addSystemPadding] keeps the page clear of the system
 * bars. A page [hostedInTab] (a home tab) is not closed by back and hands site links of its own host
 * (winner pages) to the app. [args], [showBanner] and [hasCart] are taken as PathSection passes them.
 */
fun SignalResponse(
    args: Array<Any>,
    path: String,
    hostedInTab: Boolean,
    hasCloseButton: Boolean,
    showHeader: Boolean,
    showBanner: Boolean,
    hasCart: Boolean,
    addSystemPadding: Boolean
): @Composable () -> Unit = {
    BotbWebViewScreen(path, hostedInTab, hasCloseButton, showHeader, addSystemPadding)
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun BotbWebViewScreen(
    path: String,
    hostedInTab: Boolean,
    hasCloseButton: Boolean,
    showHeader: Boolean,
    addSystemPadding: Boolean
) {
    val viewModel = koinViewModel<WebViewModel>()
    val baseUrl = koinInject<ApiServices>().getActiveEnvironment().getBaseUrl()
    val userAgent = koinInject<UserAgentProvider>().userAgent
    val url = remember(path, baseUrl) {
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }
    val state = rememberWebViewState(url)
    val navigator = rememberWebViewNavigator()
    val client = remember(viewModel, url, hostedInTab) {
        val host = Uri.parse(url).host
        if (hostedInTab && host != null) HostRedirectClient(viewModel, WebViewUnmapped(path), host)
        else BotbWebViewClient(viewModel, WebViewUnmapped(path))
    }
    val close: () -> Unit = {
        if (navigator.canGoBack) navigator.navigateBack() else if (!hostedInTab) viewModel.close()
    }
    BackHandler(enabled = navigator.canGoBack || !hostedInTab) { close() }

    Column(if (addSystemPadding) Modifier.fillMaxSize().systemBarsPadding() else Modifier.fillMaxSize()) {
        if (showHeader) {
            TopBarWithTitle(
                title = state.pageTitle.orEmpty(),
                isClose = hasCloseButton,
                onNavigationClick = { if (hasCloseButton) viewModel.close() else close() }
            )
        }
        Box(Modifier.fillMaxWidth().weight(1f)) {
            WebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                navigator = navigator,
                onCreated = { webView ->
                    viewModel.syncWebViewCookies(baseUrl)
                    webView.settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        userAgentString = userAgent
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }
                },
                client = client
            )
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
