/*
 * Pairs a URL string with its handling kind, and parsedUrl parses the string again on every
 * access.
 */
package com.melrorel.domain.entities.blacklist

import android.net.Uri

data class BlacklistUrl(
    val url: String,
    val type: BlacklistAction
) {
    val parsedUrl
        get() = Uri.parse(url)
}
