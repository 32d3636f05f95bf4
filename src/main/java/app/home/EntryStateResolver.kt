package app.home

import account.items.FreeCompetitionButtonState

suspend fun PrizeDetailViewModel.resolveEntryState(canEnter: Boolean, promoText: String) {
    val logged = isEligible()
    val validated = isAccountValid2()
    val current = state
    // Branch order sets precedence: login first, then validation, then reward tickets.
    val newState = if (!logged) {
        FreeCompetitionButtonState.NOT_LOGGED_IN
    } else if (!validated) {
        FreeCompetitionButtonState.NOT_VALIDATED
    } else if (canEnter && !current.hasRewardTickets) {
        FreeCompetitionButtonState.NO_REWARDS
    } else if (current.hasRewardTickets && validated && canEnter) {
        FreeCompetitionButtonState.CHECKOUT
    } else {
        FreeCompetitionButtonState.ENTER_REWARDS
    }
    val newData = state.copy(
        freeCompetitionButtonState = newState,
        howToGetMoreTicketsContent = promoText,
        isLoggedIn = logged,
        cachedEntry = rewardState.value.entry
    )
    updateState(
        mapper = newData
    )
    return Unit
}
