/*
 * UiEffect that carries a Prize, a ticket count and the isTorsaVik flag, all required.
 */
package account.items

import com.melrorel.domain.entities.prizes.Prize

data class LaunchIWCartSuccess(
    val prize: Prize,
    val ticketCount: Int,
    val isTorsaVik: Boolean
): UiEffect()
