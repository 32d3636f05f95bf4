/*
 * Places a Placeable at a fixed shift chosen by caseId. Case 0 uses place at (offset, offset),
 * without direction mirroring. Case 3 moves it left by offset, and cases 1, 2 and any other value
 * move it up by offset, both with placeRelative.
 */
package app.ui3

import androidx.compose.ui.layout.Placeable

class OffsetLayoutLambda(
    val placeable: Placeable,
    val offset: Int,
    val caseId: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        val scope = p1 as Placeable.PlacementScope
        when (caseId) {
            0 -> {
                with(scope) { placeable.place(offset, offset) }
                return Unit
            }
            1 -> {
                with(scope) { placeable.placeRelative(0, -offset) }
                return Unit
            }
            2 -> {
                with(scope) { placeable.placeRelative(0, -offset) }
                return Unit
            }
            3 -> {
                with(scope) { placeable.placeRelative(-offset, 0) }
                return Unit
            }
            else -> {
                with(scope) { placeable.placeRelative(0, -offset) }
                return Unit
            }
        }
    }

}
