/*
 * Lobby totals for winners, prizes and prize value, each as nullable text.
 */
package app.subscription

data class LobbyUI(
    val totalWinnerCount: String?,
    val totalPrizeCount: String?,
    val totalPrizeValue: String?,
)
