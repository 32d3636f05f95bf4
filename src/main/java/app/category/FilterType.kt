package app.category

/** The kinds of prize filter: make (brand), style, price band, ticket price and the prize's RRP. */
enum class FilterType {
    MAKE,
    STYLE,
    PRICE,
    TICKET_PRICE,
    RRP,
}
