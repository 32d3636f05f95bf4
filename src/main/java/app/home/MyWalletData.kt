package app.home

import app.di.PassRewardsSavingsState

/**
 * Every field has a default, so MyWalletData() is valid. The nullable Booleans keep null distinct
 * from false.
 */
data class MyWalletData(
    val isLoggedIn: Boolean? = null,
    val ticketRows: List<TicketCardData> = emptyList(),
    val gameCredit: String = "",
    val activeCompetitions: List<FeaturedActiveOrderData> = emptyList(),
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
