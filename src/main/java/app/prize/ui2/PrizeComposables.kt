/*
 * Builds the prize screens' Compose pieces: the subscription sheet, prize tabs, carousel, prize
 * card and label, the stats and details block, and the styled win and price strings. Several
 * public show functions only wrap a composable in KoinScopeProvider and pass their arguments
 * through, sometimes in a different order. showPrizeTabs and showPrizeStats both link a tab row
 * and a HorizontalPager through one PagerState, so the selected tab follows the visible page.
 * winAnnotatedString builds its text with prefixWithArticle, which picks a localized "win a" or
 * "win an" prefix.
 */
package app.prize.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SheetState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.markdown.Markdown
import app.prize.details.PrizeDetailsContent
import app.prize.stats.PrizeStatsList
import app.ui.font.KoinScopeProvider
import androidx.compose.ui.res.colorResource
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the callbacks on in a different order (close, hide, button click), so matching them by
 * position between the two signatures would swap handlers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSubscriptionSheet(
    subscriptionSheetState: SheetState,
    onButtonClick: () -> Unit,
    onClose: () -> Unit,
    onHide: () -> Unit
) {
    KoinScopeProvider {
        SubscriptionSheet(subscriptionSheetState, onClose, onHide, onButtonClick)
    }
}

/**
 * Shows up to three tab pages from the given texts; the PagerState comes from the caller, so the
 * caller sets the page count and keeps page position across recompositions.
 */
@Composable
fun showPrizeTabs(
    modifier: Modifier?,
    details: String?,
    cashAlternative: String?,
    highlights: String?,
    pagerState: PagerState,
    onDismiss: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // A null modifier falls back to full width; a non-null one replaces that default entirely.
    val modifier = modifier ?: Modifier.fillMaxWidth()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each tab is a localized title paired with its body, and it is dropped when the body is
        // null or "".
        val highlightsList =
            if (highlights.isNullOrEmpty()) null else Pair(stringResource(R.string.highlights), highlights)
        val cashAlternativeList =
            if (cashAlternative.isNullOrEmpty()) null else Pair(stringResource(R.string.cash_alternative2), cashAlternative)
        val detailsList =
            if (details.isNullOrEmpty()) null else Pair(stringResource(R.string.details), details)
        // Tab order is fixed as highlights, cash alternative, details, with missing ones skipped,
        // so tab and page indices shift; with only cash alternative and details, details is index
        // 1.
        val listOfTabs = listOfNotNull(highlightsList, cashAlternativeList, detailsList)

        // When all three texts are null or empty, the column renders with no children.
        if (listOfTabs.isNotEmpty()) {
            // Takes its selected index from pagerState.currentPage, so swiping the pager also
            // moves the indicator; the default divider is replaced by an empty lambda.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                edgePadding = 0.dp,
                indicator = { tabPositions -> PrizeTabIndicator(tabPositions, pagerState) },
                divider = {},
                tabs = { PrizeTabs(listOfTabs, pagerState, coroutineScope) }
            )

            // Each page looks up its content by page index in the same listOfTabs the tab row
            // uses.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .wrapContentHeight()
            ) { page ->
                PrizeTabPage(page, listOfTabs, onDismiss)
            }
        }
    }
}

@Composable
fun showCarouselTabs(
    carouselScope: CoroutineScope,
    pagerState: PagerState,
    carouselTabData: List<com.melrorel.domain.entities.prizes.HouseCarouselItem>
) {
    KoinScopeProvider {
        CarouselTabs(pagerState, carouselTabData, carouselScope)
    }
}

/**
 * Reorders the arguments to match PrizeCard's parameter list.
 */
@Composable
fun showPrizeCard(color: Boolean, onClick: () -> Unit, prize: Prize, selected: Boolean, enabled: Boolean) {
    KoinScopeProvider {
        PrizeCard(prize, enabled, color, selected, onClick)
    }
}

/**
 * label reaches PrizeLabel only through keys; a null prize gives the id text "null".
 */
@Composable
fun showPrizeLabel(prize: Prize?, label: String?, isWin: Boolean, size: Dp? = null) {
    val keys = arrayOf<Any?>(prize, label)
    val prizeId = prize?.id.toString()
    KoinScopeProvider {
        PrizeLabel(prizeId, keys, prize, size, isWin)
    }
}

/**
 * Picks one of three layouts: pager tabs when stats are visible and there is specs or details
 * text, a "specs" header with the stats list when only the stats are visible, or a "details"
 * header with the text when only text exists. Otherwise it shows nothing.
 */
