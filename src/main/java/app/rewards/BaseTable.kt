/*
 * Draws the pass rewards screen from PassRewardsViewModel's view state. The state's data is turned
 * into the savings card's state by toSavingsState, and its reward and perk lists become horizontal
 * rows whose items are mapped to lobby cards by card type. A tap sends the tapped RewardCardItem
 * back to onRewardClicked. The drawer shows only while the state has showRewardDrawerSheet set and
 * holds a rewardDrawerType. Closing it goes through onRewardDrawerClosed, which clears both
 * fields, so the next recomposition drops the sheet.
 */
package app.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di.ActiveCashback
import app.di.CashbackNotActive
import app.di.Claimed
import app.di.LockedReward
import app.di.PassRewardsSavingsState
import app.di.PassRewardsState
import app.di.PassRewardsViewModel
import app.di.RewardCardItem
import app.di.UnlockedReward
import app.rewards.model.ActivatedReward
import app.rewards.model.ClaimableReward
import app.rewards.model.ClaimedReward
import app.rewards.model.LobbyItem
import app.rewards2.RewardCard
import app.rewards2.RewardDrawerSheet
import app.rewards2.onRewardDrawerClosed
import app.rewards2.SavingsCard
import com.melrorel.domain.entities.passreward.CardType
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/**
 * Screens of the pass pages.
 */
object BaseTable {

    /**
     * The pass rewards screen (route pass_rewards_screen): the savings card, then the member
     * rewards and the member perks as rows of cards. A tap on a card goes to the view model, which
     * opens that reward's drawer.
     */
    @Composable
    fun PassRewardsScreen() {
        // koinViewModel returns the instance held by the nearest ViewModelStoreOwner, so
        // recomposition keeps the same view model and its state.
        val viewModel = koinViewModel<PassRewardsViewModel>()
        // The screen recomposes on every new BaseViewData; only its data is read here, so the
        // loading flag and error have no effect on this screen.
        val viewData by viewModel.viewState.collectAsState()
        // Until the view model has data, its empty state stands in.
        val state = viewData.data as? PassRewardsState ?: viewModel.createEmptyData()
        // The whole column scrolls vertically while each row scrolls horizontally, so the two
        // scroll directions do not compete.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // perksLocked has two uses: it is passed as isLocked, and inside toSavingsState it
            // picks LockedReward when nothing has been claimed.
            SavingsCard(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = state.toSavingsState(),
                isLocked = state.perksLocked,
            )
            // Both rows send the tapped item to the same onRewardClicked. A row with an empty list
            // draws neither its title nor its cards.
            RewardCardsRow("Member Rewards", state.rewardCards, viewModel::onRewardClicked)
            RewardCardsRow("Member Perks", state.perkCards, viewModel::onRewardClicked)
        }
        // The property is copied to a local so the null check can smart-cast it. If
        // showRewardDrawerSheet is true while the type is null, no sheet is drawn.
        val drawer = state.rewardDrawerType
        if (state.showRewardDrawerSheet && drawer != null) RewardDrawerSheet(drawer, viewModel::onRewardDrawerClosed)
    }
}

/** The savings card's view of the state; empty texts count as missing. */
private fun PassRewardsState.toSavingsState() = PassRewardsSavingsState(
    totalSavings = totalSavings.ifEmpty { null },
    currentSavings = currentSavings.ifEmpty { null },
    savingsPeriod = savingsPeriod.ifEmpty { null },
    passSavingsAmount = passSavingsAmount.ifEmpty { null },
    cashbackState = if (cashbackActive) ActiveCashback(cashbackAmount) else CashbackNotActive,
    rewardsState = when {
        // Claimed is checked before locked. With rewardsClaimed and perksLocked both true, the
        // card shows Claimed(rewardsClaimedAmount) and perksDaysLeft is ignored.
        rewardsClaimed -> Claimed(rewardsClaimedAmount)
        perksLocked -> LockedReward(perksDaysLeft)
        else -> UnlockedReward
    },
)

/** A titled row of reward cards, each drawn by its card type; nothing when [cards] is empty. */
@Composable
private fun RewardCardsRow(title: String, cards: List<RewardCardItem>, onClick: (RewardCardItem) -> Unit) {
    // Returning before the Text keeps an empty list from leaving a heading with no cards under it.
    if (cards.isEmpty()) return
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = TextStyle(
            color = colorResource(R.color.newTextPrimary),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.jost_semibold)),
            lineHeight = 24.sp,
        ),
    )
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Each card's click passes the original RewardCardItem, not the LobbyItem built from it,
        // so the view model gets the item's full data.
        items(cards) { card ->
            RewardCard(card.toLobbyItem()) { onClick(card) }
        }
    }
}

/** The lobby card of a reward card item, by its card type. */
private fun RewardCardItem.toLobbyItem(): LobbyItem = when (type) {
    // The when is an expression over the enum and has no else, so adding a CardType value stops
    // this code from compiling until the new value is mapped. Only CLAIMABLE passes the days
    // remaining, and ACTIVATED always sets the active badge.
    CardType.CLAIMABLE -> ClaimableReward(
        id, iconUrl, backgroundImageUrl, brandLabel, title, description, worthText, includesText,
        claimableDaysRemaining,
    )
    CardType.ACTIVATED -> ActivatedReward(
        id, iconUrl, backgroundImageUrl, brandLabel, title, description, worthText, includesText,
        showActiveBadge = true,
    )
    CardType.CLAIMED -> ClaimedReward(
        id, iconUrl, backgroundImageUrl, brandLabel, title, description, worthText, includesText,
    )
}
