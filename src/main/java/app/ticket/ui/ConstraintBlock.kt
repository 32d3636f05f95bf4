/*
 * Maps a selector to one fixed action on an item. Cases 0 to 2 make calls on a d4.a_2, tying its
 * fields to fields of the item's own c, and return Unit. Cases 3 and up return what h0.d_2.w or an
 * l2_2 function gives for a b2.t_2 and a fixed number. OrientationBlock passes BOTTOM_BAR and
 * END_BAR on to d4.g_2.a.
 */
package app.ticket.ui

import app.layout.modifier.l2_2

// Constraint and modifier lambdas, picked by selector; the shared instances live in the companion.
class ConstraintBlock(val selector: Int) : Function1<Any?, Any> {
    /**
     * The return type is Any because the branches yield different types; each let ends in Unit, so
     * cases 0 to 2 return Unit rather than the last call's result.
     */
    override fun invoke(item: Any?): Any = when (selector) {
        0 -> (item as d4.a_2).let {
            val parent = it.c
            ga.e_2.m(it.d, parent.c, 0f, 6)
            ga.e_2.m(it.f, parent.e, 0f, 6)
            // This is the only negative offset in the file, -18f, passed with a last argument of 4
            // where the other calls pass 6.
            ga.c_2.m(it.e, parent.d, -18f, 4)
            Unit
        }
        1 -> (item as d4.a_2).let {
            val parent = it.c
            ga.e_2.m(it.d, parent.c, 0f, 6)
            ga.e_2.m(it.f, parent.e, 0f, 6)
            ga.c_2.m(it.g, parent.f, 0f, 6)
            it.a(d4.j_2.a())
            it.i.l(d4.a_2.j[1], d4.l_2("wrap"))
            Unit
        }
        2 -> (item as d4.a_2).let {
            val parent = it.c
            ga.e_2.m(it.f, parent.e, 0f, 6)
            ga.c_2.m(it.e, parent.d, 0f, 6)
            ga.c_2.m(it.g, parent.f, 0f, 6)
            it.a(d4.l_2("wrap"))
            it.i.l(d4.a_2.j[1], d4.j_2.a())
            Unit
        }
        3 -> h0.d_2.w(item as b2.t_2, 16f)
        4 -> h0.d_2.w(item as b2.t_2, 8f)
        5 -> l2_2.e(item as b2.t_2, 1f)
        6 -> l2_2.c(item as b2.t_2, 1f)
        7 -> l2_2.o(item as b2.t_2, 24f)
        8 -> l2_2.o(item as b2.t_2, 18f)
        9 -> l2_2.o(item as b2.t_2, 24f)
        10 -> l2_2.o(item as b2.t_2, 18f)
        11 -> l2_2.o(item as b2.t_2, 24f)
        12 -> l2_2.o(item as b2.t_2, 18f)
        13 -> l2_2.o(item as b2.t_2, 40f)
        else -> l2_2.o(item as b2.t_2, 24f)
    }

    companion object {
        @JvmField val TOP_OVERLAP = ConstraintBlock(0)
        @JvmField val BOTTOM_BAR = ConstraintBlock(1)
        @JvmField val END_BAR = ConstraintBlock(2)
        @JvmField val PADDING_16 = ConstraintBlock(3)
        @JvmField val PADDING_8 = ConstraintBlock(4)
        @JvmField val FILL_WIDTH = ConstraintBlock(5)
        @JvmField val FILL_HEIGHT = ConstraintBlock(6)
        @JvmField val SIZE_24 = ConstraintBlock(7)
        @JvmField val SIZE_18 = ConstraintBlock(8)
        @JvmField val SECOND_SIZE_24 = ConstraintBlock(9)
        @JvmField val SECOND_SIZE_18 = ConstraintBlock(10)
        @JvmField val THIRD_SIZE_24 = ConstraintBlock(11)
        @JvmField val THIRD_SIZE_18 = ConstraintBlock(12)
        @JvmField val SIZE_40 = ConstraintBlock(13)
        @JvmField val FOURTH_SIZE_24 = ConstraintBlock(14)
    }
}
