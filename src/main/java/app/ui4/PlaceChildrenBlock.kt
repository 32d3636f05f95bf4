/*
 * Placement lambda that lays startItems left to right from spacing, y 0, advancing by the matching
 * sizes width. It then centers each endItems child on the width of sizes[crossSize] and
 * bottom-aligns it to crossEnd. It finishes by calling arrangement.arrange.
 */
package app.ui4

import app.ui.MeasureScope
import app.ui.Placeable
import app.ui.PlacementScope
import kotlin.jvm.internal.Ref

class PlaceChildrenBlock(val offset: Ref.FloatRef, val spacing: Float, val startItems: ArrayList<Placeable>, val endItems: ArrayList<Placeable>, val arrangement: ItemArranger, val density: MeasureScope, val mainAxisSize: Int, val sizes: ArrayList<WinnerCardStyle>, val crossSize: Int, val crossEnd: Int) : (PlacementScope) -> Unit {
    override fun invoke(placeHelper: PlacementScope) {
        // Resets the shared offset so each placement pass starts again from spacing.
        offset.element = spacing
        var i = 0
        for (i2 in 0 until startItems.size) {
            placeHelper.place(startItems[i2], density.toPx(offset.element), 0)
            offset.element += sizes[i2].width
        }
        val size = endItems.size
        while (i < size) {
            val item = endItems[i]
            // Clamps at 0 when the item is wider than its slot, for example slot 100 and item 60
            // give 20.
            val x = Math.max(0, (density.toPx(sizes[crossSize].width) - item.width) / 2)
            val y = crossEnd - item.height
            placeHelper.place(item, x, y)
            i += 1
        }
        arrangement.arrange(density, mainAxisSize, sizes, crossSize)
    }
}
