/*
 * Runs one of two reward requests in the given coroutine scope and writes the outcome into the
 * owner view model's state. The owner supplies the params, both use cases, updateState,
 * parseExpiryDate and showStatus. Each use case returns Success or Failure, and a success value is
 * cast without a check to the entity type expected for that request. A failed detail load leaves
 * the state unchanged, while a failed claim clears the loading flag and shows an error status.
 */
package app.di

import com.melrorel.domain.entities.passreward.RewardDetail
import app.result.Failure
import app.result.Success
import app.rewards.BaseViewModel
import app.status.StatusType
import com.melrorel.domain.entities.responses.claimreward.ClaimRewardResponse
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope

// Kind 0 loads the reward detail; any other kind claims the reward and stores its voucher code.
class VoucherCoroutine(private val owner: VoucherViewModel, private val kind: Int) {
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The scope is passed through to the use case, and the result is checked only
                // after the suspend call returns.
                val result = owner.getRewardDetailUseCase(owner.params, scope)
                when (result) {
                    is Success -> {
                        (result.value as RewardDetail).let { d -> owner.updateState { copy(topSection = d.toDrawerTopSection(), included = d.toDrawerIncluded(), howTo = d.toDrawerHowTo(), voucherCode = d.voucherCode, expiryDate = d.voucherExpiresAt?.let(owner::parseExpiryDate)) } }
                    }
                    is Failure -> {}
                }
            }
            else -> {
                val result = owner.claimRewardUseCase(owner.params.rewardId, scope)
                // On success the claim overwrites voucherCode and clears isLoadingVoucher. A null
                // or unparseable expiry keeps the previous expiryDate through the elvis operator,
                // whereas the detail path stores null in that case.
                when (result) {
                    is Success -> {
                        (result.value as ClaimRewardResponse).let { c -> owner.updateState { copy(voucherCode = c.voucherCode, expiryDate = c.voucherExpiresAt?.let(owner::parseExpiryDate) ?: expiryDate, isLoadingVoucher = false) } }
                        // The code is also copied to the view model field, so it can be read
                        // without going through the state.
                        owner.voucherCode = (result.value as ClaimRewardResponse).voucherCode
                    }
                    is Failure -> {
                        // The loading flag is cleared on failure too, so it never stays true after
                        // a failed claim.
                        owner.updateState { copy(isLoadingVoucher = false) }
                        owner.showStatus(R.string.something_went_wrong, StatusType.ERROR)
                    }
                }
            }
        }
    }
}
