package com.melrorel.dreamcaruk

import android.webkit.CookieManager
import app.config2.ApiConfig
import app.navigation3.DevSettingsScreen
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubserver.StubServer

/**
 * The developer settings switch the environment, and the next request (a log-in) goes to the new environment's
 * server: a second stand-in stands for STAGING.
 */
class MenuJobsEnvironmentTest : JobsTest() {
    @Test
    fun theNextRequestAfterAnEnvironmentSwitchGoesToTheNewBaseUrl() {
        startApp()
        open(DevSettingsScreen)
        click("STAGING")
        logIn()
        assertTrue(loggedIn())
        val cookies = CookieManager.getInstance().getCookie(staging.baseUrl()).orEmpty()
        assertTrue(cookies, ".BOTB=" in cookies)
        // The session is STAGING's: its server knows it, the first one never saw the log-in.
        assertEquals(200, walletStatus(staging, cookies))
        assertEquals(401, walletStatus(server, cookies))
        assertNoCrash()
    }

    private fun walletStatus(s: StubServer, cookies: String) =
        (URL(s.baseUrl() + "umbraco/botb/mywallet/getmywalletpagedetails").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Cookie", cookies) }.responseCode

    companion object {
        private val staging = StubServer()
        private const val STAGING_PROPERTY = ApiConfig.LOCAL_SERVER_PROPERTY + ".STAGING"

        @JvmStatic @BeforeClass
        fun startStaging() {
            staging.start(0)
            System.setProperty(STAGING_PROPERTY, staging.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopStaging() {
            System.clearProperty(STAGING_PROPERTY)
            staging.stop()
        }
    }
}
