/*
 * Builds a table once, at class load, that maps each SortAttribute ordinal to a case number from 1
 * to 5 for switching over sort order.
 */
package app.category;

import com.melrorel.domain.entities.SortAttribute;

public abstract class SortAttributeOrdinals {
    public static final int[] $SwitchMap$com$botb$domain$entities$SortAttribute;

    static {
        // The array is sized to the enum, so any ordinal not assigned below stays 0. Each
        // assignment is guarded, so a constant absent at run time leaves its slot 0 instead of
        // failing class initialization.
        int[] ordinals = new int[SortAttribute.values().length];
        try {
            ordinals[SortAttribute.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortAttribute.HIGH_TO_LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortAttribute.LOW_TO_HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortAttribute.A_TO_Z.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortAttribute.Z_TO_A.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$botb$domain$entities$SortAttribute = ordinals;
    }
}
