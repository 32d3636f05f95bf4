package app.rewards2

import java.util.ArrayList

import kotlin.Unit
import model.ListItem

// Modes 0 and 1 read the entry at the given index; other modes append the item to the list.
public class ItemCollector(private val mode: Int, private val items: ArrayList<Any?> ) :kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Any other mode behaves like mode 2.
     */
    override fun invoke(newItem: Any?): Any? {
        when (mode) {
            0 -> {
                // Input that is not a Number throws ClassCastException, and an index outside 0
                // until size throws IndexOutOfBoundsException.
                items[(newItem as Number).toInt()]
                return null
            }
            1 -> {
                items[(newItem as Number).toInt()]
                return null
            }
            2 -> {
                // Null or non-ListItem input throws before the list is modified.
                val listItem = newItem as ListItem
                items.add(listItem)
                return kotlin.Unit
            }
            else -> {
                val listItem = newItem as ListItem
                items.add(listItem)
                return kotlin.Unit
            }
        }
    }
}
