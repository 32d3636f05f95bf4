/*
 * Draws a two-segment indicator into a k2.f_2 scope. It reads the current progress from second,
 * draws the part past the progress with third and the filled part from 0 with fourth, then passes
 * the scope to fifth.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressLambda implements Function1 {
    public final int firstField;
    public final float owner;

    public final Function0  second;
    public final long third;
    public final long fourth;
    public final Function1  fifth;

    public ProgressLambda(int first ,float owner,Function0  second,long third,long fourth,Function1  fifth) {

        this.firstField = first;
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object argument) {

        k2.f_2 drawScope = (k2.f_2)argument;
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        float height = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL));
        i2.b2_2.Companion.getClass();
        int strokeCap = this.firstField;
        float gap = this.owner;
        // The gap becomes a fraction of the scope width passed through drawScope.Z. When strokeCap
        // is non-zero and the height does not exceed the width, the converted height is added to
        // the gap first.
        float gapFraction = (strokeCap != 0
                && !(Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.f() >> 32)))
                ? gap + drawScope.Z(height) : gap) / drawScope.Z(Float.intBitsToFloat((int) (drawScope.f() >> 32)));
        float progress = ((Number) this.second.invoke()).floatValue();
        // start is progress plus the smaller of progress and gapFraction. With gapFraction 0.04,
        // progress 0.5 gives 0.54 and progress 0.02 gives 0.04. At progress 1.0 with any positive
        // gap, start exceeds 1 and the remaining segment is skipped.
        float start = Math.min(progress, gapFraction) + progress;
        if (start <= 1.0F) {
            ProgressIndicatorComposable.drawProgressSegment(drawScope, start, 1.0F, this.third, height, strokeCap);
        }
        ProgressIndicatorComposable.drawProgressSegment(drawScope, 0.0F, progress, this.fourth, height, strokeCap);
        this.fifth.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
