/*
 * Describes one spot-the-ball entry read from JSON: its prize details, prices both as numbers and
 * as preformatted strings, played and deletable flags, and integer X and Y coordinates.
 */
package com.melrorel.domain.entities.responses.spottheball.gettickets

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, which gives Kotlin a no-argument constructor, so keys missing
 * from the JSON stay null. The same type also fills NewTicket in the add-ticket reply.
 */
data class EntryResponse(
    @SerializedName("EntryId")
    val entryId: Int? = null,

    @SerializedName("ImagePath")
    val imagePath: String? = null,

    @SerializedName("Make")
    val make: String? = null,

    @SerializedName("Model")
    val model: String? = null,

    @SerializedName("Played")
    val played: Boolean? = null,

    @SerializedName("PrizeId")
    val prizeId: Int? = null,

    @SerializedName("Price")
    val price: Double? = null,

    @SerializedName("PriceFormatted")
    val priceFormatted: String? = null,

    @SerializedName("RetailPriceGbp")
    val retailPriceGbp: Double? = null,

    @SerializedName("RetailPriceGbpFormatted")
    val retailPriceGbpFormatted: String? = null,

    @SerializedName("DateCreated")
    val dateCreated: String? = null,

    @SerializedName("CanDelete")
    val canDelete: Boolean? = null,

    @SerializedName("DocumentType")
    val documentType: String? = null,

    @SerializedName("X")
    val x: Int? = null,

    @SerializedName("Y")
    val y: Int? = null
)
