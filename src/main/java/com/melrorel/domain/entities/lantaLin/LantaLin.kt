package com.melrorel.domain.entities.lantaLin

import json.JsonFieldName

/**
 * Every field is nullable, so absent JSON keys decode to null; keys are camelCase, and
 * thumbnailImage and gameCredits read "thumbnailImageUrl" and "gameCredit".
 */
data class LantaLin (
    @JsonFieldName("model")
    val model: String?,
    @JsonFieldName("make")
    val make: String?,
    @JsonFieldName("contentNodeId")
    val contentNodeId: Int?,
    @JsonFieldName("manufacturerLogoImage")
    val manufacturerLogoImage: String?,
    @JsonFieldName("thumbnailImageUrl")
    val thumbnailImage: String?,
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("retailPriceGbp")
    val retailPriceGbp: Int?,
    @JsonFieldName("cashAlternative")
    val cashAlternative: String?,
    @JsonFieldName("subcategory")
    val subcategory: String?,
    @JsonFieldName("documentType")
    val documentType: String?,
    @JsonFieldName("gameCredit")
    val gameCredits: Float?,
    @JsonFieldName("totalPrizes")
    val totalPrizes: Int?,
    @JsonFieldName("totalWonPrizes")
    val totalWonPrizes: Int?,
    @JsonFieldName("winners")
    val winners: List<LantaLinWinner>?
)
