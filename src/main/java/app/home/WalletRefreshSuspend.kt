package app.home

import policy.RetryPolicy
import app.analytics2.FlowEvent
import kotlinx.coroutines.flow.collectLatest

suspend fun PrizeDetailViewModel.refreshForOnStart() {
    walletRepo(FlowEvent(true))
}

suspend fun PrizeDetailViewModel.refreshForTracked() {
    prizeState.value.logAnalytics(
        source = position,
        tiktokVideoId = null,
        type = 0,
    )
    // Results arrive through onRewardSearchResult, not as a return value.
    activeCompetitionsUseCase.searchRewardUseCase(
        referralSource = position,
        partnerOfferId = null,
        onResult = { result -> onRewardSearchResult(result) },
        retryPolicy = RetryPolicy(2, 7, null),
    )
}

suspend fun PrizeDetailViewModel.refreshMarketing() {
    refreshMarketingPreferences()
}

suspend fun PrizeDetailViewModel.observeWallet() {
    // collectLatest cancels a still-running onWalletUpdated when a newer wallet value arrives.
    walletRepo.flow.collectLatest { wallet -> onWalletUpdated(wallet) }
}
