/*
 * Renders the house prize details from the state passed in, in one of three bodies: a retry view
 * once loading has failed, a spinner while loading or before the prize is known, or else the
 * scrolling house content with the enter-now column laid over its foot. loadState and state are
 * read at the top, so a change in either recomposes into another branch. The amenities' show-all
 * sets a local flag that composes the details sheet, then shows the sheet and resets its pager in
 * sheetScope.
 */
package app.prize2

import account.items.LaunchCart
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.HomeViewModel
import app.home.HouseDetailsState
import app.home.PrizesViewModel
import app.prize.ui2.showCarouselTabs
import app.rewards.BaseViewData
import app.ui.compose.HouseDetailsSheet
import coil.compose.AsyncImage
import com.melrorel.domain.entities.prizes.HouseCarouselItem
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import torsavik.viewmodel.TorsaVikPrizesState

/**
 * The house prize details page (HouseDetailsContent.kt holds the same body in compiled-Compose form): an error with
 * retry, a centred loading column until the house has loaded, else the house's gallery, name and subtitle, main
 * information, amenities (whose "show all" opens the details sheet with the [sections] texts), surroundings and
 * photo tour and description over the enter-now button and, when the pass gives tickets for the competition, their count.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HousePrizeDetailsContent(
    navigator: PrizesViewModel,
    state: HouseDetailsState,
    prize: Prize?,
    loadState: State<BaseViewData>,
    sections: List<Pair<String, String>>,
    sheetState: SheetState,
    scrollState: ScrollState,
    galleryImages: List<HouseCarouselItem>?,
    contentScope: CoroutineScope,
    listsState: TorsaVikPrizesState,
    ticketCount: Int?,
    sheetScope: CoroutineScope,
    actionScope: CoroutineScope,
    selectedTorsaVik: MutableState<TorsaVikPrize?>,
    playHandler: HomeViewModel,
) {
    // Reading loadState.value here subscribes this composable, so each new BaseViewData recomposes
    // it into the matching branch below.
    val load = loadState.value
    val prizeEntity = state.prize
    val house = state.house
    val error = load.error
    // The error branch applies only once loading has stopped. An error that is still set while a
    // reload runs gets the spinner, not the retry view.
    if (error != null && !load.isLoading) {
        // A missing message falls back to "Unknown error", so the retry view always has a text.
        Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(error.serverError.message ?: "Unknown error")
            // Retry only asks the navigator to refresh; the view leaves this branch when loadState
            // changes.
            Button(onClick = { navigator.refresh() }) { Text("Retry") }
        }
        return
    }
    // A load that ended without error but left state.prize null still shows the spinner, e.g.
    // isLoading false, error null, prize null. Past this check prizeEntity is non-null.
    if (load.isLoading || prizeEntity == null) {
        Column(
            Modifier.background(colorResource(R.color.white)).fillMaxSize().padding(32.dp),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) { CircularProgressIndicator() }
        return
    }
    // The sheet's pager has one page per entry of sections, e.g. three pairs give pages 0 to 2. It
    // is held here so the show-all callback can reset it.
    val sheetPager = rememberPagerState { sections.size }
    // The flag starts false, so the sheet is not composed until the amenities' show-all sets it.
    val sheetOpen = remember { mutableStateOf(false) }
    if (sheetOpen.value) {
        HouseDetailsSheet(
            sheetState,
            Modifier.padding(vertical = 16.dp),
            house?.detailsText,
            house?.cashAlternativeData,
            sheetPager,
            house?.amenities?.popupText,
        )
    }
    // The Box stacks its children, so the bottom column, declared second, is drawn over the
    // scrolling content.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.align(Alignment.TopCenter).verticalScroll(scrollState)
                .background(colorResource(R.color.white), RectangleShape).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isNullOrEmpty smart-casts galleryImages to a non-null list inside the block; a null
            // or empty gallery shows no pager.
            if (!galleryImages.isNullOrEmpty()) {
                ImagePager(rememberPagerState { galleryImages.size }, galleryImages)
            }
            if (house != null) {
                Spacer(Modifier.height(10.dp))
                // Title, subtitle and body texts use 20, 16 and 14sp; HouseText derives each line
                // height from the size.
                HouseText(prizeEntity.name, 20, R.font.jost_semibold)
                HouseText(house.prizeSubtitle, 16, R.font.jost_medium)
                house.mainInformation?.let { HouseText(it, 14, R.font.jost) }
                house.amenities?.amenityImages?.let { images ->
                    AmenitiesList(Modifier.padding(16.dp, 16.dp, 16.dp, 32.dp), images) {
                        // The flag is set first so the sheet is composed; show() suspends until
                        // the sheet is shown, and only then is the pager set back to page 0, so
                        // each opening starts on the first section.
                        sheetOpen.value = true
                        sheetScope.launch {
                            sheetState.show()
                            sheetPager.scrollToPage(0)
                        }
                    }
                }
                house.propertySurrounding?.let { HouseText(it, 14, R.font.jost) }
                // The photo tour: a tab per room over its photos; a tab's tap turns the pager in actionScope.
                val photoPager = rememberPagerState { house.photoTourCarousel.size }
                // The tabs and the pager share photoPager, so a tab tap and a swipe move the same
                // page; an empty tour shows neither.
                if (house.photoTourCarousel.isNotEmpty()) {
                    showCarouselTabs(actionScope, photoPager, house.photoTourCarousel)
                    ImagePager(photoPager, house.photoTourCarousel)
                }
                house.description?.let { HouseText(it, 14, R.font.jost) }
            }
            // This 82dp tail lets the last text scroll clear of the enter-now column laid over the
            // bottom of the Box.
            Spacer(Modifier.height(82.dp))
        }
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(bottom = 24.dp)) {
            // The action carries state.prize, the entity checked non-null above.
            Button(
                onClick = { navigator.postAction(LaunchCart(prizeEntity)) },
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 12.dp, end = 20.dp),
            ) { Text(stringResource(R.string.enter_now)) }
            // A count of zero never gets here: the caller passes null for it.
            if (ticketCount != null) {
                HouseText(ticketCount.toString(), 14, R.font.jost_medium)
            }
        }
    }
}

/** A pager of [items]' first photos (items without photos show none). */
@Composable
private fun ImagePager(pagerState: PagerState, items: List<HouseCarouselItem>) {
    // The page count comes from pagerState, so items needs at least as many entries as it counts;
    // both callers build the state from the same list's size. An item with no media gives
    // AsyncImage a null model.
    HorizontalPager(pagerState) { page ->
        AsyncImage(
            model = items[page].media.firstOrNull()?.url,
            contentDescription = items[page].name,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Full-width text with 16dp side and 4dp vertical padding; size is in sp and font is a font
 * resource id. Line height is size + 6, e.g. size 14 gives 14sp text on 20sp lines.
 */
@Composable
private fun HouseText(text: String, size: Int, font: Int) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        style = TextStyle(
            color = colorResource(R.color.primaryDark),
            fontSize = size.sp,
            fontFamily = FontFamily(Font(font)),
            lineHeight = (size + 6).sp,
        ),
    )
}
