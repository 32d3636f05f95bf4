package app.prize.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prize.details.PrizeDetailsContent
import app.prize.stats.PrizeStatsList
import com.melrorel.domain.entities.prizes.HouseCarouselItem
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Titles of the two pages of the prize stats pager: the specs, then the details text. */
internal val prizeStatsTabs = listOf(R.string.specs, R.string.details)

/** The 2dp primary-coloured line under the pager's selected tab. */
@Composable
fun PrizeTabIndicator(tabPositions: List<TabPosition>, pagerState: PagerState) {
    Box(Modifier.fillMaxSize()) {
        Box(
            Modifier
                .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                .height(2.dp)
                .background(colorResource(R.color.primary), RectangleShape)
        )
    }
}

/** One tab's title: primary when selected, else the subtitle colour; one line, centred. */
@Composable
private fun PrizeTabTitle(title: String, selected: Boolean) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(if (selected) R.color.primary else R.color.subtitle_color),
        fontFamily = FontFamily(Font(R.font.jost_medium)),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/** A tab that scrolls the pager to [page] when tapped. */
@Composable
private fun PagerTab(title: String, page: Int, pagerState: PagerState, coroutineScope: CoroutineScope) {
    val selected = pagerState.currentPage == page
    Tab(
        selected = selected,
        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(page) } },
        text = { PrizeTabTitle(title, selected) },
    )
}

/** The tabs of the prize texts (highlights, cash alternative, details), titled by each pair's first. */
@Composable
internal fun PrizeTabs(tabs: List<Pair<String, String>>, pagerState: PagerState, coroutineScope: CoroutineScope) {
    tabs.forEachIndexed { page, tab -> PagerTab(tab.first, page, pagerState, coroutineScope) }
}

/** The text of the tab on [page]. */
@Composable
internal fun PrizeTabPage(page: Int, tabs: List<Pair<String, String>>, onDismiss: () -> Unit) {
    PrizeDetailsContent(details = tabs[page].second, onDismiss = onDismiss)
}

/** The stats pager's tabs, titled by the string resources of [tabs]. */
@Composable
internal fun PrizeStatsTabs(tabs: List<Int>, pagerState: PagerState, coroutineScope: CoroutineScope) {
    tabs.forEachIndexed { page, title -> PagerTab(stringResource(title), page, pagerState, coroutineScope) }
}

/** Page 0 lists the stats; page 1 shows the specs text and the details text. */
@Composable
internal fun PrizeStatsPage(page: Int, stats: List<String>, specsText: String, detailsText: String?, onDismiss: () -> Unit) {
    if (page == 0) {
        PrizeStatsList(stats)
    } else {
        val details = listOf(specsText, detailsText.orEmpty()).filter { it.isNotEmpty() }.joinToString("<br><br>")
        PrizeDetailsContent(details = details, onDismiss = onDismiss)
    }
}

/** The tabs over a house's photo carousels, one per carousel, titled by its name. */
@Composable
internal fun CarouselTabs(pagerState: PagerState, items: List<HouseCarouselItem>, coroutineScope: CoroutineScope) {
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = { tabPositions -> PrizeTabIndicator(tabPositions, pagerState) },
        divider = {},
    ) {
        items.forEachIndexed { page, item -> PagerTab(item.name, page, pagerState, coroutineScope) }
    }
}

/**
 * The prize details of [prize], or of the prize at the CMS URL in keys[1], kept per prize id.
 * isWin shows the back button as on the prize details screen.
 */
@Composable
internal fun PrizeLabel(prizeId: String, keys: Array<Any?>, prize: Prize?, size: Dp?, isWin: Boolean) {
    key(prizeId) {
        PrizeComposables.showPrizeLabel(prize, keys.getOrNull(1) as? String, isWin)
    }
}

/**
 * The sheet that offers the BOTB pass: title with close button, the pass picture, the one-ticket
 * line and the subscribe button. Closing calls [onClose]; dragging the sheet away calls [onHide].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubscriptionSheet(sheetState: SheetState, onClose: () -> Unit, onHide: () -> Unit, onButtonClick: () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onHide,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = colorResource(R.color.white),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.drawer_title),
                    modifier = Modifier.weight(1f),
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                    fontSize = 18.sp,
                    color = colorResource(R.color.darkText),
                )
                IconButton(onClick = onClose) {
                    Icon(painterResource(R.drawable.icon_close), contentDescription = stringResource(R.string.close))
                }
            }
            Image(
                painter = painterResource(R.drawable.botb_pass_drawer),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 8.dp),
            )
            Text(
                text = stringResource(R.string.drawer_one_ticket),
                color = colorResource(R.color.darkText),
                fontSize = 22.sp,
                lineHeight = 26.sp,
                textAlign = TextAlign.Center,
            )
            Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp)) {
                Text(stringResource(R.string.subscribe_now), fontFamily = FontFamily(Font(R.font.jost_medium)))
            }
        }
    }
}
