/*
 * Carries an optional founder list, an update time in epoch seconds and an error, and formats that
 * time for display.
 */
package com.melrorel.domain.entities.responses.subscription

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

data class FounderList(val foundersList: List<Founder>? = null,
                       val lastUpdate: Long? = null,
                       val error: String? = null) {

    fun getLastUpdateFormatted(): String? {
        if (lastUpdate != null) {
            val instant = Instant.ofEpochSecond(lastUpdate)
            val zoneId = ZoneId.systemDefault()
            // Uses the device's time zone and locale, so 90061 seconds prints as Jan 02, 01:01
            // only under UTC with an English locale.
            return DateTimeFormatter.ofPattern("MMM dd, HH:mm").withZone(zoneId).format(instant)
        } else {
            return null
        }
    }
}
