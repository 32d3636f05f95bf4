package app.dispatch

/** How an APK download ended: [DownloadSuccess], or [UpdateFailed] with the error. */
sealed class DownloadSpec

/** The whole file was written. */
object DownloadSuccess : DownloadSpec() {
    override fun toString(): String = "Success"
}
