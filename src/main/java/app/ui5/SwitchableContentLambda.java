/*
 * Wraps one of two composable calls as a lambda taking a Composer and changed flags. The
 * constructor that is used fixes MODE. The first constructor stores a String, a q3.m and a Color
 * in the Object fields insets, height and weight, and leads to TextSizes.styledText. The second
 * stores three Function0 values in the same fields and leads to HomeScreensKt.HomeTopBar. content
 * casts those fields back to the types its MODE expects.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.card.TextSizes;
import app.ui.compose.HomeScreensKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    /**
     * height, insets and weight are typed Object because their contents differ by MODE; they are
     * read only through the casts in the branch that matches MODE.
     */
    public final Object height;
    public final Object insets;
    public final int count;
    public final Modifier label;
    public final boolean shouldAnimate;
    public final int MODE;
    public final boolean value;
    public final Object weight;

    public SwitchableContentLambda(
        Modifier label,
        String insets,
        boolean shouldAnimate,
        boolean value,
        q3.m height,
        Color weight,
        int flags,
        int count
    ) {
        // MODE 0 pairs with the String, q3.m and Color casts in the first branch of content.
        this.MODE = 0;
        this.label = label;
        this.insets = insets;
        this.shouldAnimate = shouldAnimate;
        this.value = value;
        this.height = height;
        this.weight = weight;
        this.count = count;
    }

    public SwitchableContentLambda(
        Modifier label,
        boolean shouldAnimate,
        int count,
        boolean value,
        Function0 insets,
        Function0 height,
        Function0 weight,
        int flags
    ) {
        // MODE 1 is handled by the default branch, which casts these three fields to Function0.
        this.MODE = 1;
        this.label = label;
        this.shouldAnimate = shouldAnimate;
        this.count = count;
        this.value = value;
        this.insets = insets;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        this.content((Composer) composer, (Integer) changedArg);
        return Unit.INSTANCE;
    }

    private void content(Composer composer, int changedArg) {
        switch (MODE) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Here count is passed last, after the changed flags, while HomeTopBar below
                    // takes it as its third argument.
                    TextSizes.styledText(
                        label,
                        (String) insets,
                        shouldAnimate,
                        value,
                        (q3.m) height,
                        (Color) weight,
                        composer,
                        changed,
                        count
                    );
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    HomeScreensKt.HomeTopBar(
                        label,
                        shouldAnimate,
                        count,
                        value,
                        (Function0) insets,
                        (Function0) height,
                        (Function0) weight,
                        composer,
                        changed
                    );
                    break;
                }
        }
    }
}
