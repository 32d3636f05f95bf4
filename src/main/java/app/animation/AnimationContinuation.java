/*
 * Keeps the locals of AnimationRunner.animate across a suspension; invokeSuspend stores the
 * resumed value, sets the top bit of state and calls animate again with this object.
 */
package app.animation;

import app.coroutines.y2_2;

public final class AnimationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public float amount;
    public AnimationRunner owner;
    public int step;
    public y2_2 converter;
    public Object result;
    public int state;
    public final AnimationRunner owner2;

    public AnimationContinuation(AnimationRunner owner2, kotlin.coroutines.jvm.internal.ContinuationImpl source) {
        super(source);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.state |= Integer.MIN_VALUE;
        // Because animate is re-entered with null and zero arguments, anything it needs after
        // resuming must already be in these fields.
        return owner2.animate(null, 0, 0.0F, this);
    }
}
