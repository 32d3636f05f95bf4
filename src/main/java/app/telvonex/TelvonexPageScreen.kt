package app.telvonex

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import app.founder.WebViewBridge
import app.home.TelvonexNotificationsViewModel
import app.home.TelvonexState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The Telvonex page (telvonex_page; TelvonexPageDestination calls it by this name): the gamification hub (inbox, missions, mini-games) that the
 * Telvonex session names in its settings, shown in a web view. The page talks to the app through
 * [WebViewBridge]; links it opens go through the app's URL navigation. [templateId] opens a
 * mini-game template, [dp] a page deep link, and [notificationsCount] is the unread count the
 * caller showed.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun badgedLabelDefault(templateId: Int?, notificationsCount: Int?, dp: String?) {
    val viewModel = koinViewModel<TelvonexNotificationsViewModel>()
    val viewState by viewModel.viewState.collectAsState()
    val state = viewState.data as? TelvonexState ?: viewModel.currentState
    val settings = state.sessionResponse?.settings
    val pageUrl = settings?.gamificationWrapperPage
    if (pageUrl.isNullOrEmpty()) {
        // The session set-up has not answered yet.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    val url = Uri.parse(pageUrl).buildUpon().apply {
        appendQueryParameter("label_name", state.labelName)
        appendQueryParameter("brand_key", state.brandKey)
        state.playerId?.let { appendQueryParameter("player_id", it) }
        templateId?.let { appendQueryParameter("template_id", it.toString()) }
        notificationsCount?.let { appendQueryParameter("notifications_count", it.toString()) }
        if (!dp.isNullOrEmpty()) appendQueryParameter("dp", dp)
    }.build().toString()
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                this.settings.javaScriptEnabled = true
                this.settings.domStorageEnabled = true
                if (state.userAgent.isNotEmpty()) this.settings.userAgentString = state.userAgent
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val target = request.url.toString()
                        // Links into the hub itself stay in the web view.
                        if (target.startsWith(pageUrl)) return false
                        viewModel.viewModelScope.launch { viewModel.handleUrlNavigation(target, true) }
                        return true
                    }
                }
                addJavascriptInterface(WebViewBridge(this, viewModel, settings!!.gamificationUiMiniGame), "TelvonexBridge")
                loadUrl(url)
            }
        }
    )
}
