package com.melrorel.dreamcaruk

import app.navigation3.Login
import app.navigation3.MenuScreen
import app.telvonex.SessionTimer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent

class RewardJobsReconnectTest : JobsTest() {
    /**
     * J9: the gamification socket opens its session at the start; once its last reconnect lies ten minutes back, the
     * next navigation reconnects it (a new INIT_SESSION at the stand-in), and a navigation soon after does not.
     */
    @Test fun reconnectWhenStale() {
        startApp()
        repeat(20) { if (server.socketSessions() == 0) idle(1) }
        val atStart = server.socketSessions()
        assertEquals(1, atStart)
        // Ten minutes pass: the session timer's last reconnect lies that far back.
        KoinJavaComponent.get<SessionTimer>(SessionTimer::class.java).expiresAt = System.currentTimeMillis() - 600_000
        open(MenuScreen)
        repeat(20) { if (server.socketSessions() == atStart) idle(1) }
        assertEquals(atStart + 1, server.socketSessions())
        open(Login())
        idle(4)
        assertEquals(atStart + 1, server.socketSessions())
        assertNoCrash()
    }
}
