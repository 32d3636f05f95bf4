/*
 * Returns the list's current size, boxed, on every call. Both paths give the same result whatever
 * disct holds, and an empty list gives 0.
 */
package app.competition.ui2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public final int disct;
    public final List list;

    public ListSizeProvider(List list, int disct) {
        this.disct = disct;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.disct) {
            case 0:
                return Integer.valueOf(list.size());
        }
        return Integer.valueOf(list.size());
    }

}
