/*
 * Captures every argument of an AdSheet call so Compose can re-run it when its scope recomposes;
 * invoke takes the Composer from the first parameter, ignores the second, and replays the call.
 */
package ui.ads;

import app.ui.content.ComposableContent;
import app.ui4.SheetConfig;
import androidx.compose.material3.SheetState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final ComposableContent palette;
    public final SheetConfig theme;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function0 onDismiss;
    public final Function2 content;
    public final boolean enabled;
    public final SheetState state;
    public final long sessionKey;

    public ScreenContentLambda(long sessionKey, SheetState state, boolean enabled, Function0 onDismiss, Function2 content, SheetConfig theme, ComposableContent palette, int changedFlags, int defaultFlags) {
        this.sessionKey = sessionKey;
        this.state = state;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.content = content;
        this.theme = theme;
        this.palette = palette;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting the lowest bit before updateChangedFlags marks the restarted call as forced, so
        // AdSheet runs again instead of skipping on unchanged arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in the order they were captured, with the composer and recomputed flags
        // placed before the untouched defaultFlags.
        AdSheetKt.AdSheet(sessionKey, state, enabled, onDismiss, content, theme, palette, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
