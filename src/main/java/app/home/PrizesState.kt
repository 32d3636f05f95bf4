/*
 * Holds the prize list's prizes, load error, banner, search text, sort, currency and filter
 * choices, and derives one-unit price buckets from the loaded prizes.
 */
package app.home

import ads.model.AdBanner
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.melrorel.domain.entities.prizes.Prize
import kotlin.math.ceil
import kotlin.math.floor

data class PrizesState(
    val allPrizes: List<Prize>,
    val allPrizesWithBanner: List<Prize>,
    val prizeListLoadError: Boolean?,
    val adBanner: AdBanner?,
    val searchText: String = "",
    val sortAttribute: SortAttribute,
    val currency: String,
    val makeFilters: List<String>,
    val styleFilters: List<String>,
    val priceFilters: List<String>,
    /** The web page context of the competition's page (null until loaded, cleared on resume). */
    val webCompetionPageContext: WebContextResponse? = null
) {
    /**
     * Buckets run from the floor of the lowest activePrice to the ceiling of the highest, one unit
     * each, in ascending insertion order; prices 3.2 and 5.7 give 3-4, 4-5, 5-6, keyed like "£3 -
     * 4". No prizes, or a single whole-number price, gives an empty map.
     */
    fun priceRanges(): LinkedHashMap<String, Pair<Int, Int>> {
        val prices = allPrizes.map { it.activePrice }
        val min = prices.minOrNull()?.let { floor(it).toInt() } ?: 0
        val minMax = prices.maxOrNull()?.let { ceil(it).toInt() } ?: 0
        val ranges = (min until minMax step 1).map { it.to(it + 1) }
        return LinkedHashMap<String, Pair<Int, Int>>().apply {
            ranges.forEach { range -> put("£${range.first} - ${range.second}", range) }
        }
    }
}
