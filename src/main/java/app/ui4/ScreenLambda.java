/*
 * Replays one LobbyRepository.Render call when invoked with a Composer and an Integer. The call
 * uses the captured modifier, three content slots, state, text style, spacing and background.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.lambda.ComposableContent;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final HomeUiState state;
    public final TextStyle config;
    public final float spacing;
    public final ComposableContent background;
    public final int flags;

    public ScreenLambda(Modifier modifier, Function2 header, Function2 body, Function2 footer, HomeUiState state, TextStyle config, float spacing, ComposableContent background, int flags) {
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.state = state;
        this.config = config;
        this.spacing = spacing;
        this.background = background;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both arguments are cast, so a null or non-Integer second argument throws before
        // rendering.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is set on the stored flags before they go through updateChangedFlags; stored flags
        // 0 become 1, and 4 become 5.
        int changed = this.flags | 1;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
        // Spacing is passed as a raw float, in the same position it was captured.
        LobbyRepository.Render(this.modifier, this.header, this.body, this.footer, this.state, this.config, this.spacing, this.background, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
