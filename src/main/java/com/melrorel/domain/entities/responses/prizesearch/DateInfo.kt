/*
 * Gson model holding two nullable strings read from the JSON keys MY and Year.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class DateInfo(
    @SerializedName("MY")
    val my: String? = null,
    @SerializedName("Year")
    val year: String? = null)
