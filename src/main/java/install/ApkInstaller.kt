package install

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.download.ApkUpdateData
import dialog.ForceUpdateDialogData
import java.io.File

/**
 * The update path through the system download manager (a directive without the owned
 * downloader): the APK is downloaded into the app's external downloads folder, and the
 * download-complete broadcast opens the update installer screen. The id of the download under way
 * is kept, so a later update or the owned downloader can cancel it.
 */
class ApkInstaller(private val context: Context, private val config: ForceUpdateDialogData) {
    private val prefs = context.getSharedPreferences("apk_installer", Context.MODE_PRIVATE)

    private val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The owned downloader takes over: a system download still under way is cancelled. */
    fun startOwnedDownload() = cancelDownload()

    /** Drops a system download of an earlier update, so the next one starts clean. */
    fun prepareInstall() = cancelDownload()

    /** Hands the APK's URL to the download manager; nothing happens without a URL. */
    fun installUpdate(update: ApkUpdateData) {
        val url = update.appUpdateFileUrl?.takeIf { it.isNotBlank() } ?: return
        cancelDownload()
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(config.appName)
            .setDescription(update.versionName ?: update.newAppVersion.toString())
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                context, Environment.DIRECTORY_DOWNLOADS, "update-${update.newAppVersion}.apk"
            )
        prefs.edit().putLong(KEY_DOWNLOAD_ID, downloadManager.enqueue(request)).apply()
    }

    /** The APK the download manager has finished downloading, or null while none is complete. */
    fun downloadedFile(): File? {
        val id = prefs.getLong(KEY_DOWNLOAD_ID, -1L)
        if (id == -1L) return null
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            if (status != DownloadManager.STATUS_SUCCESSFUL) return null
            val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
            return localUri?.let { Uri.parse(it).path }?.let(::File)
        }
        return null
    }

    private fun cancelDownload() {
        val id = prefs.getLong(KEY_DOWNLOAD_ID, -1L)
        if (id == -1L) return
        downloadManager.remove(id)
        prefs.edit().remove(KEY_DOWNLOAD_ID).apply()
    }

    companion object {
        private const val KEY_DOWNLOAD_ID = "downloadId"

        /** Whether [id] is the update's own download, the one handed to the download manager last. */
        fun ownsDownload(context: Context, id: Long) =
            id != -1L && context.getSharedPreferences("apk_installer", Context.MODE_PRIVATE).getLong(KEY_DOWNLOAD_ID, -1L) == id
    }
}
