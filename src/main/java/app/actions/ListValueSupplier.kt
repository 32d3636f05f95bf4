package app.actions

import app.items.ItemHolder
import app.model.Item

/**
 * Supplies a value taken from the captured [items], selected by [kind]: the list size, the value of
 * the first item, or the third item as an [Int].
 */
class ListValueSupplier(val items: List<Any?>, val kind: Int) : () -> Any? {
    /**
     * Kinds 3 and 4 need the first item to be an ItemHolder and kind 5 an Int third item; every
     * other kind yields the size.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> items.size
        1 -> items.size
        2 -> items.size
        3 -> ((items[0] as Item) as ItemHolder).value()
        4 -> ((items[0] as Item) as ItemHolder).value()
        5 -> items[2] as Int
        6 -> items.size
        7 -> items.size
        8 -> items.size
        else -> items.size
    }
}
