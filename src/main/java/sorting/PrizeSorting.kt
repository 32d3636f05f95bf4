package sorting

import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.prizes.Prize

/**
 * [prizes] in the order of [sortAttribute]: DEFAULT keeps the server's order; prices sort by the
 * ticket price, names by the prize name ignoring case. The sorts are stable.
 */
fun sortPrizes(prizes: List<Prize>, sortAttribute: SortAttribute): List<Prize> = when (sortAttribute) {
    SortAttribute.DEFAULT -> prizes
    SortAttribute.HIGH_TO_LOW -> prizes.sortedByDescending { it.activePrice }
    SortAttribute.LOW_TO_HIGH -> prizes.sortedBy { it.activePrice }
    SortAttribute.A_TO_Z -> prizes.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
    SortAttribute.Z_TO_A -> prizes.sortedWith(compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.name })
}
