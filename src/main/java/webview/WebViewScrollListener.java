/*
 * Scroll listener that records the latest non-zero vertical scroll position in two Compose int
 * states. When the view reports a vertical scroll of 0, it scrolls back to the stored position.
 */
package webview;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;

public final class WebViewScrollListener implements View.OnScrollChangeListener {
    public final WebView webView;

    public final MutableIntState scrollXState;

    public final MutableIntState scrollYState;

    public WebViewScrollListener(WebView webView, MutableIntState scrollXState, MutableIntState scrollYState) {
        this.webView = webView;
        this.scrollXState = scrollXState;
        this.scrollYState = scrollYState;
    }

    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MutableIntState xState = this.scrollXState;
        MutableIntState yState = this.scrollYState;
        // A reported Y of 0 is not saved. Instead, the WebView is scrolled back to the stored
        // pair. For example, after scrolling to (0, 400), a jump to Y 0 calls scrollTo(0, 400).
        if(scrollY == 0) {
            int storedX = xState.getIntValue();
            int storedY = yState.getIntValue();
            this.webView.scrollTo(storedX, storedY);
        } else {
            // Both axes are stored together, so X is restored only from a position whose Y was
            // non-zero.
            xState.setIntValue(scrollX);
            yState.setIntValue(scrollY);
        }
    }
}
