/*
 * Gson-mapped header of the pre-subscription modal, with separate desktop and mobile video fields.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class PreSubscriptionHeader(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitlep1") val subtitlep1: String,
    @SerializedName("subtitlep2") val subtitlep2: String,
    @SerializedName("subtitlep3") val subtitlep3: String,
    @SerializedName("video") val video: String?,
    @SerializedName("videoMobile") val videoMobile: String?,
    @SerializedName("legalText") val legalText: String?,
)
