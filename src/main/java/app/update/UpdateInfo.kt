package app.update

/**
 * The app update announced by remote config: the version, where to download the APK or the
 * website page, and how to check the download. A blank checksum is null.
 */
data class UpdateInfo(
    val appVersion: String,
    val appUpdateFileUrl: String,
    val appUpdateUrl: String,
    val sha256: String?,
    val useOwnedDownloader: Boolean,
    val verifySha256: Boolean,
)
