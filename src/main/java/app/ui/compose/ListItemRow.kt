/*
 * Draws one tappable row of the dropdown list: the entry's text, coloured by whether it equals the
 * current selection, and a divider beneath every row but the last. A click reports the entry to
 * onItemClick and then writes to the expanded and searchText states shared with the picker,
 * closing the list and emptying its filter.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.colorResource
import app.ui.font.AppText

import com.melrorel.winyourdreamcar.R

class ListItemRow(
    private val items: List<String>,
    private val onItemClick: (String) -> Unit,
    private val itemList: ArrayList<String>,
    private val selectedItem: String,
    private val allItems: List<String>,
    private val expanded: MutableState<Boolean>,
    private val searchText: MutableState<String>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // index comes from the lazy list's items call and must lie within the bounds of items.
        val item = items[index]

        // Item row
        AppText(
            text = item,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp)
                .clickable(
                    onClick = remember(onItemClick, itemList, item) {
                        {
                            // The callback runs first, then the list is collapsed and the filter
                            // text cleared, so the picker's AnimatedContent hides the list on the
                            // next recomposition.
                            onItemClick(item)
                            expanded.value = false
                            searchText.value = ""
                        }
                    }
                ),
            color = when (selectedItem) {
                item -> colorResource(R.color.primary)  // Selected: primary color
                else -> colorResource(R.color.primaryDark)  // Unselected: primaryDark color
            },
            textAlign = TextAlign.Start
        )

        // Divider (except last item)
        if (index < allItems.lastIndex) {
            // With three entries lastIndex is 2, so dividers follow rows 0 and 1 only.
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                color = colorResource(R.color.documentTypeBorder)
            )
        }
    }
}
