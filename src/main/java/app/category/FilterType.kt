package app.category

import com.melrorel.winyourdreamcar.R

/**
 * The kinds of prize filter: make (brand), style, price band, ticket price and the prize's RRP;
 * [titleRes] is the heading of its group (0: none).
 */
enum class FilterType(val titleRes: Int) {
    MAKE(0),
    STYLE(R.string.stat_style),
    PRICE(R.string.ticket_price),
    TICKET_PRICE(R.string.ticket_price),
    RRP(R.string.stat_retail_price),
}
