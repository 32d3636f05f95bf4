/*
 * Zero-argument action with two behaviours, picked by the constructor used. One mode advances an
 * open checkout or closes the web view model. The other opens a competition screen or sends a link
 * effect. checkoutState and navigationEvents are typed Object because each mode stores different
 * types in them, and invoke casts them back per mode.
 */
package app.botb.checkout;

import com.melrorel.domain.entities.prizes.Competition;

import account.items.LinkEffect;

import app.config3.CompetitionScreenConfig;
import app.home.AppInitializer;
import app.navigation3.ActionDispatchViewModel;
import app.navigation3.DynamicCompetition;
import app.webview.WebViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import webview.CheckoutState;
import webview.CheckoutStateCoroutine;

import kotlinx.coroutines.BuildersKt;

public final class CompetitionSelectAction implements Function0 {
    /**
     * Set only by the constructors: 0 by the CheckoutState one and 1 by the Competition one.
     */
    public final int onCheckoutStateChange;
    public final boolean flag;
    public final Object checkoutState;
    public final Object navigationEvents;

    public CompetitionSelectAction(Competition navigationEvents, AppInitializer checkoutState, boolean flag) {
        this.onCheckoutStateChange = 1;
        this.flag = flag;
        this.checkoutState = checkoutState;
        this.navigationEvents = navigationEvents;
    }

    public CompetitionSelectAction(CheckoutState checkoutState, boolean flag, WebViewModel navigationEvents) {
        this.onCheckoutStateChange = 0;
        this.checkoutState = checkoutState;
        this.flag = flag;
        this.navigationEvents = navigationEvents;
    }

    @Override
    public final Object invoke() {
        switch (onCheckoutStateChange) {
            case 0:
                {
                    CheckoutState state = (CheckoutState) this.checkoutState;
                    // An open checkout gets CheckoutStateCoroutine launched on its own scope. The
                    // web view model is closed only when checkout is closed and flag is false, so
                    // closed with flag true does nothing.
                    if (state.isOpen()) {
                        BuildersKt.launch(state.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckoutStateCoroutine(state, null, 0));
                    } else if (!flag) {
                        ((WebViewModel) this.navigationEvents).close();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ActionDispatchViewModel viewModel = (AppInitializer) this.checkoutState;
                    Competition competition = (Competition) this.navigationEvents;
                    // When flag is true, LinkEffect(null) is sent in place of navigation.
                    if (flag) {
                        viewModel.sendEffect(new LinkEffect(null));
                    } else {
                        Boolean mobileOnlyCompetition;
                        // A null from isMobileOnlyCompetition counts as false. The 4 is passed as
                        // it stands.
                        ActionDispatchViewModel.navigate(viewModel,
                                new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), 4, competition.getTitle(), competition.isRewardCompetition(),
                                (mobileOnlyCompetition = competition.isMobileOnlyCompetition()) != null
                                ? mobileOnlyCompetition.booleanValue() : false)));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
