/*
 * Singleton action that WebViewEventCollector handles by calling reload on its WebView.
 */
package webview;

public final class NavigateReload implements NavigationAction {
    public static final NavigateReload INSTANCE = new NavigateReload();
}
