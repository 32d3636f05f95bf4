package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of rowContent until invoke supplies the composer.
 */
public final class RowLambda implements Function2 {

    public final u1.c_2 shape;
    public final m3.a1_2 state;
    public final long duration;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 bodyContent;
    public final long startDelay;
    public final long endDelay;
    public final float fraction;
    public final h0.a2_2 animationSpec;

    /**
     * changedFlags is not stored; invoke always passes a changed value built from 1, whatever it
     * is given.
     */
    public RowLambda( u1.c_2 shape, m3.a1_2 state, long duration, Function2 leadingContent, Function2 trailingContent, Function2 bodyContent, long startDelay, long endDelay, float fraction, h0.a2_2 animationSpec, int changedFlags) {
        this.shape = shape;
        this.state = state;
        this.duration = duration;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.fraction = fraction;
        this.animationSpec = animationSpec;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        k1.m composer = (k1.m)composerObject;
        ((Integer)changedObject).getClass();
        int changed=k1.g_2.J(1);
        // Argument order must match rowContent, since the two Function2 slots and the three long
        // values can be swapped without a type error.
        NavOptionsData.rowContent(this.shape, this.state, this.duration, this.leadingContent, this.trailingContent, this.bodyContent, this.startDelay, this.endDelay, this.fraction, this.animationSpec, composer, changed);
        return Unit.INSTANCE;
    }
}
