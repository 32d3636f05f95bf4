/*
 * Hands each item, cast to j3.d0_2, to d4.p_2.a with layoutHolder.
 */
package app.ticket.ui

class ActionBlock(
    val layoutHolder: d4.n_2,
    val selector: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        d4.p_2.a(item as j3.d0_2, layoutHolder)
    }
}
