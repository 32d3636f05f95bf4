/*
 * Parcelable destination set by one RafStatus, such as FOUNDER or PIONEER.
 */
package app.navigation3

import app.home.RafStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralFounders(
    val status: RafStatus,
) : AppScreen()
