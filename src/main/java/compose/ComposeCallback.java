/*
 * A Function2 that re-enters ToolbarComposables.composeItem with a stored index, long value and
 * flags. It sets bit 0 of the flags and passes them through updateChangedFlags first.
 */
package compose;

import runtime.ComposerApi;
import runtime.RuntimeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {
    public final int kind;
    public final long value;
    public final int index;
    public final int flags;

    /**
     * The argument order differs from the field order: the third int is the kind and the long
     * comes last.
     */
    public ComposeCallback(int i, int i2, int i3, long j) {
        this.kind = i3;
        this.value = j;
        this.index = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call, so kind does not change the behaviour.
        switch (this.kind) {
            case 0:
                // obj must be the composer, and obj2 must be a non-null Integer or the getClass
                // call throws.
                ComposerApi composer = (ComposerApi) obj;
                int i = this.index;
                ((Integer) obj2).getClass();
                ToolbarComposables.composeItem(i, this.value, composer, RuntimeHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ComposerApi composer2 = (ComposerApi) obj;
                int i2 = this.index;
                ((Integer) obj2).getClass();
                ToolbarComposables.composeItem(i2, this.value, composer2, RuntimeHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
