/*
 * Converts a PrizeMedia response into a Media entity with absolute media paths and the badge URL.
 */
@file:JvmName("PrizeMediaKt")

package com.melrorel.domain.entities.responses.prizemedia

import com.melrorel.domain.entities.prizes.Media

fun PrizeMedia.toMedia(imagesEndpoint: String): Media {
    // For example, endpoint "img/" and entry "a.jpg" give "img/a.jpg"; missing data or a missing
    // list gives an empty list.
    val media = data?.media?.map { "$imagesEndpoint$it" } ?: emptyList()
    return Media(
        media,
        data?.prizeBadgeUrl
    )
}
