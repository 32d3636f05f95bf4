package com.telmerix.corelib.autoupdate.domain.models

/**
 * A directive describing where an update APK lives.
 *
 * @param version Version of the update.
 * @param apkUrl URL to the APK.
 * @param sha256 Optional SHA-256 checksum when provided by the source.
 * @param websiteUrl Optional page to visit for the update.
 * @param useOwnedDownloader When true, a custom downloader handles the fetch.
 * @param discoveredAtMillis Time the directive was discovered, in milliseconds.
 */
data class UpdateDirective(
    val version: ULong,
    val apkUrl: String,
    val sha256: String? = null,
    val websiteUrl: String? = null,
    val useOwnedDownloader: Boolean = false,
    val discoveredAtMillis: Long = 0L,
)
