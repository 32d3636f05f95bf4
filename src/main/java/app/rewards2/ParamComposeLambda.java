/*
 * Holds the inputs for one of two small composable calls: LockedUntilDays for variant 0 and
 * NumberedPrizeRow for variant 1. The subject slot carries an androidx.compose.ui.Modifier or a
 * String depending on which constructor ran, and invoke casts it back to match.
 */
package app.rewards2;

import app.competition3.CompetitionsTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamComposeLambda implements Function2 {
    public final int variant;
    public final int number;
    /**
     * In variant 0 this is the caller's changed mask, ORed with 1 before updateChangedFlags. In
     * variant 1 it is a plain second argument to NumberedPrizeRow.
     */
    public final int otherNumber;
    public final Object subject;

    /**
     * The String constructor sets variant 1 and does not keep its fourth argument. The androidx.compose.ui.Modifier
     * constructor sets variant 0.
     */
    public ParamComposeLambda(int number, int otherNumber, String subject, int unusedFlags) {
        variant = 1;
        this.number = number;
        this.otherNumber = otherNumber;
        this.subject = subject;
    }

    public ParamComposeLambda(androidx.compose.ui.Modifier subject, int number, int otherNumber) {
        variant = 0;
        this.subject = subject;
        this.number = number;
        this.otherNumber = otherNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.subject;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // For example, otherNumber 4 is passed on as updateChangedFlags(5).
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.otherNumber | 1);
                    PassRewardsComposablesKt.LockedUntilDays(number, flags, modifier, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.subject;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Variant 1 ignores any caller mask and always passes updateChangedFlags of 7.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    CompetitionsTabKt.NumberedPrizeRow(number, this.otherNumber, flags, text, composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
