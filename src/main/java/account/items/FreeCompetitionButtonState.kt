package account.items

/**
 * What the entry button of a free (reward) competition offers, in the order
 * PrizeDetailViewModel resolves it.
 */
enum class FreeCompetitionButtonState {
    NOT_LOGGED_IN,
    NOT_VALIDATED,
    NO_REWARDS,
    CHECKOUT,
    ENTER_REWARDS,
    ENTER_NOW,
    ERROR,
}
