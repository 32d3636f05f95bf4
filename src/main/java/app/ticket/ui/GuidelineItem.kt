/*
 * Draws one guideline button as a lazy list item. It reads the type, enabled and selected flags
 * from its ButtonState, and each click reports that same state back.
 */
package app.ticket.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import guideline.GuidelineButton
import resources.resIdOf
import welsara.ButtonState
import welsara.ButtonType

class GuidelineItem(
    private val item : ButtonState,
    private val color : Color,
    private val onItemClick: (ButtonState) -> Unit,
    private val mode : Int
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val type = item.type
        val modifier = Modifier.animateItem()
        val resId = resIdOf(type)
        val isEnabled = item.isEnabled
        val isSelected = item.isSelected
        // Only colour guideline buttons keep the given colour
        val itemColor = if (type != ButtonType.GUIDELINE_COLOR) Color.Unspecified else color

        GuidelineButton(
            resId,
            modifier,
            isEnabled,
            isSelected,
            itemColor,
            { onItemClick(item) }
        )
    }
}
