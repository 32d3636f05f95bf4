/*
 * Reports the number of entries in an enum's entry list as a boxed Integer; both branches of the
 * mode switch return the same size, so mode has no effect on the result.
 */
package app.raffle2;

import kotlin.enums.EnumEntries;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {

    public final int mode;

    public final EnumEntries entries;

    public ListSizeProvider(EnumEntries entryList, int mode) {
        this.mode = mode;
        this.entries = entryList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.entries.size());
            default:
                return Integer.valueOf(this.entries.size());
        }
    }
}
