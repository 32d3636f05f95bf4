/*
 * Runnable that performs one of two WebView actions chosen at construction. Action 0 runs a page
 * script, and any other value destroys the WebView.
 */
package webview;

import android.webkit.WebView;

public final class WebViewTask implements Runnable {
    public final int action;
    public final WebView webView;

    public WebViewTask(WebView webView, int type) {
        this.action = type;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.action) {
   // The script clicks the first element with the given class if one exists. The result callback
   // is null, so nothing is reported back.
   case 0: this.webView.evaluateJavascript("var btn = document.querySelector('.osano-cm-accept-all');\nif (btn) btn.click();", null); return;
   default: this.webView.destroy(); return;
}
    }
}
