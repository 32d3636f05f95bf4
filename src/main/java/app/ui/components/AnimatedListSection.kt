package app.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The scrolling list of an expanded dropdown: its rows come from [content] and scroll with
 * [state].
 */
@Composable
fun AnimatedListSection(
    modifier: Modifier,
    state: LazyListState,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(modifier = modifier, state = state, content = content)
}
