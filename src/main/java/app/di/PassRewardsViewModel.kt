/*
 * Holds the pass rewards screen state and builds it from four use cases. Creation marks the state
 * as loading and launches two coroutines in viewModelScope, one of which collects the refetch
 * signal. loadRewards runs login, web context, savings and rewards concurrently. It then merges
 * their successful values through buildState, which formats amounts with formatMoney and converts
 * items with toCard. Reward clicks copy the current state with a drawer type, so every change
 * passes through the base class's getData and updateState.
 */
package app.di

import androidx.lifecycle.viewModelScope
import app.auth.CheckLocalSessionAction
import app.competition2.ProfileCompletionUseCase
import app.dispatch.UpdateFlowSuspend
import app.drawer.CashbackReward
import app.drawer.PhysicalReward
import app.drawer.VoucherReward
import app.navigation3.NavigationDispatcher
import app.drawer.RewardDrawerType
import app.rewards.BaseViewModel
import app.rewards.actions.RewardsFetchAction
import app.rewards.actions.SavingsFetchAction
import app.rewards.actions.StateHolder
import com.melrorel.domain.entities.passreward.CardType
import com.melrorel.domain.entities.passreward.PassRewardItem
import com.melrorel.domain.entities.passreward.PassRewardItemType
import com.melrorel.domain.entities.passreward.PassRewardStatus
import com.melrorel.domain.entities.passreward.PassRewardsData
import com.melrorel.domain.entities.passreward.PassRewardsSavings
import com.melrorel.domain.entities.passreward.RewardParams
import com.melrorel.domain.entities.passreward.RewardType
import java.util.Locale
import app.result.ApiResult
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The use cases are public because PassRewardsSuspendLambda reaches them through this instance.
 */
