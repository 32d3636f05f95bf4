package com.melrorel.dreamcaruk

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.FirebaseApp
import com.zenvoto.Zenvoto
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The platform jobs, each reached from the app's start. */
abstract class PlatformJobsBase : JobsTest()

/** The first screen creates the push notification channel, and home hands the FCM token to the push SDK. */
class PlatformJobsTest : PlatformJobsBase() {
    @Test
    fun homeCreatesThePushNotificationChannelAndHandsOnTheToken() {
        // The token FCM gave this install a moment ago (its store, so that FCM answers without its servers).
        val app = RuntimeEnvironment.getApplication()
        val sender = FirebaseApp.getInstance().options.let { it.gcmSenderId ?: it.applicationId.split(":")[1] }
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|$sender|*", JSONObject().put("token", "fcm-t0k3n").put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString()).commit()
        startApp()
        assertTrue(Zenvoto.calls.toString(), "setPushToken fcm-t0k3n" in Zenvoto.calls)
        val manager = activity.getSystemService(NotificationManager::class.java)!!
        val channel = manager.getNotificationChannel("111")
        assertTrue("channels: ${manager.notificationChannels.map { it.id }}", channel != null)
        assertEquals("111", channel!!.name)
        assertNoCrash()
    }
}
