/*
 * Builds the page content for a two-page Compose pager: page 0 shows a SuggestionList and page 1 a
 * SearchBar. Each page wraps its action callback so that onReset runs right after the chosen
 * action.
 */
package app.lifestyle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.CategoryItem

/**
 * The returned lambda gets the page index; any index other than 0 or 1 draws nothing.
 */
internal fun pagerContent(
    items: List<CategoryItem>,
    label: String,
    onSelect: (String) -> Unit,
    onReset: () -> Unit,
    tags: List<String>,
    options: List<String>,
    key: String?,
    onChange: (String?) -> Unit,
    onRetry: (String) -> Unit,
): @Composable PagerScope.(Int) -> Unit = { c ->
    when (c) {
        0 -> {
            // remember keyed on both callbacks keeps one wrapper across recompositions and
            // rebuilds it only when either callback changes.
            val handleSelect = remember(onSelect, onReset) {
                { id: String ->
                    onSelect(id)
                    onReset()
                }
            }
            SuggestionList(
                modifier = Modifier.fillMaxSize(),
                items = items,
                label = label,
                onSelect = handleSelect,
            )
        }

        1 -> {
            // Same pattern for retry: onRetry gets the tapped internal name first, then onReset
            // runs.
            val handleRetry = remember(onRetry, onReset) {
                { internalName: String ->
                    onRetry(internalName)
                    onReset()
                }
            }
            SearchBar(
                modifier = Modifier.fillMaxSize(),
                tags = tags,
                options = options,
                key = key,
                onChange = onChange,
                onRetry = handleRetry,
            )
        }

        else -> {}
    }
}
