package app.competition.ui

import app.drawing.Drawing
import app.graphics.ColorKt
import app.graphics.GraphicsLayerScope
import app.layout.ItemBounds
import app.layout.LayoutInvalidator
import app.layout.LazyItemMarker
import app.layout.ParentSemanticsNode
import app.layout.TreeNode
import app.placement.PlacementInfo
import app.semantics.SemanticsReceiver
import app.shapes.CornerShapes
import app.state.ParcelableState
import app.transition.TransitionScope
import androidx.compose.ui.Modifier as Modifier2
import app.ui2.BorderModifiers
import com.melrorel.dreamcaruk.ui.navigation.FadeTransition
import com.melrorel.dreamcaruk.ui.navigation.SlideHorizontalTransition
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder

/**
 * Each kind selects a different callback. Each branch casts p1 to the type it expects, so a
 * mismatched argument throws ClassCastException. Any kind not listed, including negatives, falls
 * to the last branch.
 */
class SwitchFunction1(
    val kind: Int,
) : Function1<Any?, Any?> {
    // The marker is ignored; this form always behaves as case 23.
    constructor(kind: Int, marker: LazyItemMarker) : this(23)

    override fun invoke(p1: Any?): Any? {
        // The branches that only cast p1 and return Unit act as no-op callbacks that still check
        // the argument's type.
        when (kind) {
            0 -> {
                val value = p1 as Int
                return value
            }

            1 -> {
                p1 as Drawing
                return Unit
            }

            2 -> return p1 as Modifier2
            3 -> {
                val modifier = p1 as Modifier2
                // Kinds 3 and 5 share one colour. Kind 3 draws a 2-wide fully rounded border, and
                // kind 5 draws a 1-wide border with corner radius 8.
                return BorderModifiers.withBorder(modifier, 2, ColorKt.color(4291161031L), CornerShapes.fullyRounded)
            }

            4 -> return p1 as Modifier2
            5 -> {
                val modifier = p1 as Modifier2
                return BorderModifiers.withBorder(modifier, 1, ColorKt.color(4291161031L), CornerShapes.rounded(8))
            }

            6 -> {
                p1 as Drawing
                return Unit
            }

            7 -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                graphicsLayer.setAlpha(0.99f)
                return Unit
            }

            8 -> {
                p1 as Drawing
                return Unit
            }

            9 -> return DefaultFadingTransitions.a(p1 as TransitionScope<androidx.navigation.NavBackStackEntry>)
            10 -> return DefaultFadingTransitions.b(p1 as TransitionScope<androidx.navigation.NavBackStackEntry>)
            11 -> return NoTransitions.a(p1 as TransitionScope<androidx.navigation.NavBackStackEntry>)
            12 -> return NoTransitions.b(p1 as TransitionScope<androidx.navigation.NavBackStackEntry>)
            13 -> {
                p1 as SemanticsReceiver?
                return Unit
            }

            14 -> {
                p1 as SemanticsReceiver?
                return Unit
            }

            15 -> {
                p1 as SemanticsReceiver?
                return Unit
            }

            16 -> {
                // p1 must be both a TreeNode and a ParentSemanticsNode. The result is a Boolean,
                // unlike the Unit of the other callbacks.
                val node = (p1 as TreeNode) as ParentSemanticsNode
                node.semanticsEnabled = false
                LayoutInvalidator.invalidate(node)
                // Stops the traversal after the first node
                return false
            }

            17 -> {
                p1 as SemanticsReceiver
                return Unit
            }

            18 -> {
                val value = p1 as Long
                return value
            }

            19 -> {
                p1 as SerialDescriptorBuilder
                return Unit
            }

            20 -> {
                p1 as Int
                // This returns null rather than Unit.
                return null
            }

            21 -> {
                p1 as PlacementInfo?
                return Unit
            }

            22 -> {
                val list = p1 as List<*>
                // The list needs at least two numeric entries, or this throws. Fractions are
                // truncated, so [3.7, 2] gives ItemBounds(3, 2).
                return ItemBounds((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }

            23 -> {
                p1 as ParcelableState?
                return Unit
            }

            24 -> return FadeTransition.exitTransition(p1 as TransitionScope<androidx.navigation.NavBackStackEntry>)
            25 -> return FadeTransition.popExitTransition(p1 as TransitionScope<androidx.navigation.NavBackStackEntry>)
            26 -> return FadeTransition.popEnterTransition(p1 as TransitionScope<androidx.navigation.NavBackStackEntry>)
            27 -> return FadeTransition.enterTransition(p1 as TransitionScope<androidx.navigation.NavBackStackEntry>)
            28 -> return SlideHorizontalTransition.exitOffset(p1 as Int)
            else -> return SlideHorizontalTransition.enterOffset(p1 as Int)
        }
    }
}
