/*
 * Bundles five one-argument callback bodies into one Function1, and the selector fixed at
 * construction picks which one invoke runs. Each body casts the captured factor and target, and
 * the argument p1, to the types it needs. The bodies forward a list to row content, pass a
 * computed Float to a callback, write fields on p1, scale elapsed frame time, or store a value
 * derived from p1. Any selector other than 0 to 4 takes the last branch.
 */
package app.raffle2

import android.graphics.PointF
import kotlin.math.roundToLong

class CaptureLambda(
    val factor: Float,
    val target: Any?,
    val selector: Int
) : Function1<Any?, Any?> {

    /**
     * Only reorders the arguments, so both constructors build the same object.
     */
    constructor(target: Any?, factor: Float, selector: Int) : this(factor, target, selector)

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val it: List<*> = target as List<*>
                val scope = p1 as j0.g_2
                // An empty list makes no call at all, so nothing is emitted for it.
                if (it.isNotEmpty()) {
                    j0.g_2.s(
                        scope,
                        Int.MAX_VALUE,
                        null,
                        u1.c_2(
                            RowItemsContent(factor, it),
                            true,
                            -608073188
                        ),
                        6
                    )
                }
                return Unit
            }

            1 -> {
                val callback = target as Function1<in Float?, Unit>
                val coordinates = p1 as z2.y_2
                // Adds three parts: the low 32 bits of z2.b0_2.r(coordinates) read as Float bits,
                // the factor, and the low 32 bits of coordinates.t() as an Int.
                callback.invoke(
                    Float.fromBits(
                        (z2.b0_2.r(coordinates) and 4294967295L).toInt()
                    ) + factor + (coordinates.t() and 4294967295L).toInt()
                )
                return Unit
            }

            2 -> {
                val it: PointF = target as PointF
                val detector = p1 as ne.d_2
                detector.a = factor
                detector.b = true
                detector.g = it.x
                detector.h = it.y
                detector.f = true
                detector.i = false
                return Unit
            }

            3 -> {
                val it: ke.a_2 = target as ke.a_2
                val detector = p1 as ne.d_2
                detector.a = factor
                detector.b = true
                detector.d = null
                detector.c = it
                detector.e = false
                detector.f = true
                detector.i = false
                return Unit
            }

            4 -> {
                val it: z.v1 = target as z.v1
                val frameTime = p1 as Long
                val prop = it.g()
                val floatVal: k1.o1_2 = it.g
                // Nothing runs while it.g() returns true.
                if (!prop) {
                    // The first frame marks the start time.
                    if (floatVal.h() == Long.MIN_VALUE) {
                        floatVal.i(frameTime)
                        (it.a.a as k1.r1_2).setValue(true)
                    }
                    // Elapsed time from the recorded start, divided by factor when it is nonzero
                    // and then rounded. For example, start 400000, frame 1000000 and factor 2 give
                    // 300000.
                    var delta: Long = frameTime - floatVal.h()
                    val multFactor = factor
                    if (multFactor != 0.0f) {
                        delta = (delta.toDouble() / multFactor.toDouble()).roundToLong()
                    }
                    it.n(delta)
                    // A zero factor leaves delta unscaled and passes true as the second argument.
                    it.h(delta, multFactor == 0.0f)
                }
                return Unit
            }
            else -> {
                val it: k1.c1_2 = target as k1.c1_2
                val coordinates = p1 as z2.y_2
                // The low 32 bits of coordinates.t() are divided by factor, so 300 with factor 2
                // gives 150f before y3.h_2 is applied.
                it.setValue(
                    y3.h_2((coordinates.t() and 4294967295L).toInt() / factor)
                )
                return Unit
            }
        }
    }
}
