/*
 * Composables for an instant-win prize screen: a header with a prize summary card, a dialog
 * listing past winners page by page, page navigation controls, numbered ticket and winner rows,
 * and a dashed ticket-stub separator. showPrizeSheet gets a TorsaVikViewModel keyed by the prize's
 * content node id and collects its state. Whenever the current page or prize changes, it calls
 * loadWinners. The arrow and page-number composables read that same view model's state to pick
 * their tint, and they change the page through navigateToPage or updateState. That page change is
 * what triggers the reload. showTorsaVikInfo uses a separate header view model whose
 * isInfoDialogVisible flag shows or hides an explanatory modal.
 */
package app.compose

import android.icu.text.DecimalFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.home.TorsaVikHeaderInfoState
import app.home.TorsaVikHeaderViewModel
import app.ui.font.AppText
import app.ui.font.KoinScopeProvider
import androidx.compose.ui.text.font.FontFamily as fontFamily
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.domain.entities.prizes.InstantWinner
import com.melrorel.winyourdreamcar.R
import torsavik.viewmodel.TorsaVikViewModel
import torsavik.viewmodel.InstantWinnersState
import torsavik.viewmodel.NavigationTarget
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.appColor
import viewstate.ViewState

/**
 * No-op composable lambda, kept in one place so showPlaceholder can hand KoinScopeProvider content
 * that emits nothing.
 */
private val emptyContent: @Composable () -> Unit = {}

/**
 * One ticket row: a running position number, a filled pill holding the reference, and a "to be
 * won" label. The number is page * 10 + index + 1, so pages count as ten rows each and index
 * counts from zero within the page. For example, page 2 with index 3 shows 24.
 */
