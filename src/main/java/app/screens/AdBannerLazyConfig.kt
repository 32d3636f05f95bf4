/*
 * Pairs a string key with a zone id as one immutable value.
 */
package app.screens

data class AdBannerLazyConfig(val key: String, val zoneId: Int)
