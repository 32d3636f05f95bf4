package com.melrorel.domain.entities.lantaLin

import json.JsonFieldName

/**
 * Keys are PascalCase, unlike LantaLin, and every field is non-null; cashAlternative is an Int
 * here but a String in LantaLin.
 */
data class LantaLinDetails (
    @JsonFieldName("Model")
    val model: String,
    @JsonFieldName("Make")
    val make: String,
    @JsonFieldName("Name")
    val name: String,
    @JsonFieldName("ContentNodeId")
    val contentNodeId: Int,
    @JsonFieldName("ManufacturerLogoImage")
    val manufacturerLogoImage: String,
    @JsonFieldName("ThumbnailImage")
    val thumbnailImage: String,
    @JsonFieldName("Url")
    val url: String,
    @JsonFieldName("RetailPriceGbp")
    val retailPriceGbp: Int,
    @JsonFieldName("CashAlternative")
    val cashAlternative: Int,
    @JsonFieldName("Subcategory")
    val subcategory: String,
    @JsonFieldName("DocumentType")
    val documentType: String
)
