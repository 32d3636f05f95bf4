/*
 * Builds the prize cards and benefits sheet of a SubscriberLPState from its plan, house
 * competition title and exclusive banner. Entry counts come from the plan's entries list by
 * position, with 0 shown for any missing position, and banner texts fall back to fixed wording.
 * The result is a copy of the input state with the card list and BenefitsSheetUi replaced and
 * every other field carried over.
 */
package app.subscription;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;

public abstract class LobbyStateBuilder {
    /**
     * Matches a run of digits at the start of a string and captures it.
     */
    public static final Regex leadingNumberPattern = new Regex("^(\\d+)");
    /**
     * Captures the number in text such as "in 12 competitions".
     */
    public static final Regex competitionCountPattern = new Regex("in (\\d+) competitions");

    /**
     * Pure function of the given state. A null plan gives an empty entries list and zero totals
     * rather than failing.
     */
    public static final SubscriberLPState buildPassState(SubscriberLPState subscriberLPState) {
        List list;
        SubscriberLPPlan subscriberLPPlan = subscriberLPState.getSubscriberLPPlan();
        String houseCompetitionTitle = subscriberLPState.getHouseCompetitionTitle();
        ExclusiveBannerUI exclusiveBanner = subscriberLPState.getExclusiveBanner();
        // Shown in place of an entry count the plan does not provide
        Object zero = 0;
        // Positions 0 to 4 of this list feed the five prize cards in order. With entries [2, 6],
        // the cards read "2 entries", "6 entries", "0 entries", "0 entries", "0 entries".
        list = subscriberLPPlan != null ? subscriberLPPlan.getEntries() : EmptyList.INSTANCE;
        PrizeCardUI prizeCardUI2 = new PrizeCardUI(PerkType.DreamCar, (list.size() > 0 ? list.get(0) : zero) + " entries", "to win a", houseCompetitionTitle, "");
        PrizeCardUI prizeCardUI3 = new PrizeCardUI(PerkType.LuxuryCars, (1 < list.size() ? list.get(1) : zero) + " entries", "to win", "6 Luxury Cars", "");
        PrizeCardUI prizeCardUI4 = new PrizeCardUI(PerkType.DreamCarPick, (2 < list.size() ? list.get(2) : zero) + " entries", "to", "pick your Dream Car", "");
        PrizeCardUI prizeCardUI5 = new PrizeCardUI(PerkType.Lifestyle, (3 < list.size() ? list.get(3) : zero) + " entries", "to choose from", "Watches, Cars, Tech & more", "");
        PrizeCardUI prizeCardUI6 = new PrizeCardUI(PerkType.TorsaVik, (4 < list.size() ? list.get(4) : zero) + " entries", "for", "Instant Win prizes", "");
        PerkType perkType = PerkType.PassExclusive;
        // The banner title falls back to the plan's daily entry count when missing or empty
        String strD;
        // A null title and an empty title both give the daily count text. With 30 subscriber
        // competitions and no banner title, this is "30 entries/day".
        if (exclusiveBanner != null) {
            strD = exclusiveBanner.getSubscriberTitle();
            if (strD != null) {
                if (strD.length() == 0) {
                    strD = (subscriberLPPlan != null ? subscriberLPPlan.getSubscriberCompetitions() : 0) + " entries/day";
                }
                if (strD == null) {
                    strD = (subscriberLPPlan != null ? subscriberLPPlan.getSubscriberCompetitions() : 0) + " entries/day";
                }
            } else {
                strD = (subscriberLPPlan != null ? subscriberLPPlan.getSubscriberCompetitions() : 0) + " entries/day";
            }
        } else {
            strD = (subscriberLPPlan != null ? subscriberLPPlan.getSubscriberCompetitions() : 0) + " entries/day";
        }
        String strD2;
        // A null banner or null description falls back to the fixed text. An empty description is
        // kept as is, unlike the title.
        if (exclusiveBanner == null || (strD2 = exclusiveBanner.getSubscriberDescription()) == null) {
            strD2 = "for 1,250+ exclusive daily prizes";
        }
        String strD3;
        if (exclusiveBanner == null || (strD3 = exclusiveBanner.getTag()) == null) {
            strD3 = "EXCLUSIVE BONUS";
        }
        // The six prize cards, with the exclusive-banner card last.
        List listJ = CollectionsKt.listOf(new PrizeCardUI[]{prizeCardUI2, prizeCardUI3, prizeCardUI4, prizeCardUI5, prizeCardUI6, new PrizeCardUI(perkType, strD, "", strD2, strD3)});
        int totalEntries = subscriberLPPlan != null ? subscriberLPPlan.getTotalEntries() : 0;
        int totalCompetitions = subscriberLPPlan != null ? subscriberLPPlan.getTotalCompetitions() : 0;
        // The entries list is read again for the benefit rows, with the same positional fallback
        // to 0 as the prize cards.
        if (subscriberLPPlan != null) {
            list = subscriberLPPlan.getEntries();
        } else {
            list = EmptyList.INSTANCE;
        }
        String strD4 = (list.size() > 0 ? list.get(0) : zero) + " entries";
        BenefitType dreamHome = BenefitType.DreamHome;
        // Each benefit row pairs its plan-derived entry text with fixed heading, description and
        // highlight texts.
        BenefitUi benefitUi6 = new BenefitUi("1x", "Dream Home", strD4, "With the Pass, you’ll have 2 entries in the monthly Dream Home competition, giving you the chance to win the prize of a lifetime.", CollectionsKt.listOf("2 entries"), dreamHome);
        String strD5 = (1 < list.size() ? list.get(1) : zero) + " entries";
        BenefitType luxuryCars = BenefitType.LuxuryCars;
        BenefitUi benefitUi7 = new BenefitUi("6x", "Luxury cars", strD5, "Get behind the wheel of a luxury or sports car! You’ll receive 2 guaranteed tickets in any Luxury Car competition each month. With at least 6 distinct competitions monthly, your chances to win are stronger than ever.", CollectionsKt.listOf("2 guaranteed tickets"), luxuryCars);
        String strD6 = (2 < list.size() ? list.get(2) : zero) + " entries";
        BenefitType dreamCars = BenefitType.DreamCars;
        BenefitUi benefitUi8 = new BenefitUi("4x", "Dream Cars", strD6, "Enjoy 1 weekly ticket for the iconic Spot The Ball game of skill. Compete every week and choose your prize from an extensive selection of brand-new cars!", CollectionsKt.listOf("1 weekly ticket"), dreamCars);
        String strD7 = (3 < list.size() ? list.get(3) : zero) + " entries";
        BenefitType lifestylePrizes = BenefitType.LifestylePrizes;
        BenefitUi benefitUi9 = new BenefitUi("4x", "Lifestyle Prizes", strD7, "This is the competition where you choose what you want to win: cars, cash, tech, experiences, and more. With your subscription, you get 2 tickets for each of the 4 Lifestyle competitions in a month.", CollectionsKt.listOf("2 tickets"), lifestylePrizes);
        String strD8 = (4 < list.size() ? list.get(4) : zero) + " entries";
        BenefitType instantWins = BenefitType.InstantWins;
        BenefitUi benefitUi10 = new BenefitUi("", "Instant Wins", strD8, "With 2 tickets included, play in any of our Instant Wins competitions each month! Instant Wins is all about luck, so choose carefully where to use your entries.", CollectionsKt.listOf("2 tickets"), instantWins);
        int subscriberCompetitions = subscriberLPPlan != null ? subscriberLPPlan.getSubscriberCompetitions() : 0;
        // Uses the same daily count as the banner title fallback, but without the banner override.
        String strQ = (subscriberCompetitions) + " entries/day";
        BenefitType passExclusive = BenefitType.PassExclusive;
        BenefitUi benefitUi11 = new BenefitUi("30x", "Pass EXCLUSIVE Comps", strQ, "A thank you to Acme Pass members: automatic entry into exclusive daily competitions, with 1,250 extra prizes every day – including cash, credit and tech.", CollectionsKt.listOf("Acme Pass members"), passExclusive);
        List listJ2 = CollectionsKt.listOf(new BenefitUi[]{benefitUi6, benefitUi7, benefitUi8, benefitUi9, benefitUi10, benefitUi11});
        // Only the card list and benefits sheet are new. Plan, title and banner are passed back
        // unchanged.
        return subscriberLPState.copy(subscriberLPPlan, houseCompetitionTitle, subscriberLPState.getSavings(), subscriberLPState.getFeaturedCompetitions(), subscriberLPState.getExclusiveCompetitions(), subscriberLPState.getLobby(), exclusiveBanner, subscriberLPState.getFullName(), subscriberLPState.getHomePageWinners(), subscriberLPState.getUnusedTickets(), listJ, new BenefitsSheetUi(totalEntries, totalCompetitions, listJ2), subscriberLPState.getStraplineTexts(), subscriberLPState.getPlayedAndLostCompetitions());
    }
}
