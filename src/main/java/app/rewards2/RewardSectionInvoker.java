/*
 * Packs the arguments of one of five composable calls into a single Function2 object, so calling
 * invoke with a Composer replays that call. A constructor fills the four Object slots, the flag
 * and the two masks. classId then picks which composable invoke targets and how each slot is cast
 * back. Slot order differs by target, so each constructor and its switch case must agree. The
 * general constructor serves classId 0 and 1, and the other three constructors set 3, 4 and 2
 * themselves.
 */
package app.rewards2;

import ads.model.AdBanner;

import app.cart.ui.CartComposables;

import com.melrorel.domain.entities.prizes.Prize;

import app.competition.ui.ScreenComposables;

import app.di.PassRewardsSavingsState;

import app.home.AddToCartViewData;
import app.home.CompetitionEntryViewModel;

import app.competition.screen.TorsaVikPrizes;

import app.subscription.SavingsUI;

import app.subscription2.CompetitionStatsUi;
import subscription2.MembershipInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RewardSectionInvoker implements Function2 {
    /**
     * Selects the branch in invoke: 0 calls SavingsCard, 1 showPrizeCard, 2 TicketDialogContent
     * and 3 MembershipCard, while 4 or any other value goes to PrizePair.
     */
    public final int classId;
    /**
     * Slots first to fourth hold whatever the chosen constructor stored; their real types are
     * known only through classId, and invoke casts them back without checking.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * changed is a Compose changed-flags mask that invoke adjusts before passing it on; defaults
     * is forwarded exactly as stored.
     */
    public final int changed;
    public final int defaults;

    /**
     * The caller's classId must match the casts in invoke. For 0 the state must be a
     * PassRewardsSavingsState and both callbacks Function0; for 1 a Prize and two Function1
     * values. Otherwise invoke throws ClassCastException.
     */
    public RewardSectionInvoker(androidx.compose.ui.Modifier modifier, Object state, boolean flag, kotlin.Function firstCallback, kotlin.Function secondCallback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.first = modifier;
        this.second = state;
        this.flag = flag;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public RewardSectionInvoker(SavingsUI savingsUI, String firstText, String secondText, MembershipInfo membershipInfo, boolean flag, int changed, int defaults) {
        this.classId = 3;
        this.first = savingsUI;
        this.second = firstText;
        this.third = secondText;
        this.fourth = membershipInfo;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * onAction is stored in third and onItemAction in fourth, which is the order the default
     * branch reads them back in.
     */
    public RewardSectionInvoker(List items, AdBanner adBanner, Function1 onItemAction, boolean flag, Function0 onAction, int changed, int defaults) {
        this.classId = 4;
        this.first = items;
        this.second = adBanner;
        this.fourth = onItemAction;
        this.flag = flag;
        this.third = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The modifier goes into first even though it is the last object argument, because case 2
     * reads it from there.
     */
    public RewardSectionInvoker(AddToCartViewData viewData, CompetitionEntryViewModel viewModel, Function0 onAction, boolean flag, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.classId = 2;
        this.second = viewData;
        this.fourth = viewModel;
        this.third = onAction;
        this.flag = flag;
        this.first = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Sets the lowest bit before updateChangedFlags; for example, changed 4 becomes 5. The
        // result goes to whichever composable runs, and flagsArg is not consulted.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 3: {
                SavingsUI savingsUI = (SavingsUI) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                MembershipInfo membershipInfo = (MembershipInfo) this.fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                CompetitionStatsUi.MembershipCard(savingsUI, firstText, secondText, membershipInfo, this.flag, composer, iUpdateChangedFlags, this.defaults);
                break;
            }
            case 2: {
                AddToCartViewData viewData = (AddToCartViewData) this.second;
                CompetitionEntryViewModel viewModel = (CompetitionEntryViewModel) this.fourth;
                Function0 onAction = (Function0) this.third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                CartComposables.TicketDialogContent(viewData, viewModel, onAction, this.flag, modifier, composer, iUpdateChangedFlags, this.defaults);
                break;
            }
            case 1: {
                Prize prize = (Prize) this.second;
                Function1 onFirst = (Function1) this.third;
                Function1 onSecond = (Function1) this.fourth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ScreenComposables.showPrizeCard(modifier, prize, this.flag, onFirst, onSecond, composer, iUpdateChangedFlags, this.defaults);
                break;
            }
            case 0: {
                PassRewardsSavingsState savingsState = (PassRewardsSavingsState) this.second;
                Function0 onFirst = (Function0) this.third;
                Function0 onSecond = (Function0) this.fourth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                PassComponentsKt.SavingsCard(modifier, savingsState, this.flag, onFirst, onSecond, composer, iUpdateChangedFlags, this.defaults);
                break;
            }
            // Reached for classId 4 and any unrecognised value; with a value outside 0 to 4 the
            // slots may hold other types and these casts fail.
            default: {
                List items = (List) this.first;
                AdBanner adBanner = (AdBanner) this.second;
                Function1 onItemAction = (Function1) this.fourth;
                Function0 onAction = (Function0) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                TorsaVikPrizes.PrizePair(items, adBanner, onItemAction, this.flag, onAction, composer, iUpdateChangedFlags, this.defaults);
                break;
            }
        }
        // Every branch ends here with Unit, since Function2 must return an Object.
        return unit;
    }
}
