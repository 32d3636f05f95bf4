package app.home

/** State of CountDownViewModel: the formatted time left, null before the first tick. */
data class CountDownState(val countdown: String?)

/** State of the snooze-cancellation sheet: days left of the period, entries so far, loading. */
data class SnoozeCancelState(val current: Int, val total: Int, val isLoading: Boolean)

/** State of the past-due snooze sheet. */
data class SnoozeSubPastDueState(val isLoading: Boolean = false)
