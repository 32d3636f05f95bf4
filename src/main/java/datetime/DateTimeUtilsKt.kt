/*
 * Converts ISO strings read as UTC into system-zone local times, and formats the span between two
 * LocalDateTime values one unit at a time.
 */
package datetime

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

fun parseIsoToLocal(iso: String): LocalDateTime {
    // The parsed wall time is taken as UTC, then shifted to the system default zone.
    return LocalDateTime.parse(iso, DateTimeFormatter.ISO_DATE_TIME)
        .atZone(ZoneId.of("UTC"))
        .withZoneSameInstant(ZoneId.systemDefault())
        .toLocalDateTime()
}

/**
 * "12m 4d 04:12:00" - months and days are shown only when non-zero
 * "04:12:00" - less than a day
 */
fun LocalDateTime.formatElapsed(other: LocalDateTime): String {
    val monthsBetween = ChronoUnit.MONTHS.between(other, this).let { if (it > 0) it else null }
        ?.let { "${it}m " } ?: ""
    // Each unit is counted from the anchor left by the larger unit, so a span of 2 months, 4 days
    // and 4:12:09 gives "2m 4d 04:12:09".
    val months = other.plusMonths(ChronoUnit.MONTHS.between(other, this))
    val daysBetween = ChronoUnit.DAYS
        .between(months, this).let { if (it > 0) it else null }
        ?.let { "${it}d " } ?: ""
    val days = months.plusDays(ChronoUnit.DAYS.between(months, this))
    // Hours, minutes and seconds are always shown and are zero-padded below 10.
    val hoursBetween = ChronoUnit.HOURS.between(days, this)
        .let { (if (it < 10) "0" else "") + it }
    val hours = days.plusHours(ChronoUnit.HOURS.between(days, this))
    val minutesBetween = ChronoUnit.MINUTES.between(hours, this)
        .let { (if (it < 10) "0" else "") + it }
        .let { ":$it" }
    val minutes = hours.plusMinutes(ChronoUnit.MINUTES.between(hours, this))
    val secondsBetween = ChronoUnit.SECONDS.between(minutes, this)
        .let { (if (it < 10) "0" else "") + it }
        .let { ":$it" }

    return "$monthsBetween$daysBetween$hoursBetween$minutesBetween$secondsBetween"
}
