/*
 * Draws a horizontally scrolling rewards timeline with Jetpack Compose. RewardsList lays out one
 * RewardsTimelineRow per PassRewardItem, then ends with a RewardsTimelineItem placeholder, and
 * shows a page indicator below when there is more than one page. Each row, except the first, puts
 * a StepIcon connector before its circle, and picks a checked, gift or locked circle from the
 * item's status. StepIcon colours its bar grey, green or part of each from a RewardsDialogs value.
 * The shared Dp values at the bottom keep connectors, circles and placeholders aligned.
 */
package app.rewards2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.indicator.IndicatorDot
import app.pager.PageIndicator
import app.rewards.model.PassRewardItem
import app.rewards.model.PassRewardsTimelineState
import app.rewards.model.SingletonOne
import app.rewards.model.SingletonTwo
import app.rewards.model.SingletonThree
import com.melrorel.winyourdreamcar.R

/**
 * Completed step: a green circle of iconSize with a white check, the same size as the other step
 * circles, so connectors line up with its centre.
 */
@Composable
fun CheckedStep() {
    Box(
        modifier = Modifier
            .size(iconSize)
            .clip(CircleShape)
            .background(colorCheckedBackground),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.pass_rewards_timeline_check),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
}

/**
 * Draws the bar before a step; state picks its colours, and highlighted swaps the solid fill for a
 * horizontal gradient fading to transparent at its right end.
 */
@Composable
fun StepIcon(state: RewardsDialogs, highlighted: Boolean = false) {
    // Connector segment between two steps, vertically centred on the step circle
    Box(
        modifier = Modifier
            .padding(top = (iconSize - strokeWidth) / 2)
            .width(rowPadding)
            .height(strokeWidth)
    ) {
        // The top padding of (40 - 6) / 2 = 17dp centres the 6dp bar on a 40dp step circle; each
        // branch stacks its Boxes inside this 48dp by 6dp area.
        when (state) {
            // NONE draws the bar in the same green as CheckedStep's circle.
            RewardsDialogs.NONE -> {
                Box(
                    modifier = Modifier.fillMaxSize().then(
                        if (highlighted) {
                            Modifier.background(
                                Brush.horizontalGradient(
                                    listOf(colorCheckedBackground, colorCheckedBackground.copy(alpha = 0f))
                                )
                            )
                        } else {
                            Modifier.background(colorCheckedBackground)
                        }
                    )
                )
            }

            // DIALOG uses the grey pending colour instead; RewardsList passes it for every
            // connector it draws.
            RewardsDialogs.DIALOG -> {
                Box(
                    modifier = Modifier.fillMaxSize().then(
                        if (highlighted) {
                            Modifier.background(
                                Brush.horizontalGradient(
                                    listOf(colorPendingBackground, colorPendingBackground.copy(alpha = 0f))
                                )
                            )
                        } else {
                            Modifier.background(colorPendingBackground)
                        }
                    )
                )
            }

            // SCROLL_PICKER lays a grey full-length bar, then a green bar over its left half with
            // rounded end corners, so the green stops midway; highlighted affects only the grey
            // base.
            RewardsDialogs.SCROLL_PICKER -> {
                Box(
                    modifier = Modifier.fillMaxSize().then(
                        if (highlighted) {
                            Modifier.background(
                                Brush.horizontalGradient(
                                    listOf(colorPendingBackground, colorPendingBackground.copy(alpha = 0f))
                                )
                            )
                        } else {
                            Modifier.background(colorPendingBackground)
                        }
                    )
                )
                // Filled first half of the segment
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(0.5f)
                        .clip(RoundedCornerShape(0, 50, 50, 0))
                        .background(colorCheckedBackground)
                )
            }

            // FILLED_END has no highlighted variant; its green half is aligned to the right end
            // with rounded start corners, so the green begins midway along the bar.
            RewardsDialogs.FILLED_END -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorPendingBackground)
                )
                // Filled second half of the segment
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(50, 0, 0, 50))
                        .align(Alignment.CenterEnd)
                        .background(colorCheckedBackground)
                )
            }
        }
    }
}

