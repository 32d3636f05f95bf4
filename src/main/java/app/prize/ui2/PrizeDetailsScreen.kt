/*
 * Builds the prize details page from a PrizeDetailsViewModel supplied by Koin. The screen collects
 * the view model's viewState and uses the view model's empty data until real data arrives. It
 * renders a scrolling list with a fixed enter button below it. The prize shown is the one the view
 * model has loaded, or the one passed in until then. User actions go back to the view model: back
 * navigation, a LaunchCart action from the button, and onResume on each resume. The private
 * helpers only lay out images, text and stat rows and hold no state.
 */
package app.prize.ui2

import account.items.LaunchCart
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.home.PrizeDetailsState
import app.home.PrizeDetailsViewModel
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.Stat
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The prize details screen.
 */
object PrizeComposables {

    /**
     * The prize details screen (route prize_details_screen): the prize comes in directly or is
     * looked up by its CMS URL. Shows the back button when [navBackEnabled], the prize media, name,
     * price, countdown, stats and texts, the additional prizes, and the enter button, which opens the cart
     * for the prize.
     */
    @Composable
    fun showPrizeLabel(prize: Prize?, cmsUrl: String?, navBackEnabled: Boolean) {
        // The key holds both the prize id and cmsUrl, so each prize or URL gets its own view model
        // rather than reusing one built with other parameters. The parameters are only used when
        // the keyed instance is first created.
        val viewModel = koinViewModel<PrizeDetailsViewModel>(
            key = "PrizeDetails:${prize?.id}:$cmsUrl",
            parameters = { parametersOf(prize, cmsUrl) },
        )
        // Each new state emitted by viewState recomposes the screen.
        val viewData by viewModel.viewState.collectAsState()
        // Until the view model has data, its empty state stands in.
        val state = viewData.data as? PrizeDetailsState ?: viewModel.createEmptyData()
        // Runs on every ON_RESUME, including the first one after the screen appears.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
        // The passed-in prize shows at once while the state has none. When only a cmsUrl is given,
        // nothing prize-specific shows until the view model supplies the prize.
        val shownPrize = state.prize ?: prize
        Column(modifier = Modifier.fillMaxSize()) {
            if (navBackEnabled) {
                IconButton(onClick = { viewModel.navigateBack() }) {
                    Icon(painterResource(R.drawable.back_top_bar_chevron), contentDescription = null)
                }
            }
            // weight(1f) gives the list the height left over after the button, so the enter button
            // stays on screen while the list scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // A media gallery replaces the single prize image. With no media and no prize, no
                // image item is added.
                if (state.mediaUrls.isNotEmpty()) {
                    item {
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Each media image is 300dp wide, so with the 1.5 ratio in PrizeImage
                            // it is 200dp high.
                            items(state.mediaUrls) { url -> PrizeImage(url, Modifier.width(300.dp)) }
                        }
                    }
                } else if (shownPrize != null) {
                    item { PrizeImage(shownPrize.image, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) }
                }
                if (shownPrize != null) {
                    item { PrizeText(shownPrize.name, 20, R.font.jost_semibold, R.color.newTextPrimary) }
                    item { PrizeText(shownPrize.formattedPrice, 16, R.font.jost_medium, R.color.newTextPrimary) }
                    // The cash-alternative line is added only when hasCashAlternative is true.
                    if (shownPrize.hasCashAlternative) {
                        item { PrizeText(shownPrize.cashAlternative, 14, R.font.jost, R.color.newTextSecondary) }
                    }
                }
                if (state.countDownFormattedDate.isNotEmpty()) {
                    item { PrizeText(state.countDownFormattedDate, 14, R.font.jost_medium, R.color.newTextSecondary) }
                }
                // The comparison with false hides the stats both when there is no prize and when
                // hideStatsTab is true.
                if (shownPrize?.hideStatsTab == false) {
                    items(state.stats) { stat -> StatRow(stat) }
                }
                shownPrize?.quickViewText?.let { text ->
                    item { PrizeText(text, 14, R.font.jost, R.color.newTextSecondary) }
                }
                shownPrize?.review?.let { text ->
                    item { PrizeText(text, 14, R.font.jost, R.color.newTextSecondary) }
                }
                // The dream-car row comes first, then the lifestyle row. An empty list adds no
                // items for its row.
                additionalPrizes(state.dcAdditionalPrizesTitle, state.dcAdditionalPrizes)
                additionalPrizes(state.mlAdditionalPrizesTitle, state.mlAdditionalPrizes)
            }
            // The button is only built with a non-null prize, so LaunchCart never receives null.
            if (shownPrize != null) {
                Button(
                    onClick = { viewModel.postAction(LaunchCart(shownPrize)) },
                    modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 24.dp),
                ) {
                    Text(stringResource(R.string.enter_now))
                }
            }
        }
    }

    /** A titled row of additional prizes; nothing when [prizes] is empty. */
    private fun androidx.compose.foundation.lazy.LazyListScope.additionalPrizes(title: String?, prizes: List<Prize>) {
        if (prizes.isEmpty()) return
        // A null title still shows the row, just without a heading.
        title?.let { item { PrizeText(it, 18, R.font.jost_semibold, R.color.newTextPrimary) } }
        item {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each card is 160dp wide, with its image 160 by about 107dp and the name below
                // it.
                items(prizes) { prize ->
                    Column(modifier = Modifier.width(160.dp)) {
                        PrizeImage(prize.image, Modifier.fillMaxWidth())
                        Text(prize.name, style = TextStyle(fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost))))
                    }
                }
            }
        }
    }

    /** One stat of the prize: its icon, title and value. */
    @Composable
    private fun StatRow(stat: Stat) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // statImage and statTitle are resource ids and are resolved here; statValue is shown
            // as it is.
            Icon(painterResource(stat.statImage), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(stringResource(stat.statTitle), modifier = Modifier.weight(1f), fontSize = 14.sp)
            Text(stat.statValue, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_medium)))
        }
    }

    @Composable
    private fun PrizeImage(url: String, modifier: Modifier) {
        // The width sets the height through aspectRatio(1.5f). Crop fills that box and cuts off
        // whatever overflows, inside 8dp rounded corners.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier.aspectRatio(1.5f).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
    }

    @Composable
    private fun PrizeText(text: String, size: Int, font: Int, color: Int) {
        // The line height is the font size plus 6: size 20 gives 26sp and size 14 gives 20sp.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle(
                color = colorResource(color),
                fontSize = size.sp,
                fontFamily = FontFamily(Font(font)),
                lineHeight = (size + 6).sp,
            ),
        )
    }
}
