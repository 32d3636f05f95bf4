package app.di2

import android.app.Activity
import android.content.Intent

/**
 * What MainActivity does when the download manager reports a finished download (kind 0): it opens
 * the update installer screen (com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity, the copy
 * the build holds), which offers to install the downloaded APK.
 */
class DownloadHandler(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent().setClassName(activity, "com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity"))
    }
}
