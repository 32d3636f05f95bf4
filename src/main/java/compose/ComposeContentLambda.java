/*
 * A Function2 that recomposes one of five toolbar composables with a saved modifier, content and
 * flag word. ComposeBridge registers it with the kind matching each entry point: 0 for
 * composeSurface, 1 for composeToolbar, 3 for composeAdaptive and 4 for composeInline. Kind 2
 * calls ToolbarComposables.composeMenu. Each call sets bit 0 of the saved flags and passes them
 * through updateChangedFlags before re-entering.
 */
package compose;

import composable.ComposableContent;
import runtime.ComposerApi;
import runtime.RuntimeHelpers;
import app.ui.modifier.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final Modifier2 modifier;
    public final ComposableContent content;

    /**
     * flags holds the i first passed to the composable, not its computed dirty value, so slots
     * that were zero are compared again on restart.
     */
    public ComposeContentLambda(Modifier2 modifier, ComposableContent content, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind above 3 falls to the default branch and recomposes composeInline.
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer, and the getClass calls below throw otherwise.
                ComposerApi composer = (ComposerApi) obj;
                int i = this.flags;
                ((Integer) obj2).getClass();
                ComposeBridge.composeSurface(this.modifier, this.content, composer, RuntimeHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                ComposerApi composer2 = (ComposerApi) obj;
                int i2 = this.flags;
                ((Integer) obj2).getClass();
                ComposeBridge.composeToolbar(this.modifier, this.content, composer2, RuntimeHelpers.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                ComposerApi composer3 = (ComposerApi) obj;
                int i3 = this.flags;
                ((Integer) obj2).getClass();
                ToolbarComposables.composeMenu(this.modifier, this.content, composer3, RuntimeHelpers.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 3:
                ComposerApi composer4 = (ComposerApi) obj;
                int i4 = this.flags;
                ((Integer) obj2).getClass();
                ComposeBridge.composeAdaptive(this.modifier, this.content, composer4, RuntimeHelpers.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
            default:
                ComposerApi composer5 = (ComposerApi) obj;
                int i5 = this.flags;
                ((Integer) obj2).getClass();
                ComposeBridge.composeInline(this.modifier, this.content, composer5, RuntimeHelpers.updateChangedFlags(i5 | 1));
                return Unit.INSTANCE;
        }
    }
}
