/*
 * ValueCallback that writes a string result into a Compose MutableIntState, but only when that
 * result parses as an integer.
 */
package app.ui.compose;

import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableIntState;

import kotlin.text.StringsKt;

public final class IntResultCallback implements ValueCallback<String> {
    public final MutableIntState listener;

    public IntResultCallback(MutableIntState composeStateHolder) {
        this.listener = composeStateHolder;
    }

    @Override
    public final void onReceiveValue(String str) {
        Integer intOrNull;
        if (str != null) {
            // The script result arrives quoted; strip the quotes before parsing it as an int.
            String unquoted = StringsKt.replace(str, "\"", "", false);
            // Null, non-numeric or out-of-range input leaves the state untouched. For example,
            // "\"42\"" sets 42, while "null" and "4.5" are ignored.
            if (unquoted != null && (intOrNull = StringsKt.toIntOrNull(unquoted)) != null) {
                this.listener.setIntValue(intOrNull.intValue());
            }
        }
    }
}
