/*
 * Singleton state with no data, a subtype of WebViewState.
 */
package webview;

public final class WebViewReady extends WebViewState {
    public static final WebViewReady INSTANCE = new WebViewReady();
}
