/*
 * Builds a lookup from CompetitionTypeID ordinals to 1, 2 and 3 for House, Other and Supercar; any
 * other constant keeps 0.
 */
package app.screens;

import com.melrorel.domain.entities.prizes.CompetitionTypeID;

// Switch table for CompetitionTypeID values
public abstract class CompetitionTypeMapping {
    /**
     * Indexed by ordinal, with one slot per enum constant present at class load.
     */
    public static final int[] $SwitchMap$com$botb$domain$entities$prizes$CompetitionTypeID;

    static {
        int[] ordinals = new int[CompetitionTypeID.values().length];
        // Each store has its own guard, so a constant missing at run time skips only that entry.
        try {
            ordinals[CompetitionTypeID.House.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompetitionTypeID.Other.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompetitionTypeID.Supercar.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$botb$domain$entities$prizes$CompetitionTypeID = ordinals;
    }
}
