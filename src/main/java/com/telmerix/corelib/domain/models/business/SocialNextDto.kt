/*
 * Pairs an action string with optional extra data; either field stays null when its JSON key is
 * absent.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SocialNextDto(
    @SerializedName("action") val action: String? = null,
    @SerializedName("extraData") val extraData: SocialNextExtraDataDto? = null,
)
