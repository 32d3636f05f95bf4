/*
 * Holds many unrelated one-argument conversions in one function object, and the integer mode picks
 * the branch on each call. Every branch first casts its argument to the type it expects, so a
 * value of the wrong type throws ClassCastException. Most branches pack two 32-bit values into one
 * Long or unpack them again. Others read prize fields, reset raffle modal state or filter
 * coroutine context elements.
 */
package app.home

import androidx.navigation.NavOptionsBuilder as NavigationController
import app.rewards.BaseViewData
import com.melrorel.domain.entities.prizes.Prize
import kotlin.coroutines.CoroutineContext

class ConversionFunction(val mode: Int) : (Any?) -> Any? {

    /**
     * Ignores the view model argument and always selects mode 2, the raffle state reset.
     */
    constructor(viewModel: RaffleViewModel) : this(2)

    override fun invoke(p1: Any?): Any? {
        // Modes 0 through 28 each have their own branch; any other mode, including a negative one,
        // falls to the final else branch.
        when (mode) {
            0 -> {
                val prize = p1 as Prize
                return prize.make
            }
            1 -> {
                val prize = p1 as Prize
                return prize.model
            }
            2 -> {
                val state = p1 as BaseViewData
                // A null data field is replaced by RaffleViewModel.createInitialState() before the
                // copy, so the result always carries a raffle state with the modal hidden and its
                // page set back to HOW_IT_WORKS.
                val raffleState = state.data as RaffleState?
                return state.copy(
                    data = (raffleState ?: RaffleViewModel.createInitialState()).copy(
                        raffleModalVisible = false,
                        visibleModalPage = ModalPage.HOW_IT_WORKS
                    )
                )
            }
            3 -> {
                p1 as NavigationController
                return Unit
            }
            4 -> {
                val controller = p1 as NavigationController
                return Unit
            }
            5 -> {
                val controller = p1 as NavigationController
                controller.state.flag = true
                return Unit
            }
            6 -> {
                val element = p1 as CoroutineContext.Element
                return element as? kotlinx.coroutines.CoroutineDispatcher
            }
            7 -> {
                val element = p1 as CoroutineContext.Element
                return element as? kotlinx.coroutines.ExecutorCoroutineDispatcher
            }
            8 -> {
                val state = p1 as k1.c1_2
                // An argument of any other type fails here with IllegalArgumentException rather
                // than a cast error.
                if (state !is z1.q_2) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val mutableState = state
                // The stored value goes through the function held in r3.g0_2.d.c only when it is
                // non-null; a null value stays null and the function is not called.
                val saved = if (mutableState.value != null) {
                    (r3.g0_2.d.c as (Any?) -> Any?).invoke(mutableState.value)
                } else {
                    null
                }
                val policy = mutableState.c()
                return k1.r1_2(saved, policy)
            }
            9 -> {
                val map = p1 as Map<*, *>
                return y1.d_2(map)
            }
            10 -> return p1
            11 -> {
                val frame = p1 as z.i_2
                return Unit
            }
            12 -> {
                val holder = p1 as z.c1_2
                // Field f is read before and after the call to h.d, so the branch below runs only
                // when that call changed it.
                val previous = holder.f
                val jobHolder = holder.h
                if (jobHolder != null) {
                    jobHolder.d(holder, z.d_2.j, holder.g)
                }
                val current = holder.f
                // Nothing more happens when f is unchanged; without o, P() is called only for a
                // non-zero f.
                if (previous != current) {
                    val controller = holder.o
                    if (controller != null) {
                        if (controller.a > current) {
                            holder.M()
                        } else {
                            controller.g = current
                            if (controller.b == null) {
                                controller.h = oq.c_2.c(
                                    (1.0 - controller.e.a(0)) * holder.f
                                )
                            }
                        }
                    } else if (current != 0L) {
                        holder.P()
                    }
                }
                return Unit
            }
            13 -> {
                val floatValue = p1 as Float
                return z.l_2(floatValue)
            }
            14 -> {
                val intValue = p1 as Int
                // The Int is widened to Float first, so integers above 2^24 can lose precision,
                // e.g. 16777217 becomes 16777216.0.
                return z.l_2(intValue.toFloat())
            }
            // toInt() truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
            15 -> return (p1 as z.l_2).a.toInt()
            16 -> {
                val dp = p1 as y3.h_2
                return z.l_2(dp.a)
            }
            17 -> {
                val value = (p1 as z.l_2).a
                return y3.h_2(value)
            }
            18 -> {
                val size = p1 as y3.j_2
                // The high 32 bits of the Long hold the raw bits of the first float and the low 32
                // bits hold the second; modes 19 to 23 use the same layout.
                return z.m(
                    Float.fromBits((size.a shr 32).toInt()),
                    Float.fromBits((size.a and 0xffffffffL).toInt())
                )
            }
            19 -> {
                val vector = p1 as z.m
                val x = vector.a
                val y = vector.b
                // Masking the low half with 0xffffffffL stops the sign extension of a negative
                // second value from overwriting the high 32 bits, so the unpacking branches
                // restore both values exactly.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                return y3.j_2(packed)
            }
            20 -> {
                val size = p1 as h2.j_2
                return z.m(
                    Float.fromBits((size.a_3 shr 32).toInt()),
                    Float.fromBits((size.a_3 and 0xffffffffL).toInt())
                )
            }
            21 -> {
                val vector = p1 as z.m
                val x = vector.a
                val y = vector.b
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                return h2.j_2(packed)
            }
            22 -> {
                val offset = p1 as h2.d_2
                return z.m(
                    Float.fromBits((offset.a_3 shr 32).toInt()),
                    Float.fromBits((offset.a_3 and 0xffffffffL).toInt())
                )
            }
            23 -> {
                val vector = p1 as z.m
                val x = vector.a
                val y = vector.b
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                return h2.d_2(packed)
            }
            24 -> {
                val offset = p1 as y3.o_2
                val packed = offset.a
                // Here the halves hold plain Int values, not float bits: 3 and -2 packed together
                // unpack as 3.0 and -2.0, because toInt() on the low half restores the sign.
                return z.m((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            25 -> {
                val vector = p1 as z.m
                // Math.round rounds halves up, so 2.5 packs as 3 and -2.5 as -2; any fraction is
                // lost.
                val packed = (Math.round(vector.a).toLong() shl 32) or (Math.round(vector.b).toLong() and 0xffffffffL)
                return y3.o_2(packed)
            }
            26 -> {
                val size = p1 as y3.s
                val packed = size.a
                return z.m((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            27 -> {
                val vector = p1 as z.m
                val roundedX = Math.round(vector.a)
                // Negative rounded components are clamped to 0, so (-1.7, 2.6) packs as 0 and 3.
                val x = if (roundedX < 0) 0 else roundedX
                val roundedY = Math.round(vector.b)
                val y = if (roundedY >= 0) roundedY else 0
                return y3.s((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
            }
            28 -> {
                val rect = p1 as h2.f_2
                return z.o_2(rect.a_3, rect.b, rect.c, rect.d)
            }
            else -> {
                val vector = p1 as z.o_2
                return h2.f_2(vector.a, vector.b, vector.c, vector.d)
            }
        }
    }
}
