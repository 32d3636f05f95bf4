/*
 * Holds the subscription management state as one value: fetched plans, current plan, invoices,
 * wallet details and competitions, plus flags for each cancel, renew, pay and benefits dialog. The
 * derived members read only the list fields. openInvoice is computed once when each instance is
 * built. The functions run again on every call. So a copy made with new lists gets fresh results
 * from all of them.
 */
package app.subscription

import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.InvoiceData
import com.melrorel.domain.entities.responses.subscription.InvoiceStatus
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlayedAndLostCompetitions

// ---------------------------------------------------------------------------
// ROOT DATA MODEL
// ---------------------------------------------------------------------------

data class SubscriptionManagementData(
    val url: String? = null,
    val plans: List<SubscriptionPlan>,
    val currentPlan: CurrentSubscriptionPlan?,
    val invoiceHistory: List<InvoiceData>,
    val isError: Boolean,

    val activeCompetitions: List<Competition>,
    val cancelDialog1Visible: Boolean,
    val cancelDialog2Visible: Boolean,
    val cancelDialog3Visible: Boolean,
    val cancelDialog4Visible: Boolean,
    val renewSubscriptionDialogVisible: Boolean,
    val pastDueCancelDialogVisible: Boolean = false,
    val reactivateDialogVisible: Boolean = false,

    val pastDueVoidedTicketCount: Int = 0,
    val pastDueVoidedCompetitionCount: Int,
    val benefitsDialogVisible: Boolean,
    val playedAndLostCompetitions: SubscriptionPlayedAndLostCompetitions?,
    val selectedOption: Int = 1,
    val otherOptionText: String = "",
    val walletDetails: MyWalletPageDetailsResponseDto?,

    val payModalVisible: Boolean,
    val payingInvoiceId: String?,
    val invoicePaidPopUpVisible: Boolean,
    val paymentCompleted: Boolean,
    val savings: SavingsUI?,
    val fullName: String,

    val featuredCompetitions: List<CompetitionItemUI>,
    val exclusiveCompetitions: List<CompetitionItemUI>,
) {

    companion object {
        val statusSet: Set<InvoiceStatus> = setOf(InvoiceStatus.OPEN)
        /**
         * findPriorityInvoice tries statuses in this list's order, so an earlier status wins over
         * a later one. With only OPEN listed, it returns the same invoice as openInvoice.
         */
        private val statusList: List<InvoiceStatus> = listOf(InvoiceStatus.OPEN)
    }

    /**
     * Is null when invoiceHistory has no OPEN invoice. If several invoices are OPEN, only the
     * first in list order is used.
     */
    val openInvoice = invoiceHistory.firstOrNull { it.currentStatus == InvoiceStatus.OPEN }

    // First invoice matching the statuses in priority order
    fun findPriorityInvoice(): InvoiceData? =
        statusList.firstNotNullOfOrNull { status -> invoiceHistory.find { it.currentStatus == status } }

    /**
     * Builds a new mutable list, so callers can change it without touching this state. The type
     * check is exact and case-sensitive, so a type such as "freecomp" is kept.
     */
    fun getPaidCompetitions(): ArrayList<Competition> {
        return ArrayList<Competition>().apply {
            addAll(activeCompetitions.filter { it.type != "FreeComp" })
        }
    }

    /**
     * Exclusive entries come first, then featured ones, each in their own order. Only items with
     * tickets above zero stay: tickets 0, 2 and -1 keep only the item with 2. Items that appear in
     * both lists are not merged.
     */
    fun getAvailableExclusives(): ArrayList<CompetitionItemUI> =
        (exclusiveCompetitions + featuredCompetitions).filterTo(ArrayList()) { it.tickets > 0 }
}
