/*
 * Acts as a one-argument function whose behavior is fixed by kind at construction: each branch
 * casts p1 to the type it expects, so a wrong argument throws ClassCastException, then returns a
 * new or copied value or does a side effect and returns Unit. Any kind above 28, or negative,
 * falls to the last branch.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.ui2.l2_2
import app.ui2.v1
import app.prize.ui.u0_2
import b3.n0_2
import b3.w2_2
import app.layout.g2_2
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import j3.d0_2
import j3.z_2
import app.compose2.w1_2
import navigation.NavigationBuilder
import navigation.Route
import navigation.StartRoute
import screens.EmptyArgs
import screens.Screen
import uistate.DialogState
import uistate.ScreenState
import z2.k1_2

/** Small lambdas selected by [kind]. */
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Returns true for every w2_2; the cast is the only check.
            0 -> { p1 as w2_2; return true }
            // Kinds 1 through 6 make the same popUpTo call with StartRoute and 6.
            1 -> { NavigationBuilder.popUpTo(p1 as NavigationBuilder, StartRoute, 6); return Unit }
            2 -> { NavigationBuilder.popUpTo(p1 as NavigationBuilder, StartRoute, 6); return Unit }
            3 -> { NavigationBuilder.popUpTo(p1 as NavigationBuilder, StartRoute, 6); return Unit }
            4 -> { NavigationBuilder.popUpTo(p1 as NavigationBuilder, StartRoute, 6); return Unit }
            5 -> { NavigationBuilder.popUpTo(p1 as NavigationBuilder, StartRoute, 6); return Unit }
            6 -> { NavigationBuilder.popUpTo(p1 as NavigationBuilder, StartRoute, 6); return Unit }
            // Only kind 7 pops up to a login route, passing 4 instead of 6.
            7 -> { NavigationBuilder.popUpTo(p1 as NavigationBuilder, Route(Screen.LOGIN, null, EmptyArgs), 4); return Unit }
            // Gives two lowercase hex digits per byte; a negative byte is shown unsigned, so 10
            // becomes "0a" and -1 becomes "ff".
            8 -> return "%02x".format(p1 as Byte)
            // Ignores the incoming session and returns a fresh UpdateSession.
            9 -> { p1 as UpdateSession; return UpdateSession() }
            10 -> return 400L
            11 -> { ((p1 as k2.c_2) as n0_2).a(); return Unit }
            12 -> { p1 as k1_2; return Unit }
            13 -> { (p1 as Long).toLong(); return Unit }
            14 -> {
                val scope = p1 as w1_2
                val context = k1.g_2.B(scope, LocalContext) as Context
                val density = k1.g_2.B(scope, g2_2.h) as y3.d_2
                val overscrollConfig = k1.g_2.B(scope, b0.w1_2.a) as v1?
                return if (overscrollConfig != null) {
                    b0.n_2(context, density, overscrollConfig.a, overscrollConfig.b)
                } else {
                    null
                }
            }
            15 -> { p1 as d0_2; p1.b(z_2.c, j3.k_2.d); return Unit }
            16 -> return l2_2(p1 as Int)
            17 -> {
                p1 as h2.d_2
                val packed = p1.a_3
                // unspecified offsets map to the fallback vector
                return if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // Reads the high 32 bits as the first float and the low 32 bits as the second,
                    // the inverse of kind 18.
                    z.m(Float.fromBits((packed shr 32).toInt()), Float.fromBits((p1.a_3 and 0xffffffffL).toInt()))
                } else {
                    u0_2.a
                }
            }
            18 -> {
                p1 as z.m
                // The low half is masked because toLong sign-extends; for example a = 1f and b =
                // 2f pack to 0x3F80000040000000.
                val packed = (p1.a.toRawBits().toLong() shl 32) or (p1.b.toRawBits().toLong() and 0xffffffffL)
                return h2.d_2(packed)
            }
            19 -> { p1 as r3.g0_2; return Unit }
            20 -> {
                val cs = p1 as lr.f_2
                cs.a = true
                return Unit
            }
            21 -> {
                val cs = p1 as k2.f_2
                val g = cs.k0(3f)
                // g is the dash length and t the gap; the loop stops once pr reaches the float in
                // the high 32 bits of cs.f().
                val t = cs.k0(3f)
                var pr = 0f
                // dashed line along the top edge, equal dashes and gaps
                while (pr < Float.fromBits((cs.f() shr 32).toInt())) {
                    k2.f_2.k(
                        cs,
                        i2.c0_2.c,
                        (pr.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
                        ((pr + g).toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
                        cs.k0(1f),
                        0,
                        496
                    )
                    // With a bound of 10 and g = t = 3, dashes start at 0 and 6, and pr stops at
                    // 12.
                    pr += g + t
                }
                return Unit
            }
            22 -> { p1 as k2.f_2; return Unit }
            23 -> { p1 as k2.f_2; return Unit }
            24 -> return DialogState.copy(p1 as DialogState, null, null, null, false, false, 31)
            25 -> return DialogState.copy(p1 as DialogState, null, null, null, false, false, 31)
            // Differs from kinds 24 and 25 only in passing true as the sixth argument.
            26 -> return DialogState.copy(p1 as DialogState, null, null, null, false, true, 31)
            27 -> return ScreenState.copy(p1 as ScreenState, null, null, null, false, false, null, null, false, false, 511)
            // Unlike kinds 27 and 29, passes an empty list and true where they pass null and
            // false, with its own final mask.
            28 -> return ScreenState.copy(p1 as ScreenState, null, null, null, false, false, null, emptyList(), true, false, 639)
            else -> return ScreenState.copy(p1 as ScreenState, null, null, null, false, false, null, null, false, false, 991)
        }
    }
}