@Composable
fun showPrizeStats(
    modifier: Modifier,
    stats: List<String>,
    hidden: Boolean,
    specsText: String,
    detailsText: String?,
    onDismiss: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val tabs = prizeStatsTabs
    // The page count comes from prizeStatsTabs, so the pager and PrizeStatsTabs index the same
    // list.
    val pagerState = rememberPagerState { tabs.size }

    val isContentAvailable = specsText.isNotEmpty() || !detailsText.isNullOrEmpty()
    // hidden suppresses the stats even when the list is non-empty.
    val areStatsVisible = stats.isNotEmpty() && !hidden

    val indicator: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        PrizeTabIndicator(tabPositions, pagerState)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isContentAvailable && areStatsVisible) {
            // Both stats and details: show them as pager tabs
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                indicator = indicator,
                tabs = { PrizeStatsTabs(tabs, pagerState, coroutineScope) }
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) { page ->
                PrizeStatsPage(page, stats, specsText, detailsText, onDismiss)
            }
        } else if (areStatsVisible) {
            // The stats-only header, styled the same as the details header further down.
            Text(
                text = stringResource(R.string.specs),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 4.dp),
                color = colorResource(R.color.newTextSecondary),
                fontSize = 20.sp,
                fontFamily = Font(R.font.jost_medium).toFontFamily(),
                textAlign = TextAlign.Center
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = 10.dp, bottom = 24.dp),
                thickness = 1.5.dp,
                color = colorResource(R.color.black).copy(alpha = 0.08f)
            )
            PrizeStatsList(stats)
        } else if (isContentAvailable) {
            Text(
                text = stringResource(R.string.details),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 4.dp),
                color = colorResource(R.color.newTextSecondary),
                fontSize = 20.sp,
                fontFamily = Font(R.font.jost_medium).toFontFamily(),
                textAlign = TextAlign.Center
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = 10.dp, bottom = 24.dp),
                thickness = 1.5.dp,
                color = colorResource(R.color.black).copy(alpha = 0.08f)
            )
            // specsText wins when it is non-empty; with specsText "" and detailsText "Engine: V8",
            // the body is "Engine: V8".
            PrizeDetailsContent(details = specsText.ifEmpty { detailsText.orEmpty() }, onDismiss = { onDismiss() })
        }
    }
}

/**
 * Passes the prefixed name as the only argument to the S_info resource and maps the "clickable"
 * key to a bold span in the primary colour.
 */
@Composable
fun winAnnotatedString(prizeName: String, win: Boolean, text: String = ""): AnnotatedString {
    val args = arrayOf<Any?>(prefixWithArticle(prizeName, win, text))
    val color = colorResource(R.color.primary)
    val spanStyle = SpanStyle(color = color, fontWeight = FontWeight.Bold)
    // args holds one String returned by prefixWithArticle, so filterNotNull keeps it and the
    // spread passes one argument.
    return Markdown.stringResourceWithArgs(R.string.S_info, mapOf("clickable" to spanStyle), *args.filterNotNull().toTypedArray())
}

/**
 * For "£25,000", the "£" is appended at 16sp and "25,000" follows in the default style; any other
 * string, including "", is returned with no styling.
 */
fun priceAnnotatedString(price: String): AnnotatedString {
    if (price.startsWith("£")) {
        return buildAnnotatedString {
            withStyle(SpanStyle(fontSize = 16.sp)) {
                append("£")
            }
            val substring = price.substring(1)
            append(substring)
        }
    }
    return AnnotatedString(price)
}

/**
 * Trims the name and, when win is true, prefixes a localized "win a" or "win an" unless the name
 * already starts with "win" or "this", ignoring case.
 */
@Composable
fun prefixWithArticle(
    prizeName: String,
    win: Boolean,
    text: String,
): String {
    val trimmedPrizeName = prizeName.trim().toString()
    var result = trimmedPrizeName

    // Adds the win article prefix unless the name already starts with "win" or "this"
    if (!trimmedPrizeName.lowercase()
            .startsWith("win", ignoreCase = true) && !trimmedPrizeName.lowercase()
            .startsWith("this", ignoreCase = true)
    ) {
        // The prefix check is on raw characters, so "Winter Lodge" also counts as already prefixed
        // and is left as it is.
        if (win) {
            // An empty name gives null here, which is not a vowel, so the "win a" resource is
            // used.
            val firstChar = result.firstOrNull()?.lowercaseChar()
            val vowels = listOf('a', 'e', 'i', 'o', 'u')
            val res =
                if (vowels.contains(firstChar)) R.string.win_an else R.string.win_a
            val resString = stringResource(res)
            result = "$resString $result"
        }
    }

    // A blank or whitespace-only text is not appended; "Tesla" with "£5,000" becomes "Tesla +
    // £5,000" after any prefix.
    if (text.isNotBlank()) {
        result = "$result + $text"
    }

    return result
}
