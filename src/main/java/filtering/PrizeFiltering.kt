package filtering

import app.category.Band
import app.category.DoubleRange
import app.category.FilterKey
import app.category.FilterOptionLabel
import app.category.FilterType
import app.category.Text
import com.melrorel.domain.entities.prizes.Prize

/**
 * The prizes that pass every group of [filters]: within a group one selected value is enough, an
 * empty group passes everything.
 */
fun filterPrizes(filters: Map<FilterType, Set<FilterKey>>, prizes: List<Prize>): List<Prize> =
    prizes.filter { prize ->
        filters.all { (type, values) -> values.isEmpty() || values.any { matchesFilter(prize, type, it) } }
    }

/**
 * Whether [prize] matches one filter [value] of [type]: makes and styles by text (ignoring case),
 * ticket prices by band (lower bound inclusive, upper exclusive), the RRP within a range.
 */
fun matchesFilter(prize: Prize, type: FilterType, value: FilterKey): Boolean = when (type) {
    FilterType.MAKE -> value is Text && prize.make.trim().equals(value.value, ignoreCase = true)
    FilterType.STYLE -> value is Text && prize.styles.any { it.trim().equals(value.value, ignoreCase = true) }
    FilterType.TICKET_PRICE, FilterType.PRICE -> value is Band &&
        (value.lower == null || prize.activePrice >= value.lower) &&
        (value.upper == null || prize.activePrice < value.upper)
    FilterType.RRP -> value is DoubleRange && prize.retailPriceGbp >= value.a && prize.retailPriceGbp <= value.b
}

/** The fixed options of a filter type whose options do not come from the prizes: none so far. */
fun optionsFor(type: FilterType): List<Pair<FilterKey, FilterOptionLabel>> = emptyList()
