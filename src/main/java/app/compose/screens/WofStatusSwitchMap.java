/*
 * Maps WofStatusType ordinals to case numbers: FIRST_ENTRY 1, INACTIVE 2, TOMORROW 3, and 0 for
 * every other constant.
 */
package app.compose.screens;

import com.melrorel.domain.entities.WofStatusType;

public abstract class WofStatusSwitchMap {
    public static final int[] $SwitchMap$com$botb$domain$entities$WofStatusType;

    static {
        int[] switchMap = new int[WofStatusType.values().length];
        // A NoSuchFieldError for a constant leaves its slot at 0 instead of failing class
        // initialization.
        try {
            switchMap[WofStatusType.FIRST_ENTRY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[WofStatusType.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[WofStatusType.TOMORROW.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$botb$domain$entities$WofStatusType = switchMap;
    }
}
