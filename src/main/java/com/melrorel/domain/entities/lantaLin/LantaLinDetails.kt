package com.melrorel.domain.entities.lantaLin

import com.google.gson.annotations.SerializedName

/**
 * Keys are PascalCase, unlike LantaLin, and every field is non-null; cashAlternative is an Int
 * here but a String in LantaLin.
 */
data class LantaLinDetails (
    @SerializedName("Model")
    val model: String,
    @SerializedName("Make")
    val make: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("ContentNodeId")
    val contentNodeId: Int,
    @SerializedName("ManufacturerLogoImage")
    val manufacturerLogoImage: String,
    @SerializedName("ThumbnailImage")
    val thumbnailImage: String,
    @SerializedName("Url")
    val url: String,
    @SerializedName("RetailPriceGbp")
    val retailPriceGbp: Int,
    @SerializedName("CashAlternative")
    val cashAlternative: Int,
    @SerializedName("Subcategory")
    val subcategory: String,
    @SerializedName("DocumentType")
    val documentType: String
)
