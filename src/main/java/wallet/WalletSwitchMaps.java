/*
 * Builds two lookups from enum ordinals to case numbers: one for WalletCategoryType (DreamCar 1
 * through Other 5) and one for WalletActionType (CART 1 through NO_ACTION 5). Wallet code can then
 * branch on category and action by index.
 */
package wallet;

import com.melrorel.domain.entities.WalletActionType;
import com.melrorel.domain.entities.WalletCategoryType;

public abstract class WalletSwitchMaps {
    public static final int[] $SwitchMap$com$botb$domain$entities$WalletCategoryType;
    public static final int[] $SwitchMap$com$botb$domain$entities$WalletActionType;

    static {
        // The array length follows the enum's constant count when the class loads. Unlisted
        // constants map to 0, and a listed constant missing at run time is skipped through the
        // caught NoSuchFieldError, leaving 0.
        int[] categoryMap = new int[WalletCategoryType.values().length];
        try {
            categoryMap[WalletCategoryType.DreamCar.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[WalletCategoryType.Lifestyle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[WalletCategoryType.TorsaVik.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[WalletCategoryType.FreeComp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[WalletCategoryType.Other.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$botb$domain$entities$WalletCategoryType = categoryMap;
        // Filled independently of the category map, so a missing action constant leaves every
        // category entry unaffected.
        int[] actionMap = new int[WalletActionType.values().length];
        try {
            actionMap[WalletActionType.CART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[WalletActionType.LOBBY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[WalletActionType.VIEW_LIFESTYLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[WalletActionType.FREE_COMP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[WalletActionType.NO_ACTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$botb$domain$entities$WalletActionType = actionMap;
    }
}
