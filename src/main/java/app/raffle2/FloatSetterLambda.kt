package app.raffle2

import app.compose2.k1_2
import z2.b0_2
import z2.y_2

/**
 * Float setter lambda
 */
class FloatSetterLambda(
    val target: k1_2,
    val mode: Int,
) : Function1<kotlin.Any?, kotlin.Unit> {
    /**
     * Modes 0 and any unknown mode both read v as a plain number; only mode 1 unpacks a coordinate
     * pair.
     */
    override fun invoke(v: kotlin.Any?): kotlin.Unit = when (mode) {
        0 -> {
            target.i((v as Number).toFloat())
        }
        1 -> {
            val coords = v as y_2
            // Lower 32 bits of the packed value hold the y coordinate
            target.i(Float.fromBits((b0_2.r(coords) and 0xffffffffL).toInt()))
        }
        else -> {
            target.i((v as Number).toFloat())
        }
    }
}
