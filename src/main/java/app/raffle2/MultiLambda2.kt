/*
 * Holds thirty two-argument bodies. Some take a Composer and an Int of flags, and either emit
 * content or skip their group. The others turn the value in p2 into a list, a map or a single
 * field. Bodies that receive a scope in p1 pass nested values through m3.l0_2.a, each with a
 * chosen member of m3.l0_2. Selectors above 28 take the final branch, which splits a packed Long.
 */
package app.raffle2

import app.actions.ListValueSupplier
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R

/** Several lambda bodies grouped in one class; [selector] picks the body that runs. */
class MultiLambda2(val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Discards its first argument and keeps only selector.
     */
    constructor(ignored: Int, selector: Int) : this(selector)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer

                // Composer.shouldExecute gets true unless the two low bits of bitMask equal 2,
                // together with bit 0. For example, bitMask 2 gives false and 0, and bitMask 3
                // gives true and 1. On false the body calls skipToGroupEnd, so the composer moves
                // past the group without running it. Selectors 1, 2, 9, 10, 12 and 16 to 19 repeat
                // this check.
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    // Selectors 18 and 19 make exactly this chevrons call as well.
                    h1.o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0),
                        "chevrons",
                        h0.l2_2.o(androidx.compose.ui.Modifier, 20f),
                        0L,
                        composer,
                        440,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    // The text comes from R.string.enter, in the jost_medium font, at
                    // nb.f_2.Q(12), coloured from R.color.bf_raffle_enter_pill_text.
                    val text = a.a_2.Y(composer, R.string.enter)
                    val fontSize = nb.f_2.Q(12)
                    val fontFamily = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                    val fontWeight = q3.c0_2.v
                    h1.qb_2.b(
                        text,
                        null,
                        ga.f_2.p(R.color.bf_raffle_enter_pill_text, 0.0f, composer, 0, 1),
                        fontSize,
                        null,
                        fontWeight,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        0,
                        261930
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // When shouldExecute is true the group stays empty, and selectors 9, 10 and 17
                // have the same shape.
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    // Renders no content.
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Selectors 3 and 4 ignore p2 and pass k1.g_2.J(1) as the second argument.
                RaffleComponents.showEllipsis(composer, k1.g_2.J(1))
                return Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                RaffleComponents.showDrawTicketsSection(composer, k1.g_2.J(1))
                return Unit
            }

            5 -> {
                // Ignores p1 and returns only the competition id.
                val competition: Competition = p2 as Competition
                return competition.id
            }

            6 -> {
                val it3: j0.x_2 = p2 as j0.x_2
                // A two-element list of h() from it3.e.b and it3.e.c. Selector 8 does the same
                // through it3.d.
                return listOf(it3.e.b.h(), it3.e.c.h())
            }

            // Ignores both arguments and builds a new k0.b_2 on every call.
            7 -> return k0.b_2(x9.f0_2.f(1))
            8 -> {
                val it3: k0.z_2 = p2 as k0.z_2
                return listOf(it3.d.b.h(), it3.d.c.h())
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    // Renders no content.
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    // Renders no content.
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Only sets a0 on p1, and p2 is unused.
            11 -> {
                (p1 as b3.l0_2).a0 = true
                return Unit
            }
            12 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    // The colour resolves from R.color.progress_bar_track within the current
                    // composition, and only the built modifier is passed on.
                    h0.q_2.a(
                        b0.r_2.f(
                            h0.l2_2.p(h0.d_2.y(androidx.compose.ui.Modifier, 0.0f, 24f, 1), 64f, 3),
                            ga.f_2.p(R.color.progress_bar_track, 0.0f, composer, 0, 1),
                            p0.e_2.b(2f)
                        ),
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val it2: tq.c_2 = p1 as tq.c_2
                val it3: List<*> = p2 as List<*>
                // If SerializersKt.d returns null, the !! throws NullPointerException before
                // SerializersKt.a runs. The list is passed both to d and, with 3, to
                // ListValueSupplier.
                return SerializersKt.a(
                    it2,
                    SerializersKt.d(
                        nr.c_2.a,
                        it3,
                        true
                    )!!,
                    ListValueSupplier(
                        it3,
                        3
                    )
                )
            }

            14 -> {
                val it2: tq.c_2 = p1 as tq.c_2
                val it3: List<*> = p2 as List<*>
                // Same as selector 13, but the supplier gets 4. A non-null result is wrapped by
                // BuiltinSerializersKt.b, while null passes through unchanged.
                return SerializersKt.a(
                    it2,
                    SerializersKt.d(
                        nr.c_2.a,
                        it3,
                        true
                    )!!,
                    ListValueSupplier(
                        it3,
                        4
                    )
                )?.let { BuiltinSerializersKt.b(it) }
            }
            15 -> {
                val propertyMap = (p2 as l0.l1_2).b()
                // An empty map yields null, so callers get null rather than an empty map.
                return if (propertyMap.isNotEmpty()) {
                    propertyMap
                } else {
                    null
                }
            }
            16 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    h1.y6_2.d(
                        h0.l2_2.g(h0.l2_2.e(androidx.compose.ui.Modifier, 1.0f), 1.5f),
                        0.0f,
                        i2.c0_2.c(
                            ga.f_2.p(R.color.black, 0.0f, composer, 0, 1),
                            0.08f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ),
                        composer,
                        6,
                        2
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    // Renders no content.
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    h1.o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0),
                        "chevrons",
                        h0.l2_2.o(androidx.compose.ui.Modifier, 20f),
                        0L,
                        composer,
                        440,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val bitMask = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((bitMask and 3) != 2, bitMask and 1)) {
                    h1.o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0),
                        "chevrons",
                        h0.l2_2.o(androidx.compose.ui.Modifier, 20f),
                        0L,
                        composer,
                        440,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                val it = p2 as m0.c_2
                // The second value is clamped, so 0.8 becomes 0.5 and -0.7 becomes -0.5.
                return listOf(
                    (it.d.c as k1.m1_2).h(),
                    (it.d.d as k1.k1_2).h().coerceIn(-0.5f, 0.5f),
                    it.l()
                )
            }

            21 -> {
                val saverScope = p1 as y1.a_2
                val it3: m3.i_2 = p2 as m3.i_2
                // Keeps it3.b unchanged and converts it3.a with m3.l0_2.b and the scope.
                return arrayListOf(it3.b, m3.l0_2.a(it3.a, m3.l0_2.b, saverScope))
            }
            22 -> {
                // Selectors 22, 25 and 27 ignore p1 and return field a of p2 directly.
                return (p2 as x3.a0_2).a
            }

            23 -> {
                val it2: x3.h0_2 = p2 as x3.h0_2
                // Returns a then b, and this order is the only structure of the list.
                return arrayListOf(it2.a, it2.b)
            }
            24 -> {
                val saverScope = p1 as y1.a_2
                val it3: x3.j0_2 = p2 as x3.j0_2
                // Both a and b go through y3.w_2 and then m3.l0_2.a with m3.l0_2.x, in that order.
                return arrayListOf(
                    m3.l0_2.a(
                        y3.w_2(it3.a),
                        m3.l0_2.x,
                        saverScope
                    ), m3.l0_2.a(y3.w_2(it3.b), m3.l0_2.x, saverScope)
                )
            }
            25 -> {
                return (p2 as q3.c0_2).a
            }
            26 -> {
                val saverScope = p1 as y1.a_2
                val it3: m3.o_2 = p2 as m3.o_2
                // a stays as is, and only b is converted, with m3.l0_2.j.
                return arrayListOf(
                    it3.a,
                    m3.l0_2.a(
                        it3.b,
                        m3.l0_2.j,
                        saverScope
                    )
                )
            }
            27 -> {
                return (p2 as x3.b_2).a
            }
            28 -> {
                val saverScope = p1 as y1.a_2
                val it3: List<*> = p2 as List<*>

                // Presized to the input and filled in input order, so an empty list gives an empty
                // ArrayList. Any element that is not an m3.g_2 throws ClassCastException.
                val arrayList = ArrayList<Any?>(it3.size)
                val size = it3.size
                var i = 0
                while (i < size) {
                    val dpValue = it3[i] as m3.g_2
                    arrayList.add(
                        m3.l0_2.a(
                            dpValue,
                            m3.l0_2.c,
                            saverScope
                        )
                    )
                    i++
                }
                return arrayList
            }
            else -> {
                // Because shr keeps the sign, a negative high half stays negative. For example,
                // 21474836489 gives [5, 9].
                val it2: m3.y0_2 = p2 as m3.y0_2
                // Start and end are packed into the high and low 32 bits.
                return arrayListOf(
                    (it2.a shr 32).toInt(),
                    (it2.a and 4294967295L).toInt()
                )
            }
        }
    }
}
