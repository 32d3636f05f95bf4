package app.rewards2

/**
 * How the connector before a timeline step is filled: NONE fully checked, DIALOG pending,
 * SCROLL_PICKER checked in its first half, FILLED_END checked in its second half.
 */
enum class RewardsDialogs {
    NONE,
    DIALOG,
    SCROLL_PICKER,
    FILLED_END
}
