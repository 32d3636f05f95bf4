/*
 * A function applied to a BaseViewData holding AddToCartViewData. It returns a copy whose cart
 * data carries the given prize, the competition, the $allowFree value, and a computed default and
 * maximum ticket count. When no cart data is present yet, it starts from
 * CompetitionEntryViewModel.defaultState().
 */
package app.home;

import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.prizes.Prize;

import app.rewards.BaseViewData;

import kotlin.jvm.functions.Function1;

public final class TicketCountUpdater implements Function1 {
    public final Prize $prize;
    public final boolean $useDefaultTickets;
    public final Competition $competition;
    public final Integer $size;
    public final boolean $allowFree;

    public TicketCountUpdater(CompetitionEntryViewModel competitionEntryViewModel, Prize prize, boolean z, Competition competition, Integer num, boolean z3) {
        this.$prize = prize;
        this.$useDefaultTickets = z;
        this.$competition = competition;
        this.$size = num;
        this.$allowFree = z3;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseViewData baseViewData = (BaseViewData) obj;
        AddToCartViewData addToCartViewData = (AddToCartViewData) baseViewData.data;
        AddToCartViewData addToCartViewData2 = addToCartViewData == null ? CompetitionEntryViewModel.defaultState() : addToCartViewData;
        boolean z = this.$useDefaultTickets;
        Competition competition = this.$competition;
        Integer num = this.$size;
        // With $useDefaultTickets set, the competition's default count wins even when $size is
        // given. Otherwise the count is $size, or 1 when $size is null.
        Integer defaultTicketCount = z ? competition.getDefaultTicketCount() : num != null ? num : 1;
        // Without an explicit size the competition's ticket limit applies, or 150 when none is set.
        int maxTicketCount;
        // Example: $useDefaultTickets false, $size null and getMaxTickets 20 give a default of 1
        // and a maximum of 20; with $size 5, both become 5.
        if (num != null) {
            maxTicketCount = num;
        } else {
            Integer maxTickets = competition.getMaxTickets();
            maxTicketCount = maxTickets != null ? maxTickets.intValue() : 150;
        }
        return BaseViewData.copy$default(baseViewData, false,
                AddToCartViewData.copy$default(addToCartViewData2, this.$prize, defaultTicketCount, maxTicketCount, false, competition, this.$allowFree, null, false, null, null, false, false, false, null, false,
                261752), null, 4);
    }
}
