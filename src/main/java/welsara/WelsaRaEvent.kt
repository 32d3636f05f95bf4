package welsara

/** One-off events of the Spot the Ball screen. */
sealed class WelsaRaEvent {
    /** An error message (the default one when [messageRes] is null), with an optional retry. */
    data class ShowError(val messageRes: Int?, val onRetry: (() -> Unit)?) : WelsaRaEvent()

    /** The ticket at [index] became the current one; the ticket list scrolls to it. */
    data class TicketSelected(val index: Int) : WelsaRaEvent()
}
