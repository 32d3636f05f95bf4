/*
 * Exposes two no-argument methods to JavaScript in a page through the JavascriptInterface
 * annotation, and each method runs one captured callback.
 */
package app.ui.compose;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class WebBridge {
    public final Function0 onButtonClick;
    public final Function0 onTermsClick;

    public WebBridge(Function0 onButtonClick, Function0 onTermsClick) {
        this.onButtonClick = onButtonClick;
        this.onTermsClick = onTermsClick;
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, not the main thread,
     * so onButtonClick runs on that thread.
     */
    @JavascriptInterface
    public final void handleButtonClick() {
        this.onButtonClick.invoke();
    }

    @JavascriptInterface
    public final void handleTermsClick() {
        // Runs on the same WebView bridge thread as handleButtonClick.
        this.onTermsClick.invoke();
    }
}
