/*
 * Passes each item, cast to z2.k1_2, with items and itemMap to layoutHolder.d.
 */
package app.ticket.ui

class LayoutCollector(
    val layoutHolder: d4.n_2,
    val items: List<*>,
    val itemMap: LinkedHashMap<*, *>,
    val selector: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        layoutHolder.d(item as z2.k1_2, items, itemMap)
    }
}