/**
 * Current step: a white circle with a primary-coloured ring and a grey gift icon, plus a 12dp red
 * dot. The outer Box is the circle's size, so TopEnd puts the dot on the corner of the circle's
 * bounding square.
 */
@Composable
fun GiftStep() {
    Box(modifier = Modifier.size(iconSize)) {
        Box(
            modifier = Modifier
                .size(iconSize)
                .clip(CircleShape)
                .background(Color.White)
                .border(1.dp, colorResource(R.color.primary), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.pass_rewards_timeline_gift),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colorLockedAccent
            )
        }
        Box(
            modifier = Modifier
                .size(spacing)
                .clip(CircleShape)
                .background(colorBadgeBackground)
                .align(Alignment.TopEnd)
        )
    }
}

/**
 * Locked step: a grey circle with a grey lock icon, the same size as the other step circles.
 */
@Composable
fun LockedStep() {
    Box(
        modifier = Modifier
            .size(iconSize)
            .clip(CircleShape)
            .background(colorLockBackground),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.pass_rewards_timeline_lock),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorLockedAccent
        )
    }
}

/**
 * Trailing placeholder entry with three overlapping grey gift circles and a fixed caption; a null
 * state leaves out the leading connector.
 */
@Composable
fun RewardsTimelineItem(
    state: RewardsDialogs?,
    highlighted: Boolean,
) {
    // The 38dp circles sit (40 - 38) / 2 = 1dp lower, so their centres line up with the 40dp step
    // circles and the connector.
    val topPadding = (iconSize - circleSize) / 2
    Row(verticalAlignment = Alignment.Top) {
        // Connector leading into this item
        if (state != null) {
            StepIcon(state, highlighted)
        }

        Column(
            modifier = Modifier.padding(top = topPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Overlapping gift icons
            Box {
                // Each circle is pushed right by iconSize / 1.8 times its index, about 22.2dp,
                // giving offsets of 0, 22.2 and 44.4dp and an overlap of about 15.8dp; later
                // circles draw on top and the white ring separates them. The border comes before
                // clip, so it is not clipped and needs its own rounded shape.
                repeat(3) { index ->
                    Box(
                        modifier = Modifier
                            .padding(start = iconSize / 1.8f * index)
                            .size(circleSize)
                            .border(2.dp, Color.White, RoundedCornerShape(circleSize))
                            .clip(CircleShape)
                            .background(colorGiftPlaceholder),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.pass_rewards_timeline_gift),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = colorLockedAccent
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(6.dp))

            // The explicit line break keeps this caption on two lines, like the two-line labels
            // under the step circles.
            Text(
                text = "More rewards\non the way",
                style = TextStyle(
                    color = colorLockedAccent,
                    fontSize = 11.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.jost)),
                    textAlign = TextAlign.Center,
                    lineHeight = 12.sp
                )
            )
        }
    }
}

/**
 * Shows every item in a LazyRow followed by the placeholder entry, and works out which group of
 * four entries is in view for the page indicator.
 */
