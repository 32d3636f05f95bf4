/*
 * Maps each CompetitionTypeID ordinal to a case number (Lifestyle 1, TorsaVikA 2, TorsaVikB 3) so
 * code can branch on competition type by index.
 */
package app.home;

import com.melrorel.domain.entities.prizes.CompetitionTypeID;

public abstract class CompetitionTypeSwitchMap {
    public static final int[] $SwitchMap$com$botb$domain$entities$prizes$CompetitionTypeID;

    static {
        // Entries for any other constant stay 0. A listed constant that is absent at run time
        // raises NoSuchFieldError, which is caught, so that entry is skipped.
        int[] typeMap = new int[CompetitionTypeID.values().length];
        try {
            typeMap[CompetitionTypeID.Lifestyle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[CompetitionTypeID.TorsaVikA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[CompetitionTypeID.TorsaVikB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$botb$domain$entities$prizes$CompetitionTypeID = typeMap;
    }
}
