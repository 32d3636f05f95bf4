package app.cart.ui

/**
 * A ticket-count option of the ticket selector: the count, its discount in percent, and the
 * badge colour, "save" text and label resources it shows (null where it shows none).
 */
abstract class TicketOptionBase(
    val ticketCount: Int,
    val discountPercent: Int,
    val colorRes: Int?,
    val saveTextRes: Int?,
    val labelRes: Int?,
)
