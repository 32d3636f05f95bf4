/*
 * Gson-mapped holder for three optional prize strapline texts, each null when its key is absent.
 */
package com.melrorel.domain.entities.responses.activecompetitions

import com.google.gson.annotations.SerializedName

data class StraplineTexts(
    @SerializedName("PrizeStraplineText1")
    val prizeStraplineText1: String?,

    @SerializedName("PrizeStraplineText2")
    val prizeStraplineText2: String?,

    @SerializedName("PrizeStraplineText3")
    val prizeStraplineText3: String?
)
