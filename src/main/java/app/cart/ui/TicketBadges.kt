/*
 * Holds a shared Jost font family and a composable that draws the free tickets badge: a row with
 * the ic_free_tickets icon, a small spacer and the given text in botbGray using that family. All
 * three children share one vertical alignment. The composable folds argument checks into dirty,
 * then either emits the row or skips to the group end, and finally hands the chosen modifier,
 * changed and text to a RestartCallback on the current restart scope when there is one.
 */
package app.cart.ui

import com.melrorel.winyourdreamcar.R
import androidx.compose.runtime.Composer as k0_2
import recompose.RestartCallback

object TicketBadges {
    // Jost regular and bold
    @JvmField
    val badgeFont: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily(
        androidx.compose.ui.text.font.Font(R.font.jost, androidx.compose.ui.text.font.FontWeight.Normal),
        androidx.compose.ui.text.font.Font(R.font.jost_bold, androidx.compose.ui.text.font.FontWeight.Bold)
    )

    // Row with the free tickets icon followed by the given text
    @JvmStatic
    fun FreeTicketsLabel(modifier: androidx.compose.ui.Modifier?, text: m3.i_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as k0_2
        composerImpl.e0(544162490)
        // Two composer checks, one on the icon resource and one on text, each pick one of two bits
        // that are ORed into changed.
        val dirty = changed or 6 or
            (if (composerImpl.e(R.drawable.ic_free_tickets)) 32 else 16) or
            (if (composerImpl.g(text)) 256 else 128)
        val usedModifier: androidx.compose.ui.Modifier?
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val modifierCompanion = androidx.compose.ui.Modifier
            val rowModifier = h0.l2_2.v(h0.l2_2.e(modifierCompanion, 1.0f))
            val rowPolicy = h0.e2_2.a(h0.k_2.a, b2.b_2.k, composerImpl, 0)
            val keyHash = composerImpl.T.hashCode()
            val locals = composerImpl.m()
            val materialized = b2.a_2.c(rowModifier, composerImpl)
            val nodeFactory = b3.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(rowPolicy, composerImpl, b3.g_2.f)
            k1.g_2.G(locals, composerImpl, b3.g_2.e)
            k1.g_2.G(keyHash, composerImpl, b3.g_2.g)
            k1.g_2.C(composerImpl, b3.g_2.h)
            k1.g_2.G(materialized, composerImpl, b3.g_2.d)
            val verticalAlignment: b2.h_2 = b2.b_2.l
            b0.r_2.c(
                y9.s.I(R.drawable.ic_free_tickets, composerImpl, dirty shr 3 and 0xe), null,
                h0.l2_2.o(modifierCompanion, 20f).e(h0.v2_2(verticalAlignment)), null, null, 0.0f, null,
                composerImpl, 56, 120
            )
            h0.d_2.f(h0.l2_2.s(modifierCompanion, 4f).e(h0.v2_2(verticalAlignment)), composerImpl)
            val baseSize = nb.f_2.Q(14)
            nb.f_2.v(baseSize)
            val fontSize = nb.f_2.Z((y3.w_2.c(baseSize) * 1.0).toFloat(), 0xff00000000L and baseSize)
            val textColor = x9.f0_2.z(composerImpl, R.color.botbGray)
            h1.qb_2.c(
                text, h0.v2_2(verticalAlignment), textColor, fontSize, null, null, badgeFont, 0L, null, 0L, 0, false,
                2, 0, null, null, null, composerImpl,
                (dirty shr 6 and 0xe) or 0xc00000, 24576, 507752
            )
            composerImpl.q(true)
            // After a full run the restart callback receives the plain Modifier companion; after a
            // skip it receives the caller's modifier.
            usedModifier = modifierCompanion
        } else {
            composerImpl.skipToGroupEnd()
            usedModifier = modifier
        }
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = RestartCallback(usedModifier, changed, 11, text)
        }
    }
}
