/*
 * Carries the values for one ticket row in the wallet, including its quantities and the action it
 * triggers.
 */
package app.wallet

import com.melrorel.domain.entities.WalletActionType
import com.melrorel.domain.entities.WalletCategoryType

data class WalletTicketRow(
    val categoryType: WalletCategoryType,
    val title: String,
    val thumbnailUrl: String,
    val endingText: String?,
    val totalQuantity: Int,
    val passQuantity: Int,
    val freeQuantity: Int,
    val competitionId: Int?,
    val actionType: WalletActionType,
)
