/*
 * Filled once when the class loads: Supercar maps to 1, SuperDrives to 2, Lifestyle to 3, and any
 * other constant to 0.
 */
package app.home;

import com.melrorel.domain.entities.prizes.CompetitionTypeID;

/* Ordinal lookup table used by switches over CompetitionTypeID. */
public abstract class CompetitionTypeMapping {
    public static final int[] $SwitchMap$com$botb$domain$entities$prizes$CompetitionTypeID;

    static {
        int[] mapping = new int[CompetitionTypeID.values().length];
        // Each entry sits in its own try, so a constant missing from the runtime enum leaves its
        // slot 0 without skipping the rest.
        try {
            mapping[CompetitionTypeID.Supercar.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompetitionTypeID.SuperDrives.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompetitionTypeID.Lifestyle.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$botb$domain$entities$prizes$CompetitionTypeID = mapping;
    }
}
