/*
 * Lookup table from CompetitionTypeID ordinals to switch case numbers 1 to 4, built once in the
 * static initializer. A listed constant that is missing at run time raises NoSuchFieldError. That
 * error is caught, so the slot stays 0, which falls to the default case.
 */
package app.competition.screen;

import com.melrorel.domain.entities.prizes.CompetitionTypeID;

public abstract class CompetitionTypeMapping {
    public static final int[] $SwitchMap$com$botb$domain$entities$prizes$CompetitionTypeID;

    static {
        // Sized by the enum's run-time constant count, so any unlisted constant also maps to 0.
        int[] ordinals = new int[CompetitionTypeID.values().length];
        try {
            ordinals[CompetitionTypeID.FreeCompetition.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompetitionTypeID.House.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompetitionTypeID.SubscriberCompetition.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompetitionTypeID.Lifestyle.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$botb$domain$entities$prizes$CompetitionTypeID = ordinals;
    }
}
