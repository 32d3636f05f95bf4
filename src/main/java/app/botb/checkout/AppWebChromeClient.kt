/*
 * Bridges WebView browser events to app callbacks: file pickers go to onFileChosen, window closes
 * go to onCloseWindow, and new-window requests get a popup WebView driven by PopupWebViewClient,
 * which reads and writes lastRedirectTime here. Full-screen content is attached over the
 * activity's decor view, bracketed by scroll remember/restore and full-screen toggles. customView
 * and customViewCallback hold what onHideCustomView must undo.
 */
package app.botb.checkout

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.webview.WebViewModel
import com.google.accompanist.web.AccompanistWebChromeClient
import kotlin.jvm.internal.Ref

class AppWebChromeClient(
    private val activity: Activity?,
    val viewModel: WebViewModel,
    private val rememberScrollPosition: () -> Unit,
    private val scrollToLastPosition: () -> Unit,
    private val showFullScreen: (Boolean) -> Unit,
    private val onFileChosen: (ValueCallback<Array<Uri>>) -> Unit,
    private val onFileChooserCancelled: () -> Unit,
    private val onCloseWindow: () -> Unit
) : AccompanistWebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Elapsed-realtime millis of the last URL handled by any popup created by this client; all
     * those popups share it for their two-second throttle.
     */
    var lastRedirectTime: Long = 0L

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Returning true means the app now owns filePathCallback, so whatever onFileChosen hands
        // it to must eventually deliver a result for the page's chooser to finish.
        onFileChosen(filePathCallback)
        return true
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        onCloseWindow.invoke()
    }

    override fun onCreateWindow(
        view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
    ): Boolean {
        // Prefers the opener's context, falls back to the activity, and refuses the popup if
        // neither exists.
        val host = view?.context ?: activity ?: return false
        // Created fresh for each popup, so one popup's redirect block never affects another.
        val redirectGuard = Ref.BooleanRef()
        val popupWebView = WebView(host).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(true)
            settings.javaScriptCanOpenWindowsAutomatically = true
            webViewClient = PopupWebViewClient(redirectGuard, this@AppWebChromeClient, this,
                host)
        }

        // The new WebView reaches the opener only by setting it on the message's transport and
        // sending the message; without a transport the popup is dropped, and false reports that no
        // window was created.
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        if (transport != null) {
            transport.webView = popupWebView
            resultMsg?.sendToTarget()
            return true
        }
        return false
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        return BitmapFactory.decodeResource(activity?.baseContext?.resources, 2130837573)
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // A second show request while a view is up hides the current view instead of showing the
        // new one, and the new callback is never stored.
        if (customView != null) {
            onHideCustomView()
            return
        }

        // Saved here and restored at the end of onHideCustomView, since the full-screen view
        // covers the page.
        rememberScrollPosition()
        customView = view
        // Without an activity the view is recorded but never attached, and its callback is not
        // kept.
        if (activity != null) {
            activity.window.decorView.getSystemUiVisibility()
            customViewCallback = callback

            val decorView = activity.window.decorView as ViewGroup
            // MATCH_PARENT in both directions, so the view covers the whole decor view.
            decorView.addView(customView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            showFullScreen(true)
        }
    }

    override fun onHideCustomView() {
        if (activity != null) {
            val decorView = activity.window.decorView as ViewGroup
            decorView.removeView(customView)
            customView = null

            showFullScreen(false)
        }

        // Tells WebView the custom view is gone; it is cleared afterwards so a repeated hide does
        // not notify twice.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null

        scrollToLastPosition()
    }

    companion object
}
