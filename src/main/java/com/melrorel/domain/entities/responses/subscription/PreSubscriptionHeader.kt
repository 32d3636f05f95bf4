package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Only the three subtitle parts are required; title, videos and legal text may be null.
 */
data class PreSubscriptionHeader(
    @b_2("title") val title: String?,
    @b_2("subtitlep1") val subtitlep1: String,
    @b_2("subtitlep2") val subtitlep2: String,
    @b_2("subtitlep3") val subtitlep3: String,
    @b_2("video") val video: String?,
    @b_2("videoMobile") val videoMobile: String?,
    @b_2("legalText") val legalText: String?,
)
