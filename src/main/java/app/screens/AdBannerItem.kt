/*
 * Adds an ad banner to a lazy list as one item keyed by config.key. The same key selects its
 * BannerViewModel, so each banner slot keeps its own state. Nothing is drawn until that state
 * holds a banner; then the banner's html is shown in a web view.
 */
package app.screens

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.home.AdBannerState
import app.home.BannerViewModel
import app.ui.compose.WebBridge
import org.koin.androidx.compose.koinViewModel

/**
 * The ad banner of [config]'s zone as an item of a lazy list: its BannerViewModel loads the zone's banner on every
 * resume of the screen; the banner's html plays in a web view whose script reports a tap to "buttonListener".
 */
fun LazyListScope.adBannerItem(config: AdBannerLazyConfig, modifier: Modifier) {
    item(key = config.key) { AdBannerView(config, modifier) }
}

@Composable
private fun AdBannerView(config: AdBannerLazyConfig, modifier: Modifier) {
    val viewModel = koinViewModel<BannerViewModel>(key = config.key)
    val owner = LocalLifecycleOwner.current
    // The effect restarts when the lifecycle owner or view model changes. ResumeEffectFactory's
    // result is invoked with the DisposableEffect scope, and whatever it returns is the effect's
    // disposal.
    DisposableEffect(owner, viewModel) { ResumeEffectFactory(owner, viewModel, config.zoneId)(this) }
    val viewState by viewModel.viewState.collectAsState()
    // The data must be null or an AdBannerState; either null case returns here with no UI.
    val banner = (viewState.data as AdBannerState?)?.adBanner ?: return
    val onClick = remember(viewModel) { ResultConsumer(0, viewModel) }
    // key(banner) rebuilds the AndroidView when the banner changes, because the factory runs only
    // once per view and there is no update block to load new html.
    key(banner) {
        AndroidView(
            modifier = modifier,
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    // The bridge's first callback passes this view's banner to onClick; the second
                    // callback does nothing.
                    addJavascriptInterface(WebBridge({ onClick(banner) }, {}), "buttonListener")
                    loadDataWithBaseURL(null, banner.html, "text/html", "UTF-8", null)
                }
            },
        )
    }
}
