package app.competition2

/**
 * The server environment the app talks to. EnvironmentSaver stores the constant's name under
 * KEY_ENVIRONMENT and EnvironmentLoader reads it back, PRODUCTION when nothing is stored.
 */
enum class AppEnvironment {
    PRODUCTION,
    STAGING,
    UATPROD,
}
