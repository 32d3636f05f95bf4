/*
 * Lays out TorsaVik prizes two per row, either directly or as lazy list items. addPrizeRows can
 * insert an ad slot, a copy of the first prize with totalPrizes set to -9999, into the list. It
 * then chunks the list into pairs, emits one keyed item per pair and adds a banner after the
 * fourth row. PrizePair draws each pair and shows the ad banner for any entry carrying that
 * marker.
 */
package app.competition.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import app.screens.AdBannerLazyConfig
import app.screens.adBannerItem
import torsavik.viewmodel.TorsaVikPrizesState
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.winyourdreamcar.R
import ads.model.AdBanner
import app.compose.showPrizeDetails
import app.competition3.PrizeItem
import app.ui.modifier.withTestTag
import app.ui.theme.themeColor

/**
 * This is the banner configuration for the extra ad item emitted after the fourth prize row.
 */
private val reviveBannerTop = AdBannerLazyConfig("revive-banner-top", 35)

@Composable
fun PrizeCarousel(
    prizes: List<TorsaVikPrize>,
    competitions: List<*>,
    onShowWinners: (TorsaVikPrize) -> Unit,
    onCartIconClick: () -> Unit
) {
    // chunked(2) leaves a shorter last chunk for odd counts, so 5 prizes give rows of 2, 2 and 1.
    val prizeChunks = prizes.chunked(2)
    prizeChunks.fastForEach { chunk ->
        PrizePair(chunk, onShowWinners = onShowWinners, isEnabled = true, onCartIconClick = onCartIconClick)
    }
}

@Composable
fun PrizePair(
    prizes: List<TorsaVikPrize>,
    ad: AdBanner? = null,
    onShowWinners: (TorsaVikPrize) -> Unit,
    isEnabled: Boolean,
    onCartIconClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .withTestTag("CompetitionCategoriesScreen/TorsaVikPrizes")
            .fillMaxWidth()
            .background(themeColor(R.color.lobbyBackground))
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each slot has weight 1f, so it takes half the row width after the 12 dp gap;
        // IntrinsicSize.Max with fillMaxHeight makes both cells as tall as the taller one.
        prizes.getOrNull(0)?.let { prize ->
            if (prize.totalPrizes == -9999) { // magic number for AD
                PrizeItem(modifier = Modifier.weight(1f).fillMaxHeight(), adBanner = ad)
            } else {
                showPrizeDetails(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    prize = prize,
                    onShowWinners = { onShowWinners(prize) },
                    isEnabled = isEnabled,
                    onCartIconClick = onCartIconClick
                )
            }
        }

        val prize1 = prizes.getOrNull(1)

        if (prize1 == null) {
            // keeps a lone prize at half width
            Spacer(modifier = Modifier.weight(1f))
        }
        else {
            if (prize1.totalPrizes == -9999) { // magic number for AD
                PrizeItem(modifier = Modifier.weight(1f).fillMaxHeight(), adBanner = ad)
            } else {
                showPrizeDetails(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    prize = prize1,
                    onShowWinners = { onShowWinners(prize1) },
                    isEnabled = isEnabled,
                    onCartIconClick = onCartIconClick
                )
            }
        }
    }
}

fun LazyListScope.addPrizeRows(
    state: TorsaVikPrizesState,
    onShowWinners: (TorsaVikPrize) -> Unit,
    isEnabled: Boolean,
    onCartIconClick: () -> Unit
) {
    val adBanner: AdBanner? = state.featuredSectionBanner
    val firstPrize: TorsaVikPrize? = state.prizes.firstOrNull()
    // The ad entry is built only when both a banner and at least one prize exist, so an empty
    // prize list never gets an ad row.
    val prizeAd: TorsaVikPrize? = if (adBanner != null && firstPrize!=null) {
        firstPrize.copy(totalPrizes = -9999) // magic number for AD
    } else {
        null
    }
    val filteredPrizes: MutableList<TorsaVikPrize> = state.prizes.toMutableList()

    if (prizeAd != null) {
        // insert at index 3, or at the end if the list is shorter
        val index = if (filteredPrizes.size >= 3) 3 else filteredPrizes.size
        // With 5 prizes, the ad goes to index 3, giving rows (p0,p1), (p2,ad), (p3,p4); with 2
        // prizes it is appended, giving (p0,p1), (ad).
        filteredPrizes.add(index.coerceAtMost(filteredPrizes.size), prizeAd)
    }

    val prizeRows = filteredPrizes.chunked(2)

    prizeRows.forEachIndexed { idx, singleChunk ->
        val key = "torsaVikPrize-${singleChunk.getOrNull(0)?.contentNodeId}-${singleChunk.getOrNull(1)?.contentNodeId}"
        item(key = key) {
            PrizePair(
                prizes = singleChunk,
                ad = state.featuredSectionBanner,
                onShowWinners = onShowWinners,
                isEnabled = isEnabled,
                onCartIconClick = onCartIconClick
            )
        }
        // idx 3 is the fourth row, so the banner appears only when there are at least four rows,
        // which takes seven or more entries including the ad.
        if (idx ==3) {
            adBannerItem(reviveBannerTop, Modifier.padding(horizontal = 12.dp).fillMaxWidth())
        }

    }
}
