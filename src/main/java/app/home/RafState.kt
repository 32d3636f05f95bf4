/*
 * Immutable screen state holding the page state, referral URL, user status, drawer content, a mode
 * flag and end-date values.
 */
package app.home

import app.shared.RafPageState

data class RafState(
    val currentPageState: RafPageState,
    val referralUrl: String?,
    val userStatus: RafStatus?,
    val drawerContent: DrawerContent?,
    val afterChristmasMode: Boolean,
    val endDate: Long,
    val endDateTimeLeft: String
)