@Composable
fun showTicketNumber(index: Int, torsaVikRef: String, page: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A minimum width of 30dp with end alignment right-aligns the numbers, so 9 and 24 line up
        // in one column across rows.
        AppText(
            text = (page * 10 + index + 1).toString(),
            modifier = Modifier.widthIn(min = 30.dp).padding(horizontal = 6.dp),
            color = colorResource(id = R.color.primary),
            textAlign = TextAlign.End,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The background comes before the padding, so the fill also covers the 6dp side padding.
        // The 70dp minimum width keeps short references from producing a narrow pill.
        Row(
            modifier = Modifier
                .background(color = colorResource(id = R.color.primary), shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 6.dp)
                .wrapContentWidth()
                .widthIn(min = 70.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(4.dp))
            // A dotted vertical glyph in a serif face, drawn in white as a separator ahead of the
            // reference text.
            AppText(text = "┋", color = Color.White, textAlign = TextAlign.Center, fontSize = 14.sp, fontFamily = FontFamily.Serif)
            Spacer(modifier = Modifier.width(2.dp))
            AppText(text = torsaVikRef, color = Color.White, fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.width(4.dp))
        AppText(
            text = stringResource(R.string.to_be_won),
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
            color = colorResource(id = R.color.primary),
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Tints both forward arrows black when state.hasMorePages() is true and uses the disabled colour
 * otherwise. The click handler is attached in either case, so this composable never blocks a NEXT
 * or LAST request; it only changes how the arrows look.
 */
@Composable
fun showNextLastArrows(viewModel: TorsaVikViewModel) {
    // collectAsState starts from an empty ViewState until the first emission. When data is null, a
    // default InstantWinnersState(null) is used, so the arrows can still render.
    val state = viewModel.state.collectAsState(ViewState()).value.data ?: InstantWinnersState(null)
    
    val nextColor = if (state.hasMorePages()) appColor(R.color.black) else appColor(R.color.disabledArrowColor)
    showIconButton(
        iconRes = R.drawable.icon_next_page,
        contentDescription = "next page",
        tint = nextColor,
        onClick = { viewModel.navigateToPage(NavigationTarget.NEXT) }
    )
    
    Spacer(modifier = Modifier.width(2.dp))
    
    val lastColor = if (state.hasMorePages()) appColor(R.color.black) else appColor(R.color.disabledArrowColor)
    showIconButton(
        iconRes = R.drawable.go_to_last_page,
        contentDescription = "last page",
        tint = lastColor,
        onClick = { viewModel.navigateToPage(NavigationTarget.LAST) }
    )
}

/**
 * Emits nothing at all unless the count, the reference and the prize name are all non-null. After
 * that check the three values are smart-cast to non-null for the code below. The section
 * background is lobbyBackground when prizeCount > 0 and white otherwise. showPrizeCard uses the
 * opposite pair, so the card always contrasts with this background.
 */
@Composable
fun showTorsaVikHeader(hasInstantWinners: Boolean, prizeCount: Int?, torsaVikRef: String?, prizeName: String?) {
    if (prizeCount == null || torsaVikRef == null || prizeName == null) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (prizeCount > 0) appColor(R.color.lobbyBackground) else appColor(R.color.white),
                shape = RectangleShape
            )
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        
        // The title and description appear only when the prize has instant winners. The prize card
        // below is shown either way.
        if (hasInstantWinners) {
            AppText(
                text = stringResource(R.string.iw_title_2),
                modifier = Modifier.padding(horizontal = 12.dp),
                style = TextStyle(
                    color = appColor(R.color.darkText),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = fontFamily(Font(R.font.jost_medium))
                ),
                color = appColor(R.color.darkText)
            )
            // Picks the "every ticket" wording when there are prizes (prizeCount > 0) and the
            // alternate description when the count is zero or negative.
            AppText(
                text = if (prizeCount > 0) stringResource(R.string.instant_win_every_ticket) else stringResource(R.string.iw_description_2),
                modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 0.dp),
                style = TextStyle(
                    color = appColor(R.color.subtitle_color),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = fontFamily(Font(R.font.roboto_regular)),
                    lineHeight = 13.2.sp
                ),
                color = appColor(R.color.subtitle_color)
            )
        }
        
        showPrizeCard(prizeCount = prizeCount, torsaVikRef = torsaVikRef, prizeName = prizeName)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Icon, label and value shown side by side at 16dp and 12sp. The RowScope receiver means it can
 * only be called from inside a Row, as showPrizeCard does. The label is a string resource id, and
 * the value is plain text.
 */
@Composable
fun RowScope.showIconLabel(iconRes: Int, labelRes: Int, value: String) {
    KoinScopeProvider {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = iconRes), contentDescription = null, modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(4.dp))
            AppText(text = stringResource(labelRes), color = colorResource(id = R.color.darkText), fontSize = 12.sp)
            Spacer(modifier = Modifier.width(4.dp))
            AppText(text = value, color = colorResource(id = R.color.darkText), fontSize = 12.sp)
        }
    }
}

/**
 * Explains instant wins and offers a tappable link. Tapping the link calls
 * headerViewModel.showDialog(). The view model's isInfoDialogVisible flag then drives
 * CenteredModal, and dismissing the modal calls hideDialog(), so visibility always follows the
 * view model's state.
 */
@Composable
fun showTorsaVikInfo() {
    val headerViewModel: TorsaVikHeaderViewModel = koinViewModel()
    // Until the header state emits, the fallback keeps the modal hidden.
    val headerState = headerViewModel.state.collectAsState(ViewState()).value.data
        ?: TorsaVikHeaderInfoState(isInfoDialogVisible = false)

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp)
    ) {
        AppText(
            text = stringResource(R.string.instant_win_description),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp),
            textAlign = TextAlign.Center,
            fontSize = 15.sp,
            fontFamily = fontFamily(Font(R.font.jost_medium))
        )
        // Together with the next spacer, this leaves a 20dp gap between the description and the
        // link.
        Spacer(modifier = Modifier.height(10.dp))
        Spacer(modifier = Modifier.height(10.dp))
        AppText(
            text = stringResource(R.string.what_are_instant_wins),
            modifier = Modifier.align(Alignment.CenterHorizontally).clickable { headerViewModel.showDialog() },
            color = colorResource(id = R.color.blue),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily(Font(R.font.jost_medium))
        )

        // Animates the modal in and out as the flag changes, instead of adding or removing it
        // instantly.
        AnimatedVisibility(visible = headerState.isInfoDialogVisible) {
            CenteredModal(onDismissRequest = { headerViewModel.hideDialog() })
        }
    }
}

