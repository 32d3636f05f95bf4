/*
 * Runs one of five fixed call sets on a d4.a_2 item, chosen by selector, each call tying one of
 * the item's fields either to a constraintSet field or to a field of the item's own c.
 */
package app.ticket.ui

// Constraints placed relative to constraintSet, picked by selector.
class ChainConstraintBlock(
    val constraintSet: d4.b_2,
    val selector: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        // Any selector outside 0 to 3 is not rejected but falls to the else branch; an item that
        // is not a d4.a_2 throws ClassCastException in every branch.
        when (selector) {
            0 -> (item as d4.a_2).let {
                ga.c_2.m(it.e, constraintSet.d, 0f, 6)
                ga.c_2.m(it.g, constraintSet.d, 0f, 6)
                // This is the only call in the file with a nonzero offset, 16f, and a last
                // argument of 4 instead of 6.
                ga.e_2.m(it.f, constraintSet.e, 16f, 4)
            }
            1 -> (item as d4.a_2).let {
                ga.c_2.m(it.e, constraintSet.f, 0f, 6)
                ga.e_2.m(it.d, it.c.c, 0f, 6)
                ga.e_2.m(it.f, it.c.e, 0f, 6)
                it.a(d4.j_2.a())
            }
            2 -> (item as d4.a_2).let {
                ga.c_2.m(it.e, it.c.d, 0f, 6)
                ga.c_2.m(it.g, constraintSet.d, 0f, 6)
                ga.e_2.m(it.f, it.c.e, 0f, 6)
                it.i.l(d4.a_2.j[1], d4.j_2.a())
            }
            3 -> (item as d4.a_2).let {
                ga.c_2.m(it.g, it.c.f, 0f, 6)
                ga.e_2.m(it.d, constraintSet.c, 0f, 6)
                ga.e_2.m(it.f, constraintSet.e, 0f, 6)
                it.a(d4.j_2.a())
                // Case 3 passes d4.j_2.a() to it.a and d4.l_2("wrap") to it.i.l, the same pairing
                // as ConstraintBlock case 1 and the reverse of its case 2.
                it.i.l(d4.a_2.j[1], d4.l_2("wrap"))
            }
            else -> (item as d4.a_2).let {
                ga.e_2.m(it.f, it.c.e, 0f, 6)
                ga.c_2.m(it.e, constraintSet.d, 0f, 6)
                ga.c_2.m(it.g, constraintSet.f, 0f, 6)
            }
        }
    }
}