@Composable
fun RewardsList(state: PassRewardsTimelineState, modifier: Modifier = Modifier) {
    val listState = rememberLazyListState()
    // Four entries per page, including the trailing "more rewards" entry
    val pageCount = ((state.items.size + 4) / 4).coerceAtLeast(1)
    // The pageCount above is the ceiling of (items + 1) / 4: 3 items give 7 / 4 = 1 page, and 4
    // items give 8 / 4 = 2. The page is the first visible index divided by four, capped at the
    // last page; index 5, for example, gives page 1. Keying remember on pageCount rebuilds this
    // state when the count changes, and derivedStateOf only notifies readers when the page number
    // itself changes.
    val currentPage = remember(pageCount) {
        derivedStateOf { (listState.firstVisibleItemIndex / 4).coerceAtMost(pageCount - 1) }
    }
    Column(modifier = modifier) {
        LazyRow(
            modifier = Modifier.padding(bottom = 16.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The first row gets no leading connector; every later row gets a grey DIALOG one,
            // whatever the item's status.
            itemsIndexed(state.items) { index, rewardItem ->
                RewardsTimelineRow(rewardItem, if (index == 0) null else RewardsDialogs.DIALOG)
            }
            item {
                // The placeholder gets a highlighted grey connector that fades out toward its gift
                // circles.
                RewardsTimelineItem(RewardsDialogs.DIALOG, true)
            }
        }
        // With a single page the indicator is left out entirely.
        if (pageCount > 1) {
            // Reading currentPage.value here makes this part recompose as the scrolled page
            // changes.
            PageIndicator(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                pageCount,
                currentPage.value,
                IndicatorDot(8.dp, 8.dp, Color(0xFFD9D9D9)),
                IndicatorDot(8.dp, 8.dp, colorResource(R.color.primary)),
                0.dp
            )
        }
    }
}

/**
 * One timeline step: an optional connector, then a 40dp-wide column holding the status circle and
 * a name label.
 */
@Composable
fun RewardsTimelineRow(
    item: PassRewardItem,
    state: RewardsDialogs?
) {
    val status = item.status
    Row(verticalAlignment = Alignment.Top) {
        // Connector leading into this item
        if (state != null) {
            StepIcon(state)
        }
        Column(
            modifier = Modifier.width(iconSize),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each status type maps to one circle: SingletonOne to the check, SingletonTwo to the
            // gift and SingletonThree to the lock.
            when (status) {
                is SingletonOne -> CheckedStep()
                is SingletonTwo -> GiftStep()
                is SingletonThree -> LockedStep()
            }

            Spacer(modifier = Modifier.height(6.dp))

            val completed = status is SingletonOne
            // Used as an expression with no else, this when compiles only because these three
            // types cover every possible status, so textColor always gets a value.
            val textColor = when (status) {
                is SingletonOne -> colorCompletedText
                is SingletonTwo -> colorCurrentText
                is SingletonThree -> colorLockedAccent
            }
            // Setting both minLines and maxLines to 2 gives every label the same height, so
            // circles and connectors stay level across rows; longer names end in an ellipsis.
            Text(
                text = item.name,
                modifier = Modifier.width(labelWidth),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = TextStyle(
                    color = textColor,
                    fontSize = 11.sp,
                    fontWeight = if (completed) FontWeight.SemiBold else FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    textAlign = TextAlign.Center,
                    lineHeight = 12.sp
                )
            )
        }
    }
}

/**
 * Green used for completed circles and for the green parts of connectors.
 */
val colorCheckedBackground = Color(0xFF69CC6F)
val colorCompletedText = Color(0xFF009F25)
/**
 * Grey behind pending connectors and their fading gradients.
 */
val colorPendingBackground = Color(0xFFEDEBEB)
val colorTimelineGrey = Color(0xFFE5E5EA)
val colorBadgeBackground = Color(0xFFF33424)
val colorCurrentText = Color(0xFF28282B)
val colorLockedAccent = Color(0xFF8E8E93)
val colorLockBackground = Color(0xFFEDEBEB)
val colorGiftPlaceholder = Color(0xFFEDEBEB)
val colorTimelineLightGrey = Color(0xFFEDEBEB)

/**
 * Diameter of the step circles and width of each step column; connectors and placeholders are
 * centred against it.
 */
val iconSize: Dp = 40.dp
/**
 * Placeholder circle size, 2dp smaller than iconSize and offset 1dp in RewardsTimelineItem so it
 * stays centred.
 */
val circleSize: Dp = 38.dp
/**
 * Width of each connector bar between steps.
 */
val rowPadding: Dp = 48.dp
val strokeWidth: Dp = 6.dp
/**
 * Diameter of the red dot on GiftStep.
 */
val spacing: Dp = 12.dp
val labelWidth: Dp = 60.dp
