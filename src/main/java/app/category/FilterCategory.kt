package app.category

import com.melrorel.winyourdreamcar.R

/**
 * The prize categories that have their own filters (CategoryParser guesses them from titles).
 * [label] and [internalName] are the singular/plural names the server's categories go by,
 * [title] the heading (0: none, the category's display name is shown), [filterTypes] the filter
 * groups the category offers, in order.
 */
enum class FilterCategory(val label: String, val title: Int, val filterTypes: List<FilterType>) {
    CARS("cars", 0, listOf(FilterType.MAKE, FilterType.TICKET_PRICE, FilterType.RRP)),
    CASH("cash", 0, listOf(FilterType.TICKET_PRICE)),
    WATCHES("watches", 0, listOf(FilterType.MAKE, FilterType.STYLE, FilterType.TICKET_PRICE, FilterType.RRP)),
    BIKES("bikes", 0, listOf(FilterType.MAKE, FilterType.TICKET_PRICE, FilterType.RRP)),
    OTHER("other", 0, listOf(FilterType.STYLE, FilterType.TICKET_PRICE, FilterType.RRP)),
    ;

    /** The singular name, as category names are compared (see singularize). */
    val internalName: String get() = label.removeSuffix("s")

    companion object {
        /** The groups of a category that is none of the above. */
        @JvmField
        val DEFAULT_FILTER_TYPES: List<FilterType> = listOf(FilterType.MAKE, FilterType.STYLE, FilterType.TICKET_PRICE, FilterType.RRP)

        /** The category of a server category's display name: by its leading word, else OTHER. */
        @JvmStatic
        fun fromDisplayName(displayName: String?): FilterCategory = CategoryParser.guessCategory(displayName ?: "")

        /** The category whose name matches [internalName] (singular or plural), or null. */
        @JvmStatic
        fun fromInternalName(internalName: String?): FilterCategory? = CategoryParser.findByName(internalName)
    }
}
