package app.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tab of the home screen's bottom bar. title names the competition group of the tab (the cart
 * total is kept per group).
 */
abstract class HomeBottomTab(val title: String) : Parcelable {
    /** Tabs compare by equality; the DreamCar tab matches any DreamCar tab, whatever its competition. */
    open fun isSameTab(other: HomeBottomTab): Boolean = this == other
}

@Parcelize
data object CompetitionsTab : HomeBottomTab("Competitions")

@Parcelize
data object WalletTab : HomeBottomTab("Wallet")

@Parcelize
data object WinnersTab : HomeBottomTab("Winners")
