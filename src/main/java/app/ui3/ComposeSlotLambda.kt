/*
 * Supplies two composable slot bodies, selected by caseId, that both use the stored tint. Case 0
 * draws content as small text in the jost_medium font with tint as its color. Any other case draws
 * a clickable element tagged TopBarCart whose inner content is built from tint. scope is never
 * read, and presentation is read only by the second case, as flag bits.
 */
package app.ui3

import app.layout.w0_2
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

import com.melrorel.winyourdreamcar.R

import app.ui4.qb_2
import app.ui4.y6_2

import androidx.compose.runtime.Composer as k0_2

import kotlin.Unit
import kotlin.jvm.functions.Function0

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.font.FontWeight as c0_2

class ComposeSlotLambda(
    val content: Any?,
    val caseId: Int,
    val tint: Long
) : Function3<Any, Any, Any, Any> {

    /**
     * Casts are unchecked, so content must be a String for case 0 and a Function0 for any other
     * caseId.
     */
    override fun invoke(scope: Any, composer: Any, presentation: Any): Any {
        when (caseId) {
            0 -> {
                val text = content as String
                val composer = composer as androidx.compose.runtime.Composer
                val modifier = androidx.compose.ui.Modifier.Companion.padding(top = 4f.dp)
                val layoutStyle = ga.f_2.s(R.font.jost_medium)
                val weight = c0_2.v
                val size = nb.f_2.Q(10)
                val lineHeight = nb.f_2.Q(10)
                val lineHeightStyle = x3.v_2(x3.p_2.b, 17, 2)
                val textStyle = a1_2(
                    0L,
                    size,
                    weight,
                    null,
                    layoutStyle,
                    0L,
                    null,
                    3,
                    lineHeight,
                    null,
                    lineHeightStyle,
                    15564761
                )
                qb_2.b(
                    text, modifier, tint, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    textStyle, composer, 48, 24960, 110584
                )
                return Unit
            }
            else -> {
                val onClick = content as Function0<Unit>
                val composer = composer as androidx.compose.runtime.Composer
                val value = presentation as Int
                // skipping is false only when bit 4 of value is set and bit 0 is clear, for
                // example 16, while 17 or 0 give true. When T returns false, the branch calls W
                // instead of drawing.
                val skipping = (value and 0x11) != 16
                val setInsets = value and 1
                val composerImpl = composer as k0_2
                if (composerImpl.T(setInsets, skipping)) {
                    // w0_2.C attaches the string TopBarCart to the base Modifier, and the content
                    // lambda from u1.d_2.f captures tint through pb.d_2 case 1.
                    val modifier = w0_2.C(androidx.compose.ui.Modifier.Companion, "TopBarCart")
                    y6_2.g(
                        onClick,
                        modifier,
                        false,
                        null,
                        null,
                        u1.d_2.f(
                            -2120874692,
                            pb.d_2(tint, 1),
                            composer
                        ),
                        composer,
                        1572864,
                        60
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }

}
