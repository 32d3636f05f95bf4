package com.melrorel.dreamcaruk

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The download manager's broadcast reaches the receiver the started activity registered. */
class PlatformJobsDownloadTest : PlatformJobsBase() {
    @Test
    fun anotherDownloadLeavesTheUpdateInstallerClosed() {
        startApp()
        // A finished download that is not the update's own (no update download is under way) opens nothing.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity?.component?.className)
        assertNoCrash()
    }
}
