/*
 * Empty base type for the WebView states: idle, loading and ready.
 */
package webview;

public abstract class WebViewState {
}
