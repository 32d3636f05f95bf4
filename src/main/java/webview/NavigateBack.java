/*
 * Singleton action that WebViewEventCollector handles by calling goBack on its WebView.
 */
package webview;

public final class NavigateBack implements NavigationAction {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
