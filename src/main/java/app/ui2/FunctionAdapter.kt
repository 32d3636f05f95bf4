/*
 * Wraps a one-argument callback and, according to a kind fixed at construction, casts or converts
 * the incoming argument before passing it on. Most kinds discard the callback's result and return
 * Unit. Kinds 0, 12 and 13 return that result, and kind 3 always throws. Kind 5 lets the callback
 * configure a fresh NavigationController and then copies its options onto the holder's builder. An
 * argument of the wrong type fails at the cast with ClassCastException, or in kind 0 with
 * IllegalStateException.
 */
package app.ui2

import android.webkit.WebView
import com.melrorel.domain.entities.prizes.Prize
import app.nav.BuilderHolder
import app.helpers.SharedHelpers
import app.navigation3.NavigationController
import app.navigation3.PrizeDetailsScreen
import kotlin.math.roundToInt
import app.config.BoolFlags
import app.navigation3.toDirection
import widgets.CoordinateHolder

// Each kind selects one of several callbacks sharing this class
class FunctionAdapter(
    private val block: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val p = p1
        return when (kind) {
            // The callback receives the key of a ComposerKeys argument, not the object itself.
            0 -> if (p is ComposerKeys)
                this.block(p.key)
            else throw IllegalStateException(("Node is not a GestureNode instance"))
            1 -> {
                this.block(p as String)
                Unit
            }
            2 -> {
                this.block(p as Float)
                Unit
            }
            3 -> throw SharedHelpers.newClassCastException(p)
            4 -> {
                this.block(CoordinateHolder.firstOf((p as CoordinateHolder).packedValue)..CoordinateHolder.secondOf(p.packedValue))
                Unit
            }
            5 -> {
                val holder = p as BuilderHolder
                val controller = NavigationController()
                // The callback runs before the options are read, so whatever it sets on the
                // controller is what gets applied.
                this.block(controller)
                val rule = controller.options
                holder.builder.isLocked = rule.locked
                // isHidden is reset to false on every call, whatever the options say.
                holder.builder.isHidden = false
                val route = rule.popUpTarget
                if (route != null) {
                    val direction = route.toDirection()
                    if (direction != null) {
                        val lambda = SwitchLambda2(rule, 19)
                        val target = direction.route
                        // The route is only checked after it resolves to a direction, so a blank
                        // target such as "  " throws here.
                        if (target.isBlank()) {
                            throw IllegalArgumentException("Cannot pop up to an empty route")
                        }
                        holder.builder.tag = target
                        holder.builder.isEnabled = false
                        val builder = holder.builder
                        // mode and isEnabled are reset first, and only the enabled and visible
                        // values that the lambda writes into the flags are copied back.
                        builder.mode = -1
                        builder.isEnabled = false
                        val flags = BoolFlags()
                        lambda(flags)
                        builder.isEnabled = flags.enabled
                        builder.isVisible = flags.visible
                    }
                }
                Unit
            }
            6 -> {
                val placement = p as z2.y_2
                // Low 32 bits of the packed position as a float, plus the low 32 bits of the packed size
                val base = Float.fromBits((z2.b0_2.r(placement) and 0xffffffffL).toInt())
                // The size bits are added as an integer, so a base of 1.5f with low bits 3 gives
                // 4.5f.
                this.block(base + (placement.t() and 0xffffffffL).toInt())
                Unit
            }
            7 -> {
                val controller = p as NavigationController
                this.block(controller)
                // locked is forced to true after the callback, which overrides any value the
                // callback set.
                controller.options.locked = true
                Unit
            }
            8 -> {
                val text = p as String
                // The empty string passes all(), so "" is forwarded, while "12a" is dropped
                // silently.
                if (text.all { it.isDigit() }) {
                    this.block(text)
                }
                Unit
            }
            9 -> {
                // For example, 2.5f rounds to 3 and is passed as "3"; roundToInt throws on NaN.
                this.block((p as Float).roundToInt().toString())
                Unit
            }
            10 -> {
                this.block(p as WebView)
                Unit
            }
            11 -> {
                this.block(PrizeDetailsScreen(p as Prize, null, true))
                Unit
            }
            12 -> this.block(p as Long)
            13 -> {
                val result = this.block(p as z1.m) as z1.h_2
                // While holding the lock on z1.o_2.c, z1.o_2.d is replaced by the result of its j
                // call on result.g(). The callback's result is then returned.
                synchronized(z1.o_2.c) {
                    z1.o_2.d = z1.o_2.d.j(result.g())
                }
                result
            }
            else -> {
                // Any kind outside 0 to 13 treats the argument as a Boolean.
                this.block(p as Boolean)
                Unit
            }
        }
    }
}
