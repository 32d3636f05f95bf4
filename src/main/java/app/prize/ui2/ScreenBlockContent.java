/*
 * Holds the arguments of one of six composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes kind from 0 to 5 and spreads its arguments over three untyped
 * slots, value, label and action, plus flag, count and changedFlags. invoke casts the slots back
 * to the types that kind's constructor stored and calls showPrizeLabel, InvoiceRow,
 * renderPlanOption, infoCard, PassBenefitItem or ReviewDialog. Because slot contents depend on
 * kind, a constructor and its invoke branch must be changed together, or the casts will throw
 * ClassCastException.
 */
package app.prize.ui2;

import com.melrorel.domain.entities.prizes.Prize;
import com.melrorel.domain.entities.responses.subscription.InvoiceData;
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.subscription2.InvoiceRowsKt;
import app.subscription2.SubscriptionItemsKt;

import app.lifestyle.LifestylePassScreenKt;

import app.alvonex.PromoSections;

import app.ui.compose.HomeScreensKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenBlockContent implements Function2 {
    /**
     * Set only by the constructors, always 0 to 5; the default branch of invoke serves kind 5.
     */
    public final int kind;
    public final boolean flag;
    /**
     * For kinds 0 to 3 and 5 this carries the changed flags that go through updateChangedFlags;
     * for kind 4 it is a plain integer argument of PassBenefitItem.
     */
    public final int count;
    /**
     * Passed through unchanged as the final argument, except in kind 4, where it is the value fed
     * to updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * value, label and action are untyped slots whose types follow kind, so the field names do not
     * describe their contents; for example value holds a Modifier in kinds 2, 3 and 5.
     */
    public final Object value;
    public final Object label;
    public final Object action;

    /**
     * Kind 0: prize, label string and a Dp kept in action for showPrizeLabel.
     */
    public ScreenBlockContent(final Prize value, final String label, final boolean flag, final Dp action, final int count, final int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.label = label;
        this.flag = flag;
        this.action = action;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: invoice row, with the Modifier stored in label and the click Function0 in action.
     */
    public ScreenBlockContent(final InvoiceData value, final Modifier label, final Function0 action, final boolean flag, final int count, final int changedFlags) {
        this.kind = 1;
        this.value = value;
        this.label = label;
        this.action = action;
        this.flag = flag;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2: plan option, with the Function1 in label and the SubscriptionPlan in action.
     */
    public ScreenBlockContent(final Modifier value, final boolean flag, final Function1 label, final SubscriptionPlan action, final int count, final int changedFlags) {
        this.kind = 2;
        this.value = value;
        this.flag = flag;
        this.label = label;
        this.action = action;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3: info card, whose composable content lambda sits in action.
     */
    public ScreenBlockContent(final String label, final Modifier value, final boolean flag, final ComposableLambda action, final int count, final int changedFlags) {
        this.kind = 3;
        this.label = label;
        this.value = value;
        this.flag = flag;
        this.action = action;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 4: the first String goes to label and the second to value, and invoke reads them back
     * as title then text, so swapping these arguments swaps the rendered strings.
     */
    public ScreenBlockContent(final String label, final String value, final int count, final boolean flag, final Modifier action, final int changedFlags) {
        this.kind = 4;
        this.label = label;
        this.value = value;
        this.count = count;
        this.flag = flag;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 5: review dialog, flag first, with the dialog text in label and the Function0 in
     * action.
     */
    public ScreenBlockContent(final boolean flag, final Modifier value, final String label, final Function0 action, final int count, final int changedFlags) {
        this.kind = 5;
        this.flag = flag;
        this.value = value;
        this.label = label;
        this.action = action;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final Prize prize = (Prize) this.value;
                final String prizeLabel = (String) this.label;
                final Dp dpValue = (Dp) this.action;
                final Composer composer = (Composer) obj;
                // Bit 0 is forced before updateChangedFlags, so a stored count of 4 is passed on
                // as updateChangedFlags(5); the same rule holds in kinds 1, 2, 3 and 5.
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                PrizeComposables.showPrizeLabel(prize, prizeLabel, flag, dpValue, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                final InvoiceData invoiceData = (InvoiceData) this.value;
                final Modifier modifier2 = (Modifier) this.label;
                final Function0 function0 = (Function0) this.action;
                final Composer composer2 = (Composer) obj;
                final int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                InvoiceRowsKt.InvoiceRow(invoiceData, modifier2, function0, flag, composer2, updatedFlags2, this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                final Modifier modifier3 = (Modifier) this.value;
                final Function1 function1 = (Function1) this.label;
                final SubscriptionPlan subscriptionPlan = (SubscriptionPlan) this.action;
                final Composer composer3 = (Composer) obj;
                final int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                SubscriptionItemsKt.renderPlanOption(modifier3, flag, function1, subscriptionPlan, composer3, updatedFlags3, changedFlags);
                return Unit.INSTANCE;
            case 3:
                final String title = (String) this.label;
                final Modifier modifier4 = (Modifier) this.value;
                final ComposableLambda content = (ComposableLambda) this.action;
                final Composer composer4 = (Composer) obj;
                final int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                PromoSections.infoCard(title, modifier4, flag, content, composer4, updatedFlags4, this.changedFlags);
                return Unit.INSTANCE;
            case 4:
                final String benefitTitle = (String) this.label;
                final String benefitText = (String) this.value;
                final Modifier modifier6 = (Modifier) this.action;
                final Composer composer5 = (Composer) obj;
                // Kind 4 reverses the roles: changedFlags is updated here, while count reaches
                // PassBenefitItem as an ordinary argument.
                final int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LifestylePassScreenKt.PassBenefitItem(benefitTitle, benefitText, count, flag, modifier6, composer5, updatedFlags5);
                return Unit.INSTANCE;
            // Only kind 5 reaches this branch, since the constructors never set another value.
            default:
                final Modifier modifier5 = (Modifier) this.value;
                final String dialogText = (String) this.label;
                final Function0 function02 = (Function0) this.action;
                final Composer composer6 = (Composer) obj;
                final int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                HomeScreensKt.ReviewDialog(flag, modifier5, dialogText, function02, composer6, updatedFlags6, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
