/*
 * Packs several small lambdas into one class, picked by kind. Kind 0 copies a session with value
 * as its download id and the updater's clock time. Kind 1 fills the draw area with a colour packed
 * in value, at an alpha read from a state. Any other kind updates target.
 */
package app.dispatch

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession

class UpdateLambda(
    val target: Any?,
    val kind: Int,
    val value: Long,
) : (Any?) -> Any {

    /**
     * This constructor always reaches the else branch.
     */
    constructor(target: l0.d0_2, value: Long) : this(target, 2, value)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val updater = target as ApkUpdater
                val session = p1 as UpdateSession
                val now = updater.clock()
                return session.copy(downloadId = value, updatedAt = now)
            }

            1 -> {
                // Clamping keeps alpha within 0..1, so a state of 1.4 draws fully opaque and -0.2
                // draws nothing.
                val fraction = ((target as State<*>).value as Number).toFloat()
                    .coerceIn(0f, 1f)
                (p1 as DrawScope).drawRect(
                    color = Color(value.toULong()),
                    alpha = fraction,
                )
                return Unit
            }

            else -> {
                val state = target as l0.d0_2
                val offset = y3.o_2.c(((p1 as z.c_2).e() as y3.o_2).a, value)
                state.g(offset)
                state.c.invoke()
                return Unit
            }
        }
    }
}
