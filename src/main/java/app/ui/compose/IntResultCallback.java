package app.ui.compose;

import android.webkit.ValueCallback;

import app.compose2.m1_2;

import kotlin.text.StringsKt;

/**
 * Receives a WebView script result and passes it to listener only when the result parses as an
 * int.
 */
public final class IntResultCallback implements ValueCallback {
    public final m1_2 listener;

    public IntResultCallback(m1_2 composeStateHolder) {
        this.listener = composeStateHolder;
    }

    @Override
    public final void onReceiveValue(Object value) {
        Integer intOrNull;
        String str = (String) value;
        // A null result, or text that is not an integer once quotes are removed, is dropped and
        // listener is not called. A quoted "42" becomes 42.
        if (str != null) {
            // The script result arrives quoted; strip the quotes before parsing it as an int.
            String unquoted = kotlin.text.z_2.p(str, "\"", "");
            if (unquoted != null && (intOrNull = StringsKt.toIntOrNull(unquoted)) != null) {
                this.listener.i(intOrNull.intValue());
            }
        }
    }
}
