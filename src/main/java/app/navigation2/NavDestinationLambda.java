/*
 * Wraps a family of composable calls in the two-argument function type taking a composer and
 * change flags, so one class can serve as many render callbacks. Each instance stores a kind code
 * set by its constructor, plus a receiver, an argument and an int. invoke switches on kind to
 * decide how to cast and pass these values. Kinds 0 to 25 hand off to a destination's static
 * renderContent and return its result, while the other kinds call one composable directly and
 * return Unit. All fields are final, so an instance always renders the same call.
 */
package app.navigation2;

import app.ui.modifier.Modifier2;
import app.home.WalletViewModel;
import androidx.compose.runtime.Composer;
import app.compose2.ComposeUtils;
import app.competition.ui2.CompetitionComposables;
import com.ramcosta.composedestinations.scope.DestinationScope;
import content.ComposableContent;
import wallet.WalletScreenKt;
import androidx.compose.foundation.pager.PagerState;

import com.melrorel.winyourdreamcar.navigation.destinations.HomeScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.TorsaVikFullDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.LegalMenuScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.MenuScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.MyWalletScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.NewspaperPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.PDFPreviewPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.PassRewardsScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.PaymentMethodsManagementPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.PrizeDetailsScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.RAFFoundersPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.RaffleScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.ReferAFriendScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.ReferralFoundersPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.TelvonexPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SplashScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SpotTheBallScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscribeSuccessfulScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriberCompetitionsPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriberLPScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionCancelationPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionCheckoutPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionFoundersPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionListScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionManagementPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.WOFPromotionPageDestination;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavDestinationLambda implements Function2 {
    /**
     * For kinds 0 to 25 this is passed unchanged to renderContent. Kind 26 and the default branch
     * fold it into flags through updateChangedFlags, kind 27 passes it as walletScreen's last
     * argument, and kind 28 passes it as TabSelector's second argument.
     */
    public final int changed;
    /**
     * The object being rendered, whose required type depends on kind: a destination for 0 to 25
     * and a PagerState for the default branch. A type mismatch fails with ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object receiver;
    /**
     * Selects the branch in invoke. Values 0 to 28 have explicit cases, and every other value,
     * negatives included, falls to the PagerState branch.
     */
    public final int kind;
    /**
     * Second operand of the call: a DestinationScope for kinds 0 to 25, the WalletViewModel for 27
     * and the selection callback for 28. For kind 26 and the default branch it is passed on
     * without a cast.
     */
    public final Object argument;

    /**
     * The caller must pick a kind whose branch matches the runtime types of receiver and argument,
     * because nothing is checked here.
     */
    public NavDestinationLambda(Object receiver, int changed, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * Fixes kind to 27, so invoke renders the wallet screen with this modifier and view model.
     */
    public NavDestinationLambda(Modifier2 modifier2, WalletViewModel walletViewModel, int flags, int changed) {
        this.kind = 27;
        this.receiver = modifier2;
        this.argument = walletViewModel;
        this.changed = changed;
    }

    /**
     * Fixes kind to 28 for the tab selector, with the tab list as receiver and the callback as
     * argument.
     */
    public NavDestinationLambda(ArrayList tabs, int changed, Function1 onSelect, int flags) {
        this.kind = 28;
        this.receiver = tabs;
        this.changed = changed;
        this.argument = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The invocation flags reach only the renderContent calls of kinds 0 to 25. The other
        // branches build their flags from stored values or constants.
        int intValue = ((Integer) flagsArg).intValue();
        Object scope = this.argument;
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0 to 25 share one shape: cast receiver to its destination type and scope to
            // DestinationScope, then return whatever renderContent returns rather than Unit.
            case 0:
                return HomeScreenDestination.renderContent((HomeScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 1:
                return TorsaVikFullDestination.renderContent((TorsaVikFullDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 2:
                return LegalMenuScreenDestination.renderContent((LegalMenuScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 3:
                return MenuScreenDestination.renderContent((MenuScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 4:
                return MyWalletScreenDestination.renderContent((MyWalletScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 5:
                return NewspaperPageDestination.renderContent((NewspaperPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 6:
                return PDFPreviewPageDestination.renderContent((PDFPreviewPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 7:
                return PassRewardsScreenDestination.renderContent((PassRewardsScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 8:
                return PaymentMethodsManagementPageDestination.renderContent((PaymentMethodsManagementPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 9:
                return PrizeDetailsScreenDestination.renderContent((PrizeDetailsScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 10:
                return RAFFoundersPageDestination.renderContent((RAFFoundersPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 11:
                return RaffleScreenDestination.renderContent((RaffleScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 12:
                return ReferAFriendScreenDestination.renderContent((ReferAFriendScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 13:
                return ReferralFoundersPageDestination.renderContent((ReferralFoundersPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 14:
                return TelvonexPageDestination.renderContent((TelvonexPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 15:
                return SplashScreenDestination.renderContent((SplashScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 16:
                return SpotTheBallScreenDestination.renderContent((SpotTheBallScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 17:
                return SubscribeSuccessfulScreenDestination.renderContent((SubscribeSuccessfulScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 18:
                return SubscriberCompetitionsPageDestination.renderContent((SubscriberCompetitionsPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 19:
                return SubscriberLPScreenDestination.renderContent((SubscriberLPScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 20:
                return SubscriptionCancelationPageDestination.renderContent((SubscriptionCancelationPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 21:
                return SubscriptionCheckoutPageDestination.renderContent((SubscriptionCheckoutPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 22:
                return SubscriptionFoundersPageDestination.renderContent((SubscriptionFoundersPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 23:
                return SubscriptionListScreenDestination.renderContent((SubscriptionListScreenDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 24:
                return SubscriptionManagementPageDestination.renderContent((SubscriptionManagementPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 25:
                return WOFPromotionPageDestination.renderContent((WOFPromotionPageDestination) this.receiver, (DestinationScope) scope, changed, composer, intValue);
            case 26:
                ComposableContent composableContent = (ComposableContent) this.receiver;
                // Bit 0 is set after updateChangedFlags runs, so a result of 4 reaches the content
                // as 5, and a result that is already odd stays as it is.
                int contentFlags = ComposeUtils.updateChangedFlags(this.changed) | 1;
                composableContent.render(scope, composer, contentFlags);
                return unit;
            case 27:
                // Flags here come from the constant 65 rather than from the invocation, and
                // changed follows them as walletScreen's final argument.
                WalletScreenKt.walletScreen((Modifier2) this.receiver, (WalletViewModel) scope, composer, ComposeUtils.updateChangedFlags(65), this.changed);
                return unit;
            case 28:
                ArrayList tabs = (ArrayList) this.receiver;
                Function1 onSelect = (Function1) scope;
                // Flags come from the constant 1, while changed travels as TabSelector's second
                // argument, between the tabs and the callback.
                int tabFlags = ComposeUtils.updateChangedFlags(1);
                CompetitionComposables.TabSelector(tabs, this.changed, onSelect, composer, tabFlags);
                return unit;
            default:
                // Reached for any kind outside 0 to 28, so an unexpected code renders as pager
                // content and throws if receiver is not a PagerState.
                PagerState pagerState = (PagerState) this.receiver;
                // Unlike kind 26, bit 0 is set before updateChangedFlags runs. With changed 4 this
                // computes updateChangedFlags(5), while kind 26 computes updateChangedFlags(4) |
                // 1, and the two results need not match.
                int pagerFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                pagerState.render(this.argument, composer, pagerFlags);
                return unit;
        }
    }
}