@Composable
fun showPlaceholder() {
    KoinScopeProvider(emptyContent)
}

/**
 * Summary card with a corner badge and up to three icon labels. Modifier order matters here. The
 * 12dp outer padding comes before the clip, so the card is inset. The clip comes before the
 * background, so the fill gets rounded corners. The trailing 24dp end padding applies inside the
 * fill. The fill is white when prizeCount > 0 and lobbyBackground otherwise, including when the
 * count is null.
 */
@Composable
fun showPrizeCard(prizeCount: Int?, torsaVikRef: String?, prizeName: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = if (prizeCount != null && prizeCount > 0) appColor(R.color.white) else appColor(R.color.lobbyBackground),
                shape = RectangleShape
            )
            .padding(end = 24.dp)
    ) {
        // The bottom-end radius is far larger than the 30dp box, which turns the box into a
        // quarter-round tab in the card's top-start corner.
        Box(
            modifier = Modifier
                .background(color = colorResource(id = R.color.primary), shape = RoundedCornerShape(bottomEnd = 300.dp))
                .size(30.dp)
        ) {
            // Setting the size to 20dp and then padding 4dp on the start and top leaves a 16dp
            // area for the icon, pushed away from the card's corner. The tint forces the icon to
            // white.
            Image(
                painter = painterResource(id = R.drawable.thunder_1),
                contentDescription = "corner decor",
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp)
                    .padding(start = 4.dp, top = 4.dp)
                    .align(Alignment.TopStart),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.white))
            )
        }
        
        // Each label is optional on its own. Each divider belongs to the label that follows it, so
        // a divider is drawn before the second or third item regardless of whether an earlier item
        // was shown.
        if (torsaVikRef != null) {
            showIconLabel(iconRes = R.drawable.ic_instant_won, labelRes = R.string.won, value = torsaVikRef)
        }
        
        if (prizeName != null) {
            VerticalDivider(modifier = Modifier.height(32.dp).align(Alignment.CenterVertically))
            showIconLabel(iconRes = R.drawable.ic_instant_left, labelRes = R.string.left, value = prizeName)
        }
        
        if (prizeCount != null && prizeCount > 0) {
            VerticalDivider(modifier = Modifier.height(32.dp).align(Alignment.CenterVertically))
            showIconLabel(
                iconRes = R.drawable.ic_instant_max,
                labelRes = R.string.max_entries,
                value = DecimalFormat("#,###").format(prizeCount)
            )
        }
    }
}

/**
 * Passes every argument straight through to TorsaVikPrizeContent inside a KoinScopeProvider.
 */
@Composable
fun showPrizeDetails(modifier: Modifier, prize: TorsaVikPrize, onShowWinners: () -> Unit, hasInstantWinners: Boolean, onCartIconClick: () -> Unit) {
    KoinScopeProvider {
        TorsaVikPrizeContent(modifier, prize, onShowWinners, hasInstantWinners, onCartIconClick)
    }
}

/**
 * Full-width dialog listing a prize's winners. The view model key "comp_" + contentNodeId gives
 * each prize its own instance within the current ViewModel owner. If an instance already exists
 * for that key, it is reused, so prize and initialPage only take effect when the instance is first
 * created.
 */
