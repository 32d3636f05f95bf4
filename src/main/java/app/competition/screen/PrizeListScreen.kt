/*
 * Renders prizes as a horizontally scrolling, snapping row with a page indicator below it.
 * PrizeGrid supplies the prizes, keys them by hash code and sizes each cell to half the screen
 * width. PrizeLazyList builds the row content through a PrizeRowLambda and reads the shared list
 * state to pick the indicator's current page.
 */
package app.competition.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.screens.AdBannerLazyConfig
import app.navigation3.AppScreen
import app.prize.ui.PrizeCard
import app.ui.indicator.PageIndicator
import app.ui.theme.themeColor
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R

/**
 * Horizontal, snapping prize list with a page indicator below it.
 */
private val reviveBannerTop = AdBannerLazyConfig("revive-banner-top", 27)

/**
 * The unchecked cast is required because PrizeRowLambda is typed as (Any?) -> Any, while LazyRow
 * expects a lambda with a LazyListScope receiver.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PrizeLazyList(
    items: List<Any>,
    itemKey: (Any) -> Any,
    spacing: Float,
    itemContent: @Composable (Any) -> Unit) {
    val listState = rememberLazyListState()
    // The snap behaviour uses the same listState as the row, so a fling settles on an item
    // boundary rather than between items.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    Column(
        modifier = Modifier.fillMaxWidth().background(themeColor(R.color.lobbyBackground)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembering the row content keyed on all four inputs keeps one content object across
        // recompositions until any input changes.
        val rowContent = remember(items, itemKey, spacing, itemContent) {
            PrizeRowLambda(items, itemKey, spacing, itemContent)
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            state = listState,
            verticalAlignment = Alignment.Bottom,
            flingBehavior = flingBehavior,
            content = rowContent as LazyListScope.() -> Unit
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The row has an empty leading and trailing item, so indices run from 0 to size + 1; the
        // clamp keeps the page within 0..size-1. With 5 items, a first visible index of 6 gives
        // page 4. With no items, the range is 0..0.
        val currentPage by remember(items.size) {
            derivedStateOf { listState.firstVisibleItemIndex.coerceIn(0, maxOf(items.size - 1, 0)) }
        }
        PageIndicator(
            items.size,
            currentPage,
            Modifier.align(Alignment.End).padding(bottom = 16.dp),
            7.dp,
            6.dp,
            4.dp
        )
    }
}

@Composable
fun PrizeGrid(
    prizes: List<Prize>,
    navigateTo: (AppScreen) -> Unit,
    isMiniCart: Boolean,
) {
    val configuration = LocalConfiguration.current
    // Spacing becomes each cell's width in PrizeRowLambda, so a 360 dp wide screen gives 180f,
    // half the screen per prize.
    PrizeLazyList(
        items = prizes,
        itemKey = { item -> item.hashCode() },
        spacing = configuration.screenWidthDp.toFloat() / 2
    ) { item ->
        PrizeCard(
            prize = item as Prize,
            isMiniCart = isMiniCart,
            onClick = PrizeClickForwarder(navigateTo, 0)
        )
    }
}
