/*
 * Declares a static composition local whose default value comes from NullSupplier.INSTANCE.
 */
package app.content;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PainterDefaults {
    public static final ProvidableCompositionLocal defaultSpec = CompositionLocalKt.staticCompositionLocalOf(NullSupplier.INSTANCE);
}