@Composable
fun showPrizeSheet(prize: TorsaVikPrize, initialPage: Int, onDismiss: () -> Unit) {
    val scopeId = "comp_" + prize.contentNodeId
    val viewModel: TorsaVikViewModel = koinViewModel(
        key = scopeId,
        parameters = { parametersOf(prize, initialPage) }
    )
    val state by viewModel.state.collectAsState(ViewState())
    val uiState = state.data ?: InstantWinnersState(null)
    // The list state is remembered here, outside the dialog content, so the scroll position
    // survives recompositions of that content.
    val listState = rememberLazyListState()
    
    // Runs loadWinners on first composition and again whenever the current page or prize id
    // changes, cancelling any load still in progress. The page buttons and arrows rely on this,
    // since they only change currentPage.
    LaunchedEffect(uiState.currentPage, uiState.prize?.contentNodeId) {
        viewModel.loadWinners()
    }
    // Turning off the platform default width lets the dialog content set its own width instead of
    // being capped by the system dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        InstantWinnersDialogContent(onDismiss, prize, state, listState, uiState, viewModel)
    }
}


/**
 * Sets currentPage to pageNumber directly through updateState, not through navigateToPage. The
 * LaunchedEffect in showPrizeSheet then reloads the winners. The selected page is drawn in
 * lobbyBackground and the others in white.
 */
@Composable
fun showPageButton(
    pageNumber: Int,
    isSelected: Boolean,
    viewModel: TorsaVikViewModel
) {
    KoinScopeProvider {
        AppText(
            text = pageNumber.toString(),
            modifier = Modifier.clickable { viewModel.updateState { copy(currentPage = pageNumber) } },
            color = colorResource(if (isSelected) R.color.lobbyBackground else R.color.white),
            fontSize = 14.sp
        )
    }
}

/**
 * Square 32dp button with a centred 16dp icon. Because clickable comes first, the whole box is the
 * touch target. The border wraps the background, so the 1dp outline is drawn on top of the white
 * fill.
 */
@Composable
fun showIconButton(iconRes: Int, contentDescription: String, tint: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .size(32.dp)
            .border(1.dp, appColor(R.color.progress_bar_track), RoundedCornerShape(4.dp))
            .background(color = appColor(R.color.white), shape = RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp),
            tint = tint
        )
    }
}

/**
 * Draws a canvas that is as tall as width and half as wide. The circle's radius is width / 2 and
 * its centre sits on the left edge at mid-height, so only its right half lies within the canvas
 * bounds. For example, 24dp gives a 24 by 12dp canvas and a 12dp radius.
 */
@Composable
fun showDivider(modifier: Modifier = Modifier, width: Dp, color: Color) {
    Canvas(modifier = modifier.height(width).width(width / 2)) {
        // Half circle cut into the ticket edge
        drawCircle(color = color, radius = width.toPx() / 2, center = Offset(0f, size.height / 2))
    }
}

/**
 * FIRST and PREVIOUS both count as available on any page other than 0, and as disabled on page 0.
 * As with the forward arrows, the click handler is attached either way.
 */
@Composable
fun showFirstPreviousArrows(viewModel: TorsaVikViewModel) {
    val state = viewModel.state.collectAsState(ViewState()).value.data ?: InstantWinnersState(null)
    
    val firstColor = if (state.currentPage != 0) appColor(R.color.black) else appColor(R.color.disabledArrowColor)
    showIconButton(
        iconRes = R.drawable.go_to_first_page,
        contentDescription = "first page",
        tint = firstColor,
        onClick = { viewModel.navigateToPage(NavigationTarget.FIRST) }
    )
    
    Spacer(modifier = Modifier.width(2.dp))
    
    val prevColor = appColor(if (state.currentPage != 0) R.color.black else R.color.disabledArrowColor)
    showIconButton(
        iconRes = R.drawable.icon_previous_page,
        contentDescription = "previous page",
        tint = prevColor,
        onClick = { viewModel.navigateToPage(NavigationTarget.PREVIOUS) }
    )
}

/**
 * Ticket-stub separator: a half-disc cap, a weighted dashed line filling the remaining width, and
 * a mirrored cap. All three use lobbyBackground.
 */
