/*
 * Carries three untyped objects and a boolean into one of eight composable calls chosen by kind,
 * and runs that call when Compose invokes it with a Composer and an Integer. Each branch casts
 * first, second and third to the types its target needs, so the kind must match what was stored or
 * invoke fails with ClassCastException. Seven branches pass a fixed constant through
 * updateChangedFlags and ignore the incoming Integer. Kind 4 instead reads that Integer to choose
 * between composing and skipping. Kinds outside 0 to 6 fall to the default branch, which draws the
 * OptionDropdown.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.compose2.ComposerImpl;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;
import app.home.ActiveReferralState;
import app.home.MainViewModelState;
import app.ui.compose.CarouselCard;
import app.ui.compose.DreamCarUiKt;
import androidx.compose.ui.Modifier;
import app.compose.TorsaVikUi;
import app.ui3.CompetitionScreensKt;
import app.referral.ReferralScreensKt;
import app.filter.FilterComposables;
import app.alvonex.PaymentActions;
import app.alvonex.PaymentContent;
import app.subscription.PaymentMethodData;
import headers.HeaderComposables;
import units.Dp;
import content.ComposableContent;
import widgets.EnumEntriesFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambda implementation
 */
public final class MultiCaseFunction2 implements Function2 {
    /**
     * Fixed by the constructor: 4 from the Modifier/String/String form, 1 from the
     * Integer/String/String form, and the caller's value from the general form.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed as the boolean argument to every target.
     */
    public final boolean flag;

    public MultiCaseFunction2(Modifier first, String second, String third,
                              boolean flag) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * General form: the kind is taken as given and the objects are stored untyped, so their types
     * are checked only when invoke casts them.
     */
    public MultiCaseFunction2(Object first, boolean flag, Object second,
                              Object third, int unusedFlag, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public MultiCaseFunction2(boolean flag, Integer first, String second, String third,
                               int unusedFlag) {
        this.kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();

                // Each branch uses its own constant here (3465, 7, 1 or 3073), never a value taken
                // from o2.
                int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3465);
                EnumEntriesFactory.renderTabs((MainViewModelState) first, flag,
                        (Function2) second, (ComposableContent) third, composer, key);
                break;

            case 1:
                composer = (Composer) o1;
                ((Integer) o2).intValue();

                key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                TorsaVikUi.showTorsaVikHeader(flag, (Integer) first,
                        (String) second, (String) third, composer, key);
                break;

            case 2:
                composer = (Composer) o1;
                ((Integer) o2).intValue();

                key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CompetitionScreensKt.SectionHeader((String) first, flag,
                        (Function0) second, (String) third, composer, key);
                break;

            case 3:
                composer = (Composer) o1;
                ((Integer) o2).intValue();

                key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReferralScreensKt.drawReferralProgress((ActiveReferralState) first,
                        flag, (Function0) second, (Function0) third, composer, key);
                break;

            case 4:
                composer = (Composer) o1;
                // Unboxing needs a non-null Integer. Worked values for the two flags derived
                // below: bits 2 gives changedFlag false and changed 0, bits 3 gives true and 1,
                // and bits 0 gives true and 0.
                int bits = (Integer) o2;

                // Composes the content unless the composer reports it can be skipped
                boolean changedFlag = (bits & 3) != 2;
                int changed = bits & 1;

                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldSkip(changed, changedFlag)) {
                    OpaqueKey key2 = CompositionLocals.DEFAULT_KEY;

                    // third must be a non-null String; an empty string passes false.
                    boolean hasSubtitle = ((String) third).length() > 0;
                    // flag follows hasSubtitle; the trailing arguments are null, null and the
                    // constants 0 and 48.
                    HeaderComposables.conditionalComposable((Modifier) first, (String) second, hasSubtitle,
                            flag, null, null, composer, 0, 48);
                } else {
                    impl.skipCurrentGroup();
                }
                break;

            case 5:
                composer = (Composer) o1;
                ((Integer) o2).intValue();

                key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // For this kind, first must be a Long, second a one-argument function and third a
                // Modifier.
                FilterComposables.showChips((Long) first, flag,
                        (Function1) second, (Modifier) third, composer, key);
                break;

            case 6:
                composer = (Composer) o1;
                ((Integer) o2).intValue();

                key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
                PaymentContent.PaymentMethodItem((PaymentMethodData) first, flag,
                        (PaymentActions) second, (Modifier) third, composer, key);
                break;

            default:
                composer = (Composer) o1;
                ((Integer) o2).intValue();

                key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Also reached by any kind not handled above, such as 7 or -1.
                DreamCarUiKt.OptionDropdown((CarouselCard) first, flag,
                        (Dp) second, (Function0) third, composer, key);
                break;
        }
        return Unit.INSTANCE;
    }
}
