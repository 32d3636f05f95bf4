/*
 * Holds the reward params, the use-case actions and the screen state that VoucherCoroutine fills.
 * Construction at once launches the detail load in viewModelScope, so that work ends with the view
 * model's scope. The view model is passed to the coroutine as the owner, and the coroutine calls
 * back into its members.
 */
package app.di

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import app.rewards.actions.RewardParamsAction
import app.rewards.actions.StateHolder
import app.rewards.actions.SuspendStringAction
import com.melrorel.domain.entities.passreward.RewardParams
import java.time.Instant
import kotlinx.coroutines.launch

class VoucherViewModel(
    val params: RewardParams,
    val claimRewardUseCase: SuspendStringAction,
    val getRewardDetailUseCase: RewardParamsAction,
    val reFetchRewardsSignalUseCase: StateHolder,
) : BaseViewModel<VoucherState>(null) {

    /**
     * Set by VoucherCoroutine after a successful claim; null until then.
     */
    var voucherCode: String? = null

    init {
        // Kind 0 selects the detail load. The launched scope itself is handed to run, which passes
        // it on to the use case.
        viewModelScope.launch { VoucherCoroutine(this@VoucherViewModel, 0).run(this) }
    }

    /**
     * This is the state before the detail load returns: no sections, no voucher and no loading.
     */
    override fun createEmptyData(): VoucherState {
        return VoucherState(
            topSection = null,
            included = null,
            howTo = null,
            voucherCode = null,
            expiryDate = null,
            isLoadingVoucher = false,
        )
    }

    // Parses an ISO-8601 instant into epoch milliseconds, or null when it cannot be parsed.
    fun parseExpiryDate(date: String): Long? {
        // The catch covers any Throwable, not only parse errors, and turns it into null. The
        // detail path then stores null, and the claim path keeps the previous expiryDate.
        return try {
            Instant.parse(date).toEpochMilli()
        } catch (e: Throwable) {
            null
        }
    }
}
