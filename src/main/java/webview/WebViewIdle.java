/*
 * Singleton state with no data, a subtype of WebViewState.
 */
package webview;

public final class WebViewIdle extends WebViewState {
    public static final WebViewIdle INSTANCE = new WebViewIdle();
}
