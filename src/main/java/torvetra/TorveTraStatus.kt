/*
 * Enabled flag, status type and whether a pop-up should show.
 */
package torvetra

import com.melrorel.domain.entities.WofStatusType

data class TorveTraStatus(
    val enabled: Boolean,
    val type: WofStatusType,
    val showPopup: Boolean,
)
