package receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import install.ApkInstaller

/** Calls onComplete when the download manager reports that the update's own download finished. */
class DownloadReceiver(private val onComplete: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE && context != null &&
            ApkInstaller.ownsDownload(context, intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))) onComplete()
    }
}
