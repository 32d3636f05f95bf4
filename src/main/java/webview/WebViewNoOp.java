/*
 * Singleton content value that WebViewEventCollector accepts without loading anything.
 */
package webview;

public final class WebViewNoOp extends WebContent {
    public static final WebViewNoOp INSTANCE = new WebViewNoOp();
}
