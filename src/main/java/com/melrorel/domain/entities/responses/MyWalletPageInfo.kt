/*
 * Holds two text fields of the wallet page info, which Gson binds to capitalized JSON keys.
 */
package com.melrorel.domain.entities.responses

import com.google.gson.annotations.SerializedName

data class MyWalletPageInfo(
    @field:SerializedName("HowToGetMoreFreeTicketsText") val moreFreeTicketsText: String = "",
    @field:SerializedName("InfoText") val infoText: String = ""
)
