/*
 * Loading state that carries a progress value. Two instances are equal when their progress floats
 * compare equal under Float.compare.
 */
package webview;

public final class WebViewLoading extends WebViewState {
    public final float progress;

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WebViewLoading)) {
            return false;
        }
        WebViewLoading castedOther = (WebViewLoading)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.progress, castedOther.progress) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    public final String toString() {
        return "Loading(progress=" + this.progress + ')';
    }

    public WebViewLoading(float progress) {
        this.progress = progress;
    }
}
