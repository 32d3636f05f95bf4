/*
 * Wraps one URL string as its own typed parameter value.
 */
package app.competition2

data class UrlBlacklistedParams(val url : String)
