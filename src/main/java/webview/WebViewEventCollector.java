/*
 * Flow collector that applies each emitted value to one WebView. Kind 0 treats values as content
 * to load, and any other kind treats them as navigation commands. An unrecognised subtype of
 * either kind throws zp.p_2 instead of being ignored. emit does its work directly and returns
 * Unit.
 */
package webview;

import android.webkit.WebView;

import kotlin.Unit;

public final class WebViewEventCollector implements ar.k_2 {
    public final int kind;

    public final WebView webView;

    public WebViewEventCollector(WebView webView, int type) {
        this.kind = type;
        this.webView = webView;
    }

    public final Object emit(Object value, cq.c_2 continuation) {
        switch (this.kind) {
        case 0:
        {
            WebContent payload = (WebContent)value;
            // URL content loads together with its extra headers. Data content loads as a string
            // with its base URL, MIME type and encoding, and a null history URL.
            if(payload instanceof UrlContent) {
                WebView targetWebView = this.webView;
                UrlContent castedPayload = (UrlContent)payload;
                targetWebView.loadUrl(castedPayload.url, castedPayload.headers);
            } else if(payload instanceof DataContent) {
                WebView targetWebView = this.webView;
                DataContent castedPayload = (DataContent)payload;
                targetWebView.loadDataWithBaseURL(castedPayload.baseUrl, castedPayload.data, castedPayload.mimeType, castedPayload.encoding, null);
            } else if(!(payload instanceof WebViewNoOp)) {
                throw new zp.p_2(0);
            }
            return Unit.a;
        }
        default:
        {
            NavigationAction provider = (NavigationAction)value;
            // Back maps to goBack and reload maps to reload. Any other action throws.
            if(provider instanceof NavigateBack) {
                WebView targetWebView = this.webView;
                targetWebView.goBack();
            } else if(provider instanceof NavigateReload) {
                WebView targetWebView = this.webView;
                targetWebView.reload();
            } else {
                throw new zp.p_2(0);
            }
            return Unit.a;
        }
        }
    }
}
