/*
 * Click handler for picking one entry from a list. It clears the query state, reports the chosen
 * item's position to onSelected, then collapses the expanded state.
 */
package app.ui.compose;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectItemAction implements Function0 {
    public final Function1 onSelected;
    public final ArrayList items;
    public final String selectedItem;
    public final MutableState query;
    public final MutableState expanded;

    public SelectItemAction(Function1 onSelected, ArrayList items, String selectedItem, MutableState query, MutableState expanded) {
        this.onSelected = onSelected;
        this.items = items;
        this.selectedItem = selectedItem;
        this.query = query;
        this.expanded = expanded;
    }

    public final Object invoke() {
        // The query is cleared before onSelected runs, so the callback already sees an empty
        // query.
        this.query.setValue("");
        // indexOf compares with equals and returns the first match. Duplicate entries therefore
        // report the earliest position, and an item missing from the list reports -1.
        this.onSelected.invoke(Integer.valueOf(this.items.indexOf(this.selectedItem)));
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
