/*
 * Mutable slot for the current WebView. It is null until assigned.
 */
package app.botb.checkout;

import android.webkit.WebView;

public final class WebViewHolder {

    public WebView webView;

}
