/*
 * Returns an Integer from a captured list. Kind 0 gives the element count, and any other kind
 * gives a value read from the first element.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kr.m0_2;

public final class ListSizeSupplier implements Function0 {
    public final int kind;
    public final ArrayList list;

    public ListSizeSupplier(int i, ArrayList arrayList) {
        this.kind = i;
        this.list = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.list.size());
            default:
                // The first element is cast to m0_2, so an empty list throws
                // IndexOutOfBoundsException and a foreign element type throws ClassCastException.
                return Integer.valueOf(((m0_2) this.list.get(0)).b());
        }
    }
}
