/*
 * Lets one Function2 stand in for any of three composable calls. Each constructor copies its
 * parameters into the shared slots and fixes switchingField, and invoke casts the slots back and
 * forwards them together with the Composer passed as obj.
 */
package app.subscription2;

import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan;

import app.ui.compose.HomeScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of three composables, chosen by switchingField set in each constructor: 0 is
 * PlanCard, 1 is PlanOptionRow, and any other value is TitleRow. obj must be a androidx.compose.runtime.Composer, and obj2 is
 * never read.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Set only by which constructor ran, and invoke's switch reads nothing else to pick the
     * target.
     */
    public final int switchingField;
    /**
     * The slot types differ per case: firstArg holds a SubscriptionPlan, a String or a Modifier,
     * and secondArg a Function0 or a String. Each cast in invoke must match the constructor that
     * filled the slot.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int thirdArg;
    public final int fourthArg;
    public final boolean fifthArg;
    public final boolean sixthArg;

    /**
     * In case 0, thirdArg is ORed with 1 before updateChangedFlags, and fourthArg goes unchanged
     * as PlanCard's last int argument.
     */
    public ComposeLambda(SubscriptionPlan subscriptionPlan, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.switchingField = 0;
        this.firstArg = subscriptionPlan;
        this.fifthArg = z;
        this.sixthArg = z2;
        this.secondArg = function0;
        this.thirdArg = i;
        this.fourthArg = i2;
    }

    // The last parameter is not used
    public ComposeLambda(boolean z, int i, int i2, String str, Function0 function0, boolean z2, int i3) {
        // Unlike cases 0 and 2, the two int slots here become PlanOptionRow's second and third
        // arguments, not Composer flags.
        this.switchingField = 1;
        this.fifthArg = z;
        this.thirdArg = i;
        this.fourthArg = i2;
        this.firstArg = str;
        this.secondArg = function0;
        this.sixthArg = z2;
    }

    public ComposeLambda(androidx.compose.ui.Modifier modifier, String str, boolean z, boolean z2, int i, int i2) {
        this.switchingField = 2;
        this.firstArg = modifier;
        this.secondArg = str;
        this.fifthArg = z;
        this.sixthArg = z2;
        this.thirdArg = i;
        this.fourthArg = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        switch (this.switchingField) {
            case 0:
                CompetitionStatsUi.PlanCard((SubscriptionPlan) this.firstArg, this.fifthArg, this.sixthArg, (Function0) this.secondArg, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.thirdArg | 1), this.fourthArg);
                return Unit.INSTANCE;
            case 1:
                // Case 1 does not take its flags from the stored ints. It always passes the same
                // constant through updateChangedFlags, and PlanOptionRow gets only that one flags
                // value.
                int a = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769473);
                function0 = (Function0) this.secondArg;
                SubscriptionUiKt.PlanOptionRow(this.fifthArg, this.thirdArg, this.fourthArg, (String) this.firstArg, function0, this.sixthArg, (androidx.compose.runtime.Composer) obj, a);
                return Unit.INSTANCE;
            default:
                // The default case reads firstArg as a Modifier and secondArg as a String, the
                // reverse of case 1's String and Function0 layout.
                int a2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.thirdArg | 1);
                HomeScreensKt.TitleRow((androidx.compose.ui.Modifier) this.firstArg, (String) this.secondArg, this.fifthArg, this.sixthArg, (androidx.compose.runtime.Composer) obj, a2, this.fourthArg);
                return Unit.INSTANCE;
        }
    }
}
