/*
 * At class initialisation, builds a table that maps each InvoiceStatus ordinal to a small case
 * number: PAID 1, DRAFT 2, OPEN 3, VOID 4 and UNCOLLECTIBLE 5.
 */
package app.subscription2;

import com.melrorel.domain.entities.responses.subscription.InvoiceStatus;

// Maps InvoiceStatus ordinals to the case indices used by switch statements.
public abstract class InvoiceStatusSwitchMap {
    public static final int[] $SwitchMap$com$botb$domain$entities$responses$subscription$InvoiceStatus;

    static {
        // The table is sized by values().length, so any status without an entry keeps 0.
        int[] iArr = new int[InvoiceStatus.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant skips
        // only that slot.
        try {
            iArr[InvoiceStatus.PAID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[InvoiceStatus.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[InvoiceStatus.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[InvoiceStatus.VOID.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[InvoiceStatus.UNCOLLECTIBLE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$botb$domain$entities$responses$subscription$InvoiceStatus = iArr;
    }
}
