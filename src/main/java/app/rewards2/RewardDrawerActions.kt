package app.rewards2

import androidx.lifecycle.viewModelScope
import app.di.PassRewardCoroutine
import app.di.PassRewardViewModel
import app.di.PassRewardsViewModel
import app.di.RewardViewModel
import app.di.VoucherCoroutine
import app.di.VoucherViewModel
import app.navigation3.NavigationDispatcher
import app.navigation3.NavigationSource
import account.items.MessageType
import account.items.ShowSnackBar
import account.items.ShowSnackBarRes
import app.result.Failure
import app.rewards.BaseViewModel
import app.result.Success
import com.melrorel.domain.entities.passreward.UserAddressDetail
import com.melrorel.domain.entities.responses.address.AddressLookupResultDto
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.launch
import org.koin.core.component.get

// The actions of the reward drawer's three screens (RewardsScreenLambda): the cashback activation, the reward claim with
// its delivery address, and the voucher reveal. Leaving a done claim signals the rewards list to load again.

/** Closes the reward drawer. */
fun PassRewardsViewModel.onRewardDrawerClosed() = updateState { copy(showRewardDrawerSheet = false, rewardDrawerType = null) }

fun PassRewardViewModel.onActivateCashback() {
    viewModelScope.launch { PassRewardCoroutine(this@onActivateCashback).claimReward(this) }
}

fun PassRewardViewModel.onDismissActivationSuccessDialog() {
    updateState { copy(showActivationSuccessDialog = false) }
    viewModelScope.launch { reFetchRewardsSignalUseCase._events.emit(true) }
}

fun PassRewardViewModel.onGoToCompetitionsFromDialog() {
    onDismissActivationSuccessDialog()
    navigateTo(NavigationSource)
}

/** A reward sent by post asks for the delivery address first: the one on file, else the form. */
fun RewardViewModel.onClaimReward() {
    viewModelScope.launch {
        val address = (getUserAddressUseCase(Unit, this) as? Success<*>)?.value as? UserAddressDetail
        val lines = listOfNotNull(address?.addressLine1, address?.addressLine2, address?.town, address?.postcode)
        updateState { copy(showAddressDialog = true, existingAddress = lines.filter { it.isNotBlank() }.joinToString(", ").ifEmpty { null }) }
    }
}

fun RewardViewModel.dismissAddressDialog() = updateState { copy(showAddressDialog = false, addressLookupResults = emptyList()) }

/** The form's fields in its order: postcode, address lines 1 and 2, town, county; saved, then the reward claimed. */
fun RewardViewModel.onAddressChanged(fields: List<String>) {
    val detail = UserAddressDetail("GB", fields[0], fields[1], fields[2], fields[3], fields[4])
    viewModelScope.launch {
        when (saveUserAddressUseCase(detail, this)) {
            is Success<*> -> claim()
            is Failure -> get<NavigationDispatcher>().dispatchUiAction(ShowSnackBarRes(R.string.something_went_wrong, MessageType.ERROR))
        }
    }
}

fun RewardViewModel.onConfirmExistingAddress() {
    viewModelScope.launch { claim() }
}

fun RewardViewModel.onLookupAddress(postcode: String) {
    updateState { copy(isLoadingLookup = true) }
    viewModelScope.launch {
        val found = (lookupAddressUseCase(postcode, this) as? Success<*>)?.value as? List<*>
        val lines = found.orEmpty().mapNotNull { (it as? AddressLookupResultDto)?.let { a -> a.displayAddress ?: a.formattedAddress } }
        updateState { copy(isLoadingLookup = false, addressLookupResults = lines) }
    }
}

fun RewardViewModel.onAddressSelected(address: String) = updateState { copy(addressLookupResults = emptyList()) }

/** The claim is done: the rewards list loads again (which also closes the drawer). */
fun RewardViewModel.dismissSuccessDialog() {
    updateState { copy(showSuccessDialog = false) }
    viewModelScope.launch { reFetchRewardsSignalUseCase._events.emit(true) }
}

private suspend fun RewardViewModel.claim() {
    when (val result = claimRewardUseCase(params.rewardId, null)) {
        is Success<*> -> {
            updateState { copy(showAddressDialog = false, showSuccessDialog = true, isCtaEnabled = false) }
        }
        is Failure -> showClaimFailure(result)
    }
}

/**
 * A refused or failed claim: its message (the server's reason) as an error snackbar. The drawer's view models have no
 * dispatcher of their own, so their showStatus would drop it; the app's dispatcher carries it.
 */
private suspend fun BaseViewModel<*>.showClaimFailure(result: Failure) {
    get<NavigationDispatcher>().dispatchUiAction(ShowSnackBar(result.error.message ?: "", MessageType.ERROR))
}

fun VoucherViewModel.onRevealCode() {
    updateState { copy(isLoadingVoucher = true) }
    viewModelScope.launch {
        // The claim's answer carries no code here (RewardRepository gives Unit): the claimed reward's detail does.
        val result = claimRewardUseCase(params.rewardId, this)
        if (result is Success<*>) {
            VoucherCoroutine(this@onRevealCode, 0).run(this)
        } else {
            showClaimFailure(result as Failure)
        }
        updateState { copy(isLoadingVoucher = false) }
    }
}

/** Leaving the voucher: the rewards list loads again, showing a revealed voucher as claimed. */
fun VoucherViewModel.onClose() {
    viewModelScope.launch { reFetchRewardsSignalUseCase._events.emit(true) }
}
