package app.subscription2

import com.melrorel.winyourdreamcar.R

import app.layout.modifier.e2_2
import app.layout.modifier.l2_2

import app.ui4.qb_2
import app.ui4.u2_2

/**
 * Two-line tab label. Variant 0 shows a star with the featured text, and any other variant shows a
 * coin with the pass text. count goes in brackets.
 */
class TabLabelContent(
    val count: Int,
    val selectedTab: Int,
    val variant: Int
) : mq.n_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val variant: Int = this.variant
        val centerVertically = b2.b_2.l
        val selectedTab: Int = this.selectedTab
        val count: Int = this.count
        p1 as h0.y_2
        val composer = p2 as k1.m
        val changed = p3 as Int
        var z: Boolean
        // Any non-zero variant takes this branch, not only 1.
        if (variant != 0) {
            // Pass-exclusive tab: coin icon, highlighted when the second tab is selected
            if ((changed and 0x11) != 16) {
                z = true
            } else {
                z = false
            }
            val composerImpl = composer as k1.k0_2
            if (composerImpl.T(changed and 1, z)) {
                val spacing = h0.k_2.h(8)
                val modifierCompanion = b2.t_2.Companion
                val measurePolicy = e2_2.a(
                    spacing,
                    centerVertically,
                    composer,
                    54
                )
                val hashCode = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.m()
                val modifier = b2.a_2.c(
                    modifierCompanion,
                    composer
                )
                val nodeFactory = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(
                    measurePolicy, composer,
                    b3.g_2.f
                )
                k1.g_2.G(
                    localMap, composer,
                    b3.g_2.e
                )
                k1.g_2.G(
                    hashCode, composer,
                    b3.g_2.g
                )
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(
                    modifier, composer,
                    b3.g_2.d
                )

                val painter = y9.s.I(R.drawable.coin, composer, 0)
                b0.r_2.c(
                    painter,
                    null,
                    l2_2.o(
                        modifierCompanion,
                        24
                    ),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    440,
                    120
                )

                // The newline in the prefix splits the label, with the bracketed count on the
                // second line.
                val s: String = u2_2.d(
                    count,
                    "Prize Pass\nExclusive (",
                    ")"
                )

                val lHue: Long
                // Both variants pass Q(14) and Q(20) into the same text slots, so the two tab
                // labels match.
                val lHue2: Long = nb.f_2.Q(14)
                val lHue3: Long = nb.f_2.Q(20)
                val fontFamily = ga.f_2.s(R.font.jost_medium)

                // This variant lights up for tab 1 and the other variant for tab 0. Any other
                // selectedTab leaves both labels in the secondary colour.
                if (selectedTab == 1) {
                    // Each colour branch calls c0 with its own key and closes it with q(false),
                    // keeping the calls paired whichever tab is selected.
                    composerImpl.c0(-1825549396)
                    composerImpl.q(false)
                    lHue = i2.q0_2.e(4294935040L)
                } else {
                    composerImpl.c0(-1825547870)

                    lHue = ga.f_2.p(
                        R.color.newTextSecondary,
                        0f,
                        composer,
                        0,
                        1
                    )

                    composerImpl.q(false)
                }

                qb_2.b(
                    s, null, lHue, lHue2, null, null, fontFamily, 0L, null, null, lHue3, 0, false, 0, 0, null,
                    null, composer, 24576, 48, 259946
                )

                composerImpl.q(true)
            } else {
                composerImpl.W()
            }
        } else {
            // Featured tab: star icon, highlighted when the first tab is selected
            if ((changed and 0x11) != 16) {
                z = true
            } else {
                z = false
            }
            val composerImpl = composer as k1.k0_2
            if (composerImpl.T(changed and 1, z)) {

                val spacing = h0.k_2.h(8)
                val modifierCompanion = b2.t_2.Companion
                val measurePolicy = e2_2.a(
                    spacing,
                    centerVertically,
                    composer,
                    54
                )



                val hashCode = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.m()
                val modifier = b2.a_2.c(
                    modifierCompanion,
                    composer
                )
                val nodeFactory = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(
                    measurePolicy, composer,
                    b3.g_2.f
                )
                k1.g_2.G(
                    localMap, composer,
                    b3.g_2.e
                )
                k1.g_2.G(
                    hashCode, composer,
                    b3.g_2.g
                )
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(
                    modifier, composer,
                    b3.g_2.d
                )

                val painter = y9.s.I(R.drawable.ic_star, composer, 0)
                b0.r_2.c(
                    painter,
                    null,
                    l2_2.o(
                        modifierCompanion,
                        24
                    ),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    440,
                    120
                )

                val s: String = u2_2.d(
                    count,
                    "Featured\nCompetitions (",
                    ")"
                )

                val lHue: Long
                val lHue2: Long = nb.f_2.Q(14)
                val lHue3: Long = nb.f_2.Q(20)
                val fontFamily = ga.f_2.s(R.font.jost_medium)

                // Highlighted only when selectedTab is 0.
                if (selectedTab == 0) {
                    composerImpl.c0(1719702915)
                    composerImpl.q(false)
                    lHue = i2.q0_2.e(4294935040L)
                } else {
                    composerImpl.c0(1719704441)

                    lHue = ga.f_2.p(
                        R.color.newTextSecondary,
                        0f,
                        composer,
                        0,
                        1
                    )

                    composerImpl.q(false)
                }

                qb_2.b(
                    s, null, lHue, lHue2, null, null, fontFamily, 0L, null, null, lHue3, 0, false, 0, 0, null,
                    null, composer, 24576, 48, 259946
                )

                composerImpl.q(true)
            } else {
                composerImpl.W()
            }
        }
        return Unit
    }
}
