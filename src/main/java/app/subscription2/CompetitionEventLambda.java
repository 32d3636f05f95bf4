/*
 * Turns a competition into a user action on an event sink: most kinds open the competition's
 * screen, and one kind starts a cart for its featured prize. The screen cases build a screen
 * configuration from the competition's id and title, a null third value, a reward flag and a
 * mobile-only flag. They wrap it in a dynamic destination and navigate through the sink with
 * single-top options. The two constructors differ only in argument order, and both fix the kind
 * for the object's life.
 */
package app.subscription2;

import account.items.LaunchCart;
import app.config3.CompetitionScreenConfig;
import app.home.AppInitializer;
import app.navigation3.ActionDispatchViewModel;
import app.navigation3.DynamicCompetition;
import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.prizes.Prize;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompetitionEventLambda implements Function0 {
    /** navigate's default options (launch single top), which a Java caller passes itself. */
    private static final Function1<NavOptionsBuilder, Unit> SINGLE_TOP = options -> {
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    };

    /**
     * Kinds 2 and 3 pass false as the reward flag whatever the competition reports, and kind 7
     * starts a cart. Every other value, including values outside 0 to 8, opens the screen with the
     * competition's own reward flag.
     */
    public final int kind;
    public final Competition competition;
    public final AppInitializer eventSink;

    public CompetitionEventLambda(Competition competition, AppInitializer eventSink, int kind) {
        this.kind = kind;
        this.competition = competition;
        this.eventSink = eventSink;
    }

    public CompetitionEventLambda(AppInitializer eventSink, Competition competition, int kind) {
        this.kind = kind;
        this.eventSink = eventSink;
        this.competition = competition;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Competition competition = this.competition;
                // Boolean.TRUE.equals turns a null mobile-only value into false, so only a true
                // value passes true.
                DynamicCompetition dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, competition.isRewardCompetition(), Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                // With single top set, navigating again to a destination that is already on top of
                // the back stack does not stack a second copy of it.
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
            case 1:
                competition = this.competition;
                dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, competition.isRewardCompetition(), Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
            case 2:
                competition = this.competition;
                // Here the reward flag is fixed to false, so the screen opens as a non-reward
                // competition even when isRewardCompetition returns true.
                dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, false, Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
            case 3:
                competition = this.competition;
                dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, false, Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
            case 4:
                competition = this.competition;
                dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, competition.isRewardCompetition(), Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
            case 5:
                competition = this.competition;
                dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, competition.isRewardCompetition(), Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
            case 6:
                competition = this.competition;
                dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, competition.isRewardCompetition(), Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
            case 7:
                // A competition without a featured prize makes this kind do nothing. Otherwise a
                // cart launch is dispatched to the sink with the prize, a null second value, true
                // and false, and no navigation takes place.
                Prize prize = this.competition.getFeaturedPrize();
                if (prize != null) {
                    LaunchCart launchCart = new LaunchCart(prize, null, true, false);
                    eventSink.dispatch(launchCart);
                }
                return Unit.INSTANCE;
            case 8:
                competition = this.competition;
                dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, competition.isRewardCompetition(), Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
            default:
                competition = this.competition;
                dynamicCompetition = new DynamicCompetition(new CompetitionScreenConfig(competition.getId(), competition.getTitle(), null, competition.isRewardCompetition(), Boolean.TRUE.equals(competition.isMobileOnlyCompetition())));
                // The default runs the same screen navigation as kind 0, so an unlisted kind still
                // opens the competition.
                ActionDispatchViewModel.Companion.navigate(eventSink, dynamicCompetition, SINGLE_TOP);
                return Unit.INSTANCE;
        }
    }
}
