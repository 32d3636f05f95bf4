package com.melrorel.dreamcaruk

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 19's platform jobs, each reached from the app's start. */
abstract class PlatformJobsBase : JobsTest()

/** J6: the first screen creates the push notification channel. */
class PlatformJobsTest : PlatformJobsBase() {
    @Test
    fun homeCreatesThePushNotificationChannel() {
        startApp()
        val manager = activity.getSystemService(NotificationManager::class.java)!!
        val channel = manager.getNotificationChannel("111")
        assertTrue("channels: ${manager.notificationChannels.map { it.id }}", channel != null)
        assertEquals("111", channel!!.name)
        assertNoCrash()
    }
}
