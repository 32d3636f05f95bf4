/*
 * Models a download's status as an abstract base with three data-class states: failed, paused, or
 * running with byte progress.
 */
package app.download

abstract class DownloadState {

    data class Failed(
        val reason: String,
        val issue: DownloadIssue = DownloadIssue.UNKNOWN,
    ) : DownloadState()

    data class Paused(
        val reason: String,
        val issue: DownloadIssue,
    ) : DownloadState()

    data class Running(
        val bytesDownloaded: Long,
        val totalBytes: Long,
        val percent: Float?,
    ) : DownloadState()
}
