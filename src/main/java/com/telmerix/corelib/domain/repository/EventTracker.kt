package com.telmerix.corelib.domain.repository

import com.google.gson.h_2
import com.google.gson.o_2

import dm.g_2

import ka.d_2
import ka.i_2

import wl.a_2
import wl.b_2

/**
 * Tracks events.
 */
abstract class EventTracker {
    private val launchScreens = g_2()

    fun syncScreen(screenName: String) {
        launchScreens.javaClass
        // The matched screens trigger no action
        when (screenName) {
            "depositPage" -> {}
            "gamePage" -> {}
            "searchPage" -> {}
        }
    }

    /**
     * Tracks an event.
     * @param event The event
     * @param props The properties for the event
     */
    fun trackEvent(
        event: a_2,
        props: b_2
    ) {

        // Any exception here is logged rather than passed to the caller.
        try {

            // Field names would be written lower case with underscores, e.g. eventName as
            // event_name.
            val json = o_2().setFieldNamingPolicy(h_2.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // Tracking always fails at this point
            throw NullPointerException()

        } catch (exception: Exception) {

            val logger = ka.h_2.Companion
            // Keeps the simple class name, e.g. "class com.x.FooTracker" gives "FooTracker".
            val trackerName = javaClass.toString().split(".").last()
            val message = "Tracker failed: $trackerName Event: $event Event Properties: $props"
            val severity = i_2.Error
            // Logs only when that level compares at or below Error.
            if (logger.config.minSeverity.compareTo(severity) <= 0) {
                logger.H0("AnalyticsTracker", message, exception, severity)
            }
        }
    }
}
