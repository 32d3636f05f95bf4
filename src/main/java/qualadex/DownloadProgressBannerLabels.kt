/*
 * Holds the five text strings a download progress banner shows.
 */
package qualadex

data class DownloadProgressBannerLabels(
    val downloadingText: String,
    val readyText: String,
    val updateNowText: String,
    val availableText: String,
    val downloadText: String
)