@Composable
fun showInstantWinsLayout(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 0.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        showDivider(width = 24.dp, color = appColor(R.color.lobbyBackground))
        // The background is last in the chain, so it is the content that the drawWithContent
        // blocks above it clip into dashes. The 1dp height sets the line thickness, and the weight
        // lets the line take all width left over after the two caps.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .weight(1f)
                .padding(horizontal = 2.dp)
                // Draws the content only in alternating segments, giving a dashed line
                .then(Modifier.drawWithContent {
                    // Each dash and each gap is four times the line thickness. A 1dp line gives
                    // 4dp dashes every 8dp.
                    val dash = size.height * 4
                    var start = 0f
                    while (start < size.width) {
                        // Only the slice from start to start + dash is painted. Advancing by two
                        // dash lengths leaves an equal gap, so a 40px width with 4px dashes paints
                        // at 0, 8, 16, 24 and 32.
                        clipRect(left = start, right = start + dash) { this@drawWithContent.drawContent() }
                        start += dash * 2
                    }
                })
                .then(Modifier.drawWithContent {
                    val dash = size.height * 4
                    var start = 0f
                    while (start < size.width) {
                        clipRect(left = start, right = start + dash) { this@drawWithContent.drawContent() }
                        start += dash * 2
                    }
                })
                .background(color = appColor(R.color.lobbyBackground), shape = RectangleShape)
        )
        // Rotating by 180 degrees mirrors the left cap, so both half-discs bulge toward the dashed
        // line.
        showDivider(Modifier.rotate(180f), 24.dp, appColor(R.color.lobbyBackground))
    }
}

/**
 * Winner row laid out like showTicketNumber but in light grey, with the winner's name and date
 * added. It uses the same numbering formula, page * 10 + globalIndex + 1, and shows a missing name
 * or date as empty text.
 */
@Composable
fun showWinnerEntry(winner: InstantWinner, globalIndex: Int, page: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = (page * 10 + globalIndex + 1).toString(),
            modifier = Modifier.widthIn(min = 30.dp).padding(horizontal = 6.dp),
            color = colorResource(id = R.color.botbLightGray),
            textAlign = TextAlign.End,
            fontSize = 14.sp
        )
        Row(
            modifier = Modifier
                .background(color = colorResource(id = R.color.botbLightGray), shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 6.dp)
                .wrapContentWidth()
                .widthIn(min = 70.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(4.dp))
            AppText(text = "┋", color = Color.White, textAlign = TextAlign.Center, fontSize = 14.sp, fontFamily = FontFamily.Serif)
            Spacer(modifier = Modifier.width(2.dp))
            AppText(text = winner.torsaVikRef, color = Color.White, fontSize = 14.sp)
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The name and date split the width left after the fixed items in the ratio 0.25 to 0.3.
        // For example, 110px of spare width gives 50px and 60px.
        AppText(
            text = winner.userName ?: "",
            modifier = Modifier.weight(0.25f).padding(horizontal = 4.dp, vertical = 6.dp),
            color = colorResource(id = R.color.botbLightGray),
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.width(4.dp))
        AppText(
            text = winner.dateWon ?: "",
            modifier = Modifier.weight(0.3f).padding(horizontal = 4.dp, vertical = 6.dp),
            color = colorResource(id = R.color.botbLightGray),
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.width(4.dp))
    }
    // This spacer sits outside the Row, so whichever layout calls showWinnerEntry decides where it
    // goes.
    Spacer(modifier = Modifier.width(8.dp))
}

/**
 * Adds one page button per list entry, in list order, directly into the caller's layout. A button
 * counts as selected when its page equals selectedPage, and duplicate entries produce duplicate
 * buttons.
 */
@Composable
fun showPageNumbers(pageNumbers: List<Int>, selectedPage: Int, viewModel: TorsaVikViewModel) {
    for (page in pageNumbers) {
        showPageButton(page, selectedPage == page, viewModel)
    }
}
