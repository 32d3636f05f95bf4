package webview;

import android.view.View;
import android.webkit.WebView;

import app.compose2.m1_2;

public final class WebViewScrollListener implements View.OnScrollChangeListener {
    public final WebView webView;

    public final m1_2 scrollXState;

    public final m1_2 scrollYState;

    public WebViewScrollListener(WebView webView, m1_2 scrollXState, m1_2 scrollYState) {
        this.webView = webView;
        this.scrollXState = scrollXState;
        this.scrollYState = scrollYState;
    }

    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        m1_2 xState = this.scrollXState;
        m1_2 yState = this.scrollYState;
        // A jump back to the top restores the saved offsets instead of recording them, so this
        // listener never stores 0 as the vertical position.
        if(scrollY == 0) {
            int storedX = xState.h();
            int storedY = yState.h();
            this.webView.scrollTo(storedX, storedY);
        } else {
            xState.i(scrollX);
            yState.i(scrollY);
        }
    }
}
