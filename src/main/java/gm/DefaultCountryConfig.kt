package gm

/**
 * The registration form's default country that Skywind360Config carries for the app; the corelib
 * itself reads none of it.
 */
interface DefaultCountryConfig
