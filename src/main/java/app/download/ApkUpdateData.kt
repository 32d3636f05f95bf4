package app.download

/**
 * An app update to fetch outside the store: the website page, the APK's URL, the version as a
 * number (versioning.toVersionCode), the system download manager's id once a download is under
 * way, the version name, the optional SHA-256 of the APK, and whether the app's own downloader
 * fetches it.
 */
data class ApkUpdateData(
    val appUpdateWebsiteUrl: String?,
    val appUpdateFileUrl: String?,
    val newAppVersion: Long,
    val downloadId: Long? = null,
    val versionName: String? = null,
    val sha256: String? = null,
    val useOwnedDownloader: Boolean = false,
)
