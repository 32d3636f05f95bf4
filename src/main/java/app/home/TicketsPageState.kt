package app.home

/** The two pages of the free-tickets sheet: the user's free tickets, and how to get more. */
enum class TicketsPageState {
    FreeTickets,
    HowToGet,
}
