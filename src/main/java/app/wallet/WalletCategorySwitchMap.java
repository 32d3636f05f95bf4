/*
 * Builds a lookup table, indexed by WalletCategoryType ordinal, that gives DreamCar, Other,
 * TorsaVik, FreeComp and Lifestyle the case numbers 1 to 5, while any other constant keeps 0.
 */
package app.wallet;

import com.melrorel.domain.entities.WalletCategoryType;

public abstract class WalletCategorySwitchMap {

    // Maps each WalletCategoryType ordinal to its switch case index
    public static final int[] $SwitchMap$com$botb$domain$entities$WalletCategoryType;

    static {
        int[] ordinals = new int[WalletCategoryType.values().length];
        // Each store has its own try, so a constant missing at run time raises NoSuchFieldError
        // for its own slot only; that slot stays 0 and the rest still fill in.
        try {
            ordinals[WalletCategoryType.DreamCar.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WalletCategoryType.Other.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WalletCategoryType.TorsaVik.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WalletCategoryType.FreeComp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WalletCategoryType.Lifestyle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$botb$domain$entities$WalletCategoryType = ordinals;
    }
}
