/*
 * Draws a two-tab membership section: a tab row switches between the rewards and perks lists, and
 * the body shows either a perks summary or a caption, a two-row horizontally snapping grid of
 * reward cards and a dot indicator with one dot per grid column. The tab index is local Compose
 * state, and the list shown, the caption and the grid's scroll state all follow it. Sample reward
 * and perk lists and four background drawables are defined alongside as top-level values.
 */
package app.rewards2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rewards.model.ClaimableReward
import app.rewards.model.ClaimedReward
import app.rewards.model.LobbyItem
import app.rewards.model.ActivatedReward
import app.indicator.IndicatorDot
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import app.ui.theme.appColor
import app.ui.theme.fontFamilyRes
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import app.ui.widgets.TabRow
import app.pager.PageIndicator
import com.melrorel.winyourdreamcar.R

/**
 * Four reward card backgrounds in the order welcome, cashback, mystery box and merch.
 */
@JvmField
val rewardBackgrounds: List<Int> = listOf(
    R.drawable.pass_rewards_welcome_background,
    R.drawable.pass_rewards_cashback_background,
    R.drawable.pass_rewards_mistery_box_background,
    R.drawable.pass_rewards_botb_merch_background,
)

/**
 * Three sample rewards, one of each LobbyItem kind used here (activated, claimable and claimed),
 * with prices as pound-sign strings.
 */
@JvmField
val sampleMemberRewards: List<LobbyItem> = listOf(
    ActivatedReward(
        "Northwind",
        "Welcome Envelope",
        "A welcome package, delivered to you.",
        "\u00a35.00",
        "Welcome pack"
    ),
    ClaimableReward(
        "", "", "", "Northwind",
        "6% Cashback",
        "Every Northwind entry earns you cashback.",
        "\u00a380.00",
        "6% cashback on every entry",
        14
    ),
    ClaimedReward(
        "", "", "", "Northwind",
        "Mystery\nPrize",
        "A reward from Northwind, revealed when it's yours.",
        "\u00a3100.00",
        "20 tickets"
    ),
)

/**
 * Two sample perks: a claimable merch drop and an activated partner offer.
 */
@JvmField
val sampleMemberPerks: List<LobbyItem> = listOf(
    ClaimableReward(
        "", "", "", "Northwind",
        "Northwind Merch\nDrop",
        "Exclusive Northwind gear, chosen for you.",
        "\u00a350.00",
        "Exclusive Northwind gear",
        23
    ),
    ActivatedReward(
        "Norton",
        "Norton",
        "Award-winning antivirus and device security.",
        "\u00a310.00",
        "12 months free"
    ),
)

/**
 * memberRewards and memberPerks are read by index during composition, while selectedTab and title
 * only reach PerksSummary.
 */
@Composable
internal fun MembershipSection(
    modifier: Modifier = Modifier,
    memberRewards: ArrayList<LobbyItem>,
    memberPerks: ArrayList<LobbyItem>,
    showPerks: Boolean,
    selectedTab: Int,
    title: String,
    onTabChange: (Int) -> Unit,
) {
    // The tab index lives here and starts at 0 (rewards). selectedTab is only passed to PerksSummary
    // and never moves the tab row.
    var activeTab by remember { mutableIntStateOf(0) }
    // Any tab other than 0 shows the perks list, even when showPerks is false.
    val rewards = if (activeTab == 0) memberRewards else memberPerks
    // The perks tab shows PerksSummary only when showPerks is set. Otherwise it falls through to the
    // text and grid with the perks list.
    val isPerksTab = activeTab == 1 && showPerks

    Column(modifier = modifier) {
        TabRow(
            modifier = Modifier,
            tabs = listOf(
                "Member Rewards",
                "Member Perks"
            ),
            selectedTabIndex = activeTab,
            onTabSelected = { activeTab = it }
        )

        // Everything below the tab row sits on a white background and starts with 24 dp of space.
        Column(modifier = Modifier.background(appColor(R.color.white))) {
            Spacer(Modifier.height(24.dp))
            if (isPerksTab) {
                PerksSummary(
                    Modifier.padding(horizontal = 24.dp).padding(bottom = 24.dp),
                    selectedTab,
                    title
                )
            } else {
                // The caption follows activeTab, so with showPerks false the perks tab gets the
                // partner text.
                val status = if (activeTab == 0) {
                    "Rewards from Northwind, yours to claim as your membership grows with you"
                } else {
                    "Exclusive deals from hand-picked partners, yours as a Northwind Pass member."
                }
                Text(
                    text = status,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    style = TextStyle(
                        color = appColor(R.color.newTextSecondary),
                        fontSize = 14.sp,
                        fontFamily = fontFamilyRes(R.font.jost),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    )
                )
                Spacer(Modifier.height(24.dp))
                // Keyed on activeTab, so switching tabs builds a fresh state and the new list
                // starts at its first column; the column count rounds up, so 5 rewards make 3
                // columns, with the last holding one card.
                val gridState = remember(activeTab) { LazyGridState() }
                // Two rewards per grid column.
                val columns = (rewards.size + 1) / 2
                // The first visible item halved, capped at columns - 1: item 3 gives column 1. It
                // is rebuilt when the grid state or column count changes. With no items this is -1, which is
                // never shown because the indicator needs columns > 0.
                val currentColumn by remember(gridState, columns) {
                    // Through derivedStateOf, scrolling only triggers recomposition when the
                    // computed column itself changes.
                    derivedStateOf { minOf(gridState.firstVisibleItemIndex / 2, columns - 1) }
                }
                // Snap flinging makes a swipe settle on an item boundary.
                val flingBehavior = rememberSnapFlingBehavior(gridState)
                // Two fixed rows fill column by column, so items 2n and 2n+1 share column n, which
                // is what halving the first visible index relies on.
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(2),
                    state = gridState,
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    flingBehavior = flingBehavior,
                ) {
                    // A card tap calls onTabChange with the card's position in the current list,
                    // not a tab index.
                    items(rewards.size) { index ->
                        RewardCard(reward = rewards[index], onClick = { onTabChange(index) })
                    }
                }
                // An empty list shows no spacer or indicator below the grid.
                if (columns > 0) {
                    Spacer(Modifier.height(16.dp))
                    // pageCount and currentPage are both counted in grid columns, matching the
                    // two-row layout.
                    PageIndicator(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        pageCount = columns,
                        currentPage = currentColumn,
                        dot = IndicatorDot(8.dp, 8.dp, Color(0xFFD9D9D9)),
                        selectedDot = IndicatorDot(8.dp, 8.dp, appColor(R.color.primary)),
                        spacing = 0.dp,
                    )
                }
            }
        }
    }
}
