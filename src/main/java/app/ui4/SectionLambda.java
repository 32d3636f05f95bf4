/*
 * Replays one SectionContent.Render call from captured arguments; a fixed changed value and the
 * stored flags are both appended after the composer.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.lambda.ComposableContent;
import app.layout.SectionColors;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableContent header;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 footer;
    public final int style;
    public final long tint;
    public final long contentColor;
    public final SectionColors colors;
    public final ComposableContent bottomContent;
    public final int flags;

    /**
     * tint and contentColor are both long, so swapping them at a call site compiles and silently
     * changes the colors.
     */
    public SectionLambda(Modifier modifier, ComposableContent header, Function2 leadingIcon, Function2 trailingIcon, Function2 footer, int style, long tint, long contentColor, SectionColors colors, ComposableContent bottomContent, int changed, int flags) {
        this.modifier = modifier;
        this.header = header;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.footer = footer;
        this.style = style;
        this.tint = tint;
        this.contentColor = contentColor;
        this.colors = colors;
        this.bottomContent = bottomContent;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The changed value is the constant 805306417 passed through updateChangedFlags, so it is
        // the same on every replay whatever the second argument holds.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(805306417);
        // flags goes last, unchanged, after the computed changed value, so Render receives two
        // separate int flag arguments.
        SectionContent.Render(this.modifier, this.header, this.leadingIcon, this.trailingIcon, this.footer, this.style, this.tint, this.contentColor, this.colors, this.bottomContent, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
