/*
 * Builds lazy list content from a list of ButtonState, turning each visible state into one item
 * keyed by its button type and drawn by GuidelineItem. The class is itself a LazyListScope lambda,
 * so an instance can be passed wherever LazyRow or LazyColumn expect their content block. The mode
 * only chooses a branch and is forwarded to each item.
 */
package app.ticket.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import welsara.ButtonState

class GuidelineList(
    private val items: List<ButtonState>,
    private val color : Color,
    private val onItemClick : (ButtonState) -> Unit,
    private val mode : Int
) : (LazyListScope) -> Unit {
    override fun invoke(content: LazyListScope) {
        content.apply {
            // Any mode other than 0 takes the column branch; mode 2, for example, reaches the
            // items as 1.
            when(mode) {
                // LazyRow content
                0 -> {
                    items.forEach { buttonState ->
                        if (buttonState.isVisible) {
                            // Types must be unique among visible states, because lazy lists do not
                            // accept duplicate keys. The stable key is also what lets animateItem
                            // follow an item when the order changes.
                            item(key = buttonState.type) {
                                GuidelineItem(
                                    item = buttonState,
                                    color = color,
                                    onItemClick = onItemClick,
                                    mode = 0
                                )()
                            }
                        }
                    }
                }
                // LazyColumn content
                else -> {
                    items.forEach { buttonState ->
                        if (buttonState.isVisible) {
                            item(key = buttonState.type) {
                                GuidelineItem(
                                    item = buttonState,
                                    color = color,
                                    onItemClick = onItemClick,
                                    mode = 1
                                )()
                            }
                        }
                    }
                }
            }
        }
    }
}
