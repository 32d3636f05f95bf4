/*
 * Gathers the wallet screen's data in one immutable value, and every field has a default so a bare
 * instance can be built. The nullable flags start at null, which callers can tell apart from an
 * explicit false.
 */
package app.home

import app.di.PassRewardsSavingsState
import app.wallet.WalletTicketRow
import com.melrorel.domain.entities.prizes.Competition

data class MyWalletData(
    val isLoggedIn: Boolean? = null,
    val ticketRows: List<WalletTicketRow> = emptyList(),
    val gameCredit: String = "",
    val activeCompetitions: List<Competition> = emptyList(),
    val hasPass: Boolean? = null,
    val savingsState: PassRewardsSavingsState? = null,
    val marketingModuleDismissed: Boolean = false,
    val optInBannerVisible: Boolean = false,
    val hasTickets: Boolean = false,
    val ticketCount: Int = 0,
    val userName: String? = null,
    val marketingEmailSubscribed: Boolean? = null,
    val marketingSmsSubscribed: Boolean? = null,
    val marketingWidgetEnabled: Boolean? = null
)
