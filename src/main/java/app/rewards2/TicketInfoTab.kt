package app.rewards2

/**
 * The tabs of the free-tickets sheet: the user's free tickets, and how to get more.
 */
enum class TicketInfoTab {
    FreeTickets,
    HowToGetFreeTickets,
}
