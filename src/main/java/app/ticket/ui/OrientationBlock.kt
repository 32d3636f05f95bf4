/*
 * Calls d4.g_2.a with the item and constraintSet, adding BOTTOM_BAR for selector 0 and END_BAR
 * otherwise.
 */
package app.ticket.ui

class OrientationBlock(
    val orientation: d4.g_2,
    val constraintSet: d4.b_2,
    val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (selector) {
        0 -> d4.g_2.a(item as b2.t_2, constraintSet, ConstraintBlock.BOTTOM_BAR)
        else -> d4.g_2.a(item as b2.t_2, constraintSet, ConstraintBlock.END_BAR)
    }
}
