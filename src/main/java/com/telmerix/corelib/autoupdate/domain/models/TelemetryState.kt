/*
 * Holds immutable telemetry fields: nullable version and timestamp values default to unset,
 * attempt counters to zero.
 */
package com.telmerix.corelib.autoupdate.domain.models

internal data class TelemetryState(
    val lastSeenVersion: String? = null,
    val installLaunchedAtMillis: Long? = null,
    val stalledReportedVersion: Long? = null,
    val attemptsForVersion: Long? = null,
    val installAttempts: Int = 0,
    val downloadAttempts: Int = 0
)
