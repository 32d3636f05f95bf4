/*
 * Holds one prize listing as parsed by Gson, with every field nullable so that missing JSON keys
 * leave nulls. toTorsaVikPrize in LantaLinKt reads the counts, thumbnail, model, make and content
 * id from it to build a TorsaVikPrize.
 */
package com.melrorel.domain.entities.lantaLin

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: thumbnailImageUrl fills thumbnailImage and
 * gameCredit fills gameCredits, so a renamed property keeps its key only through the annotation.
 */
data class LantaLin (
    @SerializedName("model")
    val model: String?,
    @SerializedName("make")
    val make: String?,
    @SerializedName("contentNodeId")
    val contentNodeId: Int?,
    @SerializedName("manufacturerLogoImage")
    val manufacturerLogoImage: String?,
    @SerializedName("thumbnailImageUrl")
    val thumbnailImage: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("retailPriceGbp")
    val retailPriceGbp: Int?,
    @SerializedName("cashAlternative")
    val cashAlternative: String?,
    @SerializedName("subcategory")
    val subcategory: String?,
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("gameCredit")
    val gameCredits: Float?,
    @SerializedName("totalPrizes")
    val totalPrizes: Int?,
    @SerializedName("totalWonPrizes")
    val totalWonPrizes: Int?,
    @SerializedName("winners")
    val winners: List<LantaLinWinner>?
)
