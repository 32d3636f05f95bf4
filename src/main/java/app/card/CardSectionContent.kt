/*
 * Turns a content lambda into one of three layouts, chosen by the id given at construction. Id 0
 * runs the content, or takes impl.W() instead when the changed flags say so. Id 1 emits one node
 * holding a card built by aa_2.a around the content. Any other id emits an outer node with two
 * elements, then a padded inner node that runs the content. Each node follows the same order: read
 * key hash, local map and materialized modifier; call g0; take one of two branches on impl.S; run
 * the setters; add children; finish with q(true).
 */
package app.card

import app.ui2.r_2
import androidx.compose.ui.Modifier as t_2
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.k_2
import app.layout.modifier.l2_2
import app.layout.modifier.u_2
import app.layout.modifier.w_2
import app.layout.modifier.y_2
import app.ui4.aa_2
import app.ui4.y6_2
import androidx.compose.ui.graphics.Color as c0_2
import i2.q0_2
import app.compose2.k0_2
import androidx.compose.runtime.Composer as m
import mq.n_2
import y.z_2

class CardSectionContent(
    val content: u1.c_2,
    val id: Int,
) : n_2 {

    /**
     * The three untyped arguments mean different things per id, and the casts throw
     * ClassCastException when a caller passes other types.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val content = this.content
        return when (id) {
            0 -> {
                // content slot inside a card scope, skipped when nothing changed
                val cardScope = o as y_2
                val composer = o1 as m
                val changed = o2 as Int
                val impl = composer as k0_2
                // Bit 0 is passed on its own, and the second test is false only when bit 0 is
                // clear and bit 4 is set: changed = 16 gives 16 and 0x11 = 16, so false; changed =
                // 17 gives 17, so true.
                if (impl.T(changed and 1, (changed and 0x11) != 16)) {
                    content.invoke(composer, 0)
                } else {
                    impl.W()
                }
                Unit
            }
            1 -> {
                // full-size box holding a card with the content
                val visibilityScope = o as z_2
                val composer = o1 as m
                val companion = t_2.Companion
                val fillElement = l2_2.c
                companion.e(fillElement)
                // The measure policy, key hash, local map and modifier are all read before g0 and
                // applied only after the node branch below.
                val measurePolicy = h0.q_2.d(b2.b_2.b, false)
                val impl = composer as k0_2
                val compositeKeyHash = impl.T.hashCode()
                val localMap = impl.m()
                val materialized = b2.a_2.c(fillElement, composer)
                val nodeFactory = b3.g_2.b
                impl.g0()
                // The node factory is passed only when impl.S is true; otherwise q0() runs
                // instead.
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.q0()
                }
                // Five setters run in a fixed order, each paired with its own b3.g_2 field; C
                // takes no value.
                k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                k1.g_2.G(localMap, composer, b3.g_2.e)
                k1.g_2.G(compositeKeyHash, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(materialized, composer, b3.g_2.d)
                val cardModifier = l2_2.v(l2_2.e(u_2.a.a(companion, b2.b_2.c), 1.0f))
                val zero = 0f
                val eight = 8f
                // The same 8f value feeds the last two shape arguments and the elevation-style
                // argument of aa_2.a below.
                val shape = p0.e_2.c(zero, zero, eight, eight)
                // The content reaches the card only through the lambda built under key 938816713
                // with tag 7, not as a direct call.
                aa_2.a(
                    cardModifier, shape, c0_2.e, 0L, 2, eight, null,
                    u1.d_2.f(938816713, dd.e_2(content, 7), composer), composer, 12804480, 72
                )
                // One q(true) for the single g0 in this branch.
                impl.q(true)
                Unit
            }
            else -> {
                // full-width column around the content, with a padded inner column
                val visibilityScope = o as z_2
                val composer = o1 as m
                val companion = t_2.Companion
                val fillWidth = l2_2.e(companion, 1.0f)
                val arrangement = k_2.c
                val horizontalAlignment = b2.b_2.n
                // The same arrangement and alignment are used again for the inner node, so both
                // columns share one layout setting.
                val columnPolicy = w_2.a(arrangement, horizontalAlignment, composer, 0)
                val impl = composer as k0_2
                val compositeKeyHash = impl.T.hashCode()
                val localMap = impl.m()
                val materialized = b2.a_2.c(fillWidth, composer)
                val nodeFactory = b3.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.q0()
                }
                // The setter fields are kept in locals so the inner node can reuse them in the
                // same order.
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                val setLocalMap = b3.g_2.e
                k1.g_2.G(localMap, composer, setLocalMap)
                val setKeyHash = b3.g_2.g
                k1.g_2.G(compositeKeyHash, composer, setKeyHash)
                val setKeyHashIfNeeded = b3.g_2.h
                k1.g_2.C(composer, setKeyHashIfNeeded)
                val setModifier = b3.g_2.d
                k1.g_2.G(materialized, composer, setModifier)
                // Black at alpha 0.08f is read from resources, with the modifier built from 16 and
                // a 1.0f fraction.
                y6_2.f(
                    r_2.f(
                        m6.a_2.c(companion, 16, composer, companion, 1.0f),
                        ga.f_2.p(R.color.black, 0.08f, composer, 48, 0),
                        q0_2.b
                    ),
                    0.0f, 0L, composer, 0, 6
                )
                h0.d_2.f(l2_2.g(companion, 24), composer)
                // Only the inner node gets the 12 padding; the outer one keeps full width.
                val paddedModifier = h0.d_2.y(companion, 12, 0.0f, 2)
                val innerPolicy = w_2.a(arrangement, horizontalAlignment, composer, 0)
                // The key hash and local map are read again for the inner node rather than reused
                // from the outer one.
                val innerKeyHash = impl.T.hashCode()
                val innerLocalMap = impl.m()
                val innerMaterialized = b2.a_2.c(paddedModifier, composer)
                impl.g0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.q0()
                }
                k1.g_2.G(innerPolicy, composer, setMeasurePolicy)
                k1.g_2.G(innerLocalMap, composer, setLocalMap)
                // One call runs the key-hash setter and then the if-needed setter, in the same
                // order as the outer node.
                m6.a_2.r(innerKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                k1.g_2.G(innerMaterialized, composer, setModifier)
                // The content runs only inside the padded inner node, after its setters.
                content.invoke(composer, 0)
                // Two q(true) calls match the two g0 calls; the first finishes the inner node.
                impl.q(true)
                impl.q(true)
                Unit
            }
        }
    }
}
