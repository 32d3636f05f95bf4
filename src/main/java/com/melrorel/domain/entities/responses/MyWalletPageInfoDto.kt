/*
 * Gson fills these two wallet-page texts from JSON keys; a missing key leaves null.
 */
package com.melrorel.domain.entities.responses

import com.google.gson.annotations.SerializedName

data class MyWalletPageInfoDto(
    @SerializedName("InfoText")
    val infoText: String? = null,
    @SerializedName("HowToGetMoreFreeTicketsText")
    val howToGetMoreFreeTicketsText: String? = null,
)
