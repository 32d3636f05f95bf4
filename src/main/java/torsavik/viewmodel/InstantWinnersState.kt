/*
 * Holds paging state for the instant-winners list. The total page count comes from the prize's
 * totalPrizes at ten winners per page.
 */
package torsavik.viewmodel

import com.melrorel.domain.entities.TorsaVikPrizeInfo
import com.melrorel.domain.entities.prizes.TorsaVikPrize

data class InstantWinnersState(
    val torsaVikPrizeInfo: TorsaVikPrizeInfo? = null,
    val prize: TorsaVikPrize? = null,
    val currentPage: Int = 0
) {
        fun hasMorePages(): Boolean {
            return currentPage != getLastPage()
        }

        fun getLastPage(): Int {
            return getTotalPages() - 1
        }

        // ten winners per page
        fun getTotalPages(): Int {
            val totalPrizes = prize?.totalPrizes ?: 0
            // For example, 25 prizes gives ceil(2.5) = 3 pages, so the last page is 2.
            // hasMorePages is true on pages 0 and 1.
            return kotlin.math.ceil(totalPrizes / 10.0).toInt()
        }
    }
