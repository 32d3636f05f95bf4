/*
 * Holds the app version, environment name and three on/off flags for the developer settings
 * screen.
 */
package app.home

data class DevSettingsViewData(
    val appVersion: String,
    val environment: String,
    val sendEvent: Boolean,
    val sherlockProfilingEnabled: Boolean,
    val sherlockJourneyScreenshotsEnabled: Boolean
)
