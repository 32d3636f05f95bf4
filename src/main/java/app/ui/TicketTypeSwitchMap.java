/*
 * Builds a static table from TicketsPageState positions to small case numbers, for use by switch
 * statements over that enum.
 */
package app.ui;

import app.home.TicketsPageState;

// Ordinal lookup table for switches over TicketsPageState.
public abstract class TicketTypeSwitchMap {
    /**
     * Slots 0 and 1 hold 1 and 2. Every other slot keeps the default 0.
     */
    public static final int[] $SwitchMap$app$home$TicketsPageState;

    static {
        // The array is sized by the current constant count, so it grows with the enum without
        // changes here.
        int[] iArr = new int[TicketsPageState.values().length];
        // A NoSuchFieldError from reading the constant is swallowed, which leaves that slot at 0
        // instead of failing class initialisation.
        try {
            TicketsPageState state = TicketsPageState.FreeTickets;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TicketsPageState state = TicketsPageState.FreeTickets;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$home$TicketsPageState = iArr;
    }
}