public class PassRewardsViewModel(
    public val loginStatusUseCase: CheckLocalSessionAction,
    public val getWebContextUseCase: ProfileCompletionUseCase,
    public val getSavingsUseCase: SavingsFetchAction,
    public val getRewardsUseCase: RewardsFetchAction,
    public val reFetchRewardsSignalUseCase: StateHolder,
    actionDispatch: NavigationDispatcher,
) : BaseViewModel<PassRewardsState>(actionDispatch) {
    init {
        // Set before the coroutines launch, so the first state observed is already loading.
        updateState(isLoading = true)
        viewModelScope.launch(block = UpdateFlowSuspend(1, null, this))
        // Re-fetch whenever the refresh signal fires
        viewModelScope.launch(block = PassRewardsSuspendLambda(2, this))
    }

    /**
     * Shares emptyState() with buildState, so both start from the same defaults.
     */
    override fun createEmptyData(): PassRewardsState = emptyState()

    public fun onRewardClicked(card: RewardCardItem) {
        val rewardType = card.rewardType
        val params = RewardParams(card.id, rewardType)
        // Exhaustive over RewardType, so adding a constant fails compilation until it is mapped to
        // a drawer.
        val destination: RewardDrawerType = when (rewardType) {
            RewardType.CASHBACK -> CashbackReward(params)
            RewardType.VOUCHER -> VoucherReward(params)
            RewardType.PHYSICAL -> PhysicalReward(params)
        }
        // copy keeps every other field of the current state; only the sheet flag and the drawer
        // type change.
        val newState = getData().copy(
            showRewardDrawerSheet = true,
            rewardDrawerType = destination,
        )
        updateState(newState)
    }

    /**
     * Loads the login status, the pass (web context), the savings and the rewards side by side and
     * shows what they give; missing savings keep the loading state.
     */
    internal suspend fun loadRewards() = coroutineScope {
        // All four calls start before any await, so they run concurrently; coroutineScope returns
        // only after every child has finished.
        val login = async { loginStatusUseCase.execute(Unit, this) }
        val webContext = async { getWebContextUseCase.execute(Unit, this) }
        val savings = async { getSavingsUseCase.execute(Unit, this) }
        val rewards = async { getRewardsUseCase.execute(Unit, this) }
        // Any result that is not a Success holding PassRewardsSavings becomes null, so an error
        // result is treated the same as missing savings.
        val savingsValue = (savings.await() as? ApiResult.Success<*>)?.value as? PassRewardsSavings
        val rewardsValue = (rewards.await() as? ApiResult.Success<*>)?.value as? PassRewardsData
        // isLoggedIn is true only when the value equals Boolean true; any failure or other value
        // gives false.
        val state = buildState(savingsValue, rewardsValue).copy(
            isLoggedIn = (login.await() as? ApiResult.Success<*>)?.value == true,
            hasBotbPass = ((webContext.await() as? ApiResult.Success<*>)?.value as? WebContextResponse)?.hasSubscription == true,
        )
        // Loading stays on whenever savings are missing, even if rewards were loaded.
        updateState(state, isLoading = savingsValue == null)
    }

    public companion object {
        public fun buildState(
            savings: PassRewardsSavings?,
            data: PassRewardsData?,
        ): PassRewardsState {
            // The savings amounts are always formatted in GBP; this default applies only to
            // perksTotalValue and is replaced by the first perk's currency.
            var currency = "GBP"
            var daysUntilUnlock = 0
            val state: PassRewardsState = if (savings == null) {
                // Without savings the result is the empty state flagged loading and savings-empty;
                // reward data is still merged below.
                emptyState().copy(isLoading = true, isSavingsEmpty = true)
            } else {
                val totalSavings = formatMoney(savings.lifetimeTotal, "GBP")
                val currentSavings = formatMoney(savings.currentPeriodTotal, "GBP")
                val formattedPeriod = savings.formattedPeriod
                val passSavings = formatMoney(savings.lifetimePassSavings, "GBP")
                val cashbackActive = savings.isCashbackActive
                val cashback = formatMoney(savings.lifetimeCashback, "GBP")
                // Requires an exact 0.0, so 0.0 with cashback active gives false, and a negative
                // total sets neither this flag nor rewardsClaimed.
                val noRewardsPerks =
                    savings.lifetimeRewardsPerks == 0.0 && !savings.isCashbackActive
                val hasRewardsPerks = savings.lifetimeRewardsPerks > 0.0
                val rewardsPerks = formatMoney(savings.lifetimeRewardsPerks, "GBP")
                PassRewardsState(
                    totalSavings = totalSavings,
                    currentSavings = currentSavings,
                    savingsPeriod = formattedPeriod,
                    passSavingsAmount = passSavings,
                    cashbackActive = cashbackActive,
                    cashbackAmount = cashback,
                    showRewardsPerksEmpty = noRewardsPerks,
                    rewardsClaimed = hasRewardsPerks,
                    rewardsClaimedAmount = rewardsPerks,
                )
            }
            // With no reward data only the savings part is returned, and the timeline and card
            // lists keep their defaults.
            if (data == null) {
                return state
            }
            val memberRewards = data.memberRewards
            val rewardCards = ArrayList(memberRewards.map { item -> toCard(item) })
            val memberPerks = data.memberPerks
            val perkCards = ArrayList(memberPerks.map { item -> toCard(item) })
            // The timeline lists perks before rewards, while the two card lists keep each group
            // separate.
            val allItems = data.memberPerks + data.memberRewards
            val timeline = ArrayList(allItems.map { item ->
                val progress = when (item.status) {
                    PassRewardStatus.CLAIMED -> "completed"
                    PassRewardStatus.ACTIVE -> "completed"
                    PassRewardStatus.CLAIMABLE -> "incomplete"
                    PassRewardStatus.LOCKED -> "locked"
                    PassRewardStatus.COMING_SOON -> "locked"
                }
                TimelineItem(item.displayName, progress)
            })
            val perksLocked = !data.perksUnlocked
            // The days shown come from the first LOCKED perk only; with none, the value is 0.
            val lockedPerk = data.memberPerks.firstOrNull {
                it.status == PassRewardStatus.LOCKED
            }
            daysUntilUnlock = lockedPerk?.daysUntilUnlock ?: 0
            val perksTotalValue = data.perksTotalValue
            val firstPerk = data.memberPerks.firstOrNull()
            // Taken from the first perk whatever its status; with no perks, GBP stays.
            currency = firstPerk?.currency ?: currency
            return state.copy(
                timelineItems = timeline,
                rewardCards = rewardCards,
                perkCards = perkCards,
                perksLocked = perksLocked,
                perksDaysLeft = daysUntilUnlock,
                perksTotalValue = formatMoney(perksTotalValue, currency),
            )
        }

        /**
         * For example, formatMoney(12.5, "gbp") returns "£12.50", while "CHF" gives "CHF 12.50"
         * with the unmodified input as prefix; String.format uses the default locale, so the
         * decimal separator can differ.
         */
        public fun formatMoney(amount: Double, currency: String): String {
            val code = currency.uppercase(Locale.ROOT)
            val symbol = when (code) {
                "EUR" -> "€"
                "GBP" -> "£"
                "USD" -> "$"
                else -> currency + " "
            }
            val pattern = symbol + "%.2f"
            return String.format(pattern, amount)
        }

        public fun emptyState(): PassRewardsState = PassRewardsState()

        public fun toCard(item: PassRewardItem): RewardCardItem {
            val id = item.id
            val status = item.status
            // LOCKED shares the CLAIMABLE card and COMING_SOON shares CLAIMED; locked cards are
            // told apart only by a non-null daysUntilUnlock.
            val cardType: CardType = when (status) {
                PassRewardStatus.CLAIMED -> CardType.CLAIMED
                PassRewardStatus.ACTIVE -> CardType.ACTIVATED
                PassRewardStatus.CLAIMABLE -> CardType.CLAIMABLE
                PassRewardStatus.LOCKED -> CardType.CLAIMABLE
                PassRewardStatus.COMING_SOON -> CardType.CLAIMED
            }
            val itemType = item.rewardType
            val rewardType: RewardType = when (itemType) {
                PassRewardItemType.VOUCHER_CODE -> RewardType.VOUCHER
                PassRewardItemType.UNIQUE_LINK -> RewardType.VOUCHER
                PassRewardItemType.CREDIT -> RewardType.CASHBACK
                PassRewardItemType.PHYSICAL -> RewardType.PHYSICAL
                PassRewardItemType.TICKETS -> RewardType.PHYSICAL
            }
            // Zero or negative values show as an empty string rather than "£0.00".
            val value = if (item.monetaryValue > 0.0) {
                formatMoney(item.monetaryValue, item.currency)
            } else ""
            val daysUntilUnlock =
                if (item.status == PassRewardStatus.LOCKED) item.daysUntilUnlock else null
            // Arguments are positional, so their order must match the RewardCardItem constructor
            // exactly.
            return RewardCardItem(
                id, cardType, rewardType, item.iconUrl, item.backgroundImageUrl,
                item.partnerName, item.displayName, item.description, value,
                item.valueDescription, daysUntilUnlock,
            )
        }
    }
}
