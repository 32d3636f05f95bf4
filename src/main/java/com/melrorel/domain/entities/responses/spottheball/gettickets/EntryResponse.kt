package com.melrorel.domain.entities.responses.spottheball.gettickets

import json.JsonFieldName

/**
 * Every field defaults to null, so a partial or empty JSON object still builds. Both prices also
 * arrive as preformatted strings, and dateCreated stays an unparsed string.
 */
data class EntryResponse(
    @JsonFieldName("EntryId")
    val entryId: Int? = null,

    @JsonFieldName("ImagePath")
    val imagePath: String? = null,

    @JsonFieldName("Make")
    val make: String? = null,

    @JsonFieldName("Model")
    val model: String? = null,

    @JsonFieldName("Played")
    val played: Boolean? = null,

    @JsonFieldName("PrizeId")
    val prizeId: Int? = null,

    @JsonFieldName("Price")
    val price: Double? = null,

    @JsonFieldName("PriceFormatted")
    val priceFormatted: String? = null,

    @JsonFieldName("RetailPriceGbp")
    val retailPriceGbp: Double? = null,

    @JsonFieldName("RetailPriceGbpFormatted")
    val retailPriceGbpFormatted: String? = null,

    @JsonFieldName("DateCreated")
    val dateCreated: String? = null,

    @JsonFieldName("CanDelete")
    val canDelete: Boolean? = null,

    @JsonFieldName("DocumentType")
    val documentType: String? = null,

    @JsonFieldName("X")
    val x: Int? = null,

    @JsonFieldName("Y")
    val y: Int? = null
)
