/*
 * Landing-page data: local tournament end, login flag and terms link.
 */
package blackfriday

import java.time.LocalDateTime

data class BlackFridayLPState(
    val endDate: LocalDateTime?,
    val isLoggedIn: Boolean?,
    val termsLink: String?,
)
