/*
 * Renders the dropdown body of a suggestion picker: when visible, a divider followed by a lazy
 * list capped at 260dp tall, with one ListItemRow per entry and a fading scrollbar drawn over it.
 * The expanded and searchText states come from the caller and are handed to every row, so a row
 * click can collapse the list and clear the filter text.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

import app.ui.components.AnimatedListSection
import androidx.compose.ui.res.colorResource

import com.melrorel.winyourdreamcar.R

/**
 * Scrollable list shown while the animated content is visible.
 */
class AnimatedListContent(
    private val items: List<String>,
    private val onItemClick: (String) -> Unit,
    private val itemList: ArrayList<String>,
    private val title: String,
    private val expanded: MutableState<Boolean>,
    private val searchText: MutableState<String>
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        isVisible: Boolean,
    ) {
        // Nothing is composed while hidden, so the remembered scroll state below leaves the
        // composition and a new one starts at the top each time the list reappears.
        if (isVisible) {
            val scrollState = rememberLazyListState()

            HorizontalDivider(
                color = colorResource(R.color.documentTypeBorder)
            )

            // Remembered against the list data so the list receives the same builder lambda across
            // recompositions; items is passed both as the row source and as the full list used for
            // divider placement.
            val listContent: LazyListScope.() -> Unit = remember(items, onItemClick, itemList, title) {
                {
                    items(items.size) { index ->
                        ListItemRow(
                            items = items,
                            onItemClick = onItemClick,
                            itemList = itemList,
                            selectedItem = title,
                            allItems = items,
                            expanded = expanded,
                            searchText = searchText
                        )(this, index)
                    }
                }
            }

            // composed is needed because the scrollbar's invoke is composable and must run inside
            // a composition to animate; the same scrollState goes to the modifier and the list so
            // the thumb follows this list.
            AnimatedListSection(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 260.dp)
                    .composed { ScrollbarAlphaModifier(scrollState, 8.dp)(this) },
                state = scrollState,
                content = listContent
            )
        }
    }

}
