/*
 * UiEffect that carries a Prize, with no ticket cap by default and quick select shown by default.
 */
package account.items

import com.melrorel.domain.entities.prizes.Prize

data class LaunchCart(
    val prize: Prize,
    val maxTickets: Int? = null,
    val showQuickSelect: Boolean = true,
    val openBotbPassTab: Boolean = false
): UiEffect()
