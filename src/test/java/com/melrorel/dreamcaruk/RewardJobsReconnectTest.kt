package com.melrorel.dreamcaruk

import app.navigation3.Login
import app.navigation3.MenuScreen
import app.telvonex.SessionTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent

class RewardJobsReconnectTest : JobsTest() {
    /**
     * The gamification socket opens its session at the start; once its last reconnect lies ten minutes back, the
     * next navigation reconnects it (a new INIT_SESSION at the stand-in), and a navigation soon after does not.
     */
    @Test fun reconnectWhenStale() {
        startApp()
        awaitSessions(1)
        idle(4)
        val atStart = server.socketSessions()
        assertTrue("no socket session at the start", atStart >= 1)
        // Ten minutes pass: the session timer's last reconnect lies that far back.
        KoinJavaComponent.get<SessionTimer>(SessionTimer::class.java).expiresAt = System.currentTimeMillis() - 600_000
        open(MenuScreen)
        awaitSessions(atStart + 1)
        assertEquals(atStart + 1, server.socketSessions())
        open(Login())
        idle(4)
        assertEquals(atStart + 1, server.socketSessions())
        assertNoCrash()
    }

    /** Steps the app until the stand-in has opened [count] socket sessions, for up to 30 s of wall-clock time. */
    private fun awaitSessions(count: Int) {
        val end = System.currentTimeMillis() + 30_000
        while (server.socketSessions() < count && System.currentTimeMillis() < end) idle(1)
    }
}
