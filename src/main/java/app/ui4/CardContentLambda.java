/*
 * Captures the arguments of one ButtonContent.Render call so the same call can be replayed later
 * as a Function2 of a Composer and an Integer.
 */
package app.ui4;

import app.animation.CardLayout;
import app.compose2.ComposeCallback;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.graphics.Shape2;
import app.lambda.ComposableContent;
import androidx.compose.ui.Modifier;
import app.ui2.CardBorder;
import app.ui2.CardShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final Modifier modifier;
    public final CardLayout layout;
    public final ComposeCallback typography;
    public final CardShape shape;
    public final Shape2 textStyle;
    public final long background;
    public final float cornerRadius;
    public final float borderWidth;
    public final CardBorder border;
    public final ComposableContent content;

    public CardContentLambda(Modifier modifier, CardLayout layout, ComposeCallback typography, CardShape shape, Shape2 textStyle, long background, float cornerRadius, float borderWidth, CardBorder border, ComposableContent content, int changed) {
        this.modifier = modifier;
        this.layout = layout;
        this.typography = typography;
        this.shape = shape;
        this.textStyle = textStyle;
        this.background = background;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.border = border;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both arguments are cast, so a first argument that is not a Composer, or a second that is
        // null or not an Integer, throws before anything renders.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags come from the fixed value 385 passed through updateChangedFlags, not from the
        // second argument, so every replay hands Render the same flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        ButtonContent.Render(this.modifier, this.layout, this.typography, this.shape, this.textStyle, this.background, this.cornerRadius, this.borderWidth, this.border, this.content, composer, updateChangedFlags);
        // Function2 must return an Object, so the Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
